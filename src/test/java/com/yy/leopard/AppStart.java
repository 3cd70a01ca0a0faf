package com.yy.leopard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.AppNetHelper;
import com.yy.leopard.server.AppServer;
import com.yy.util.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The app's start under Robolectric (README: "Start the app"): builds LeopardApp and MainActivity from
 * the manifest and prints the view tree the screen shows. Run only by name (-Dtest=AppStart).
 * The server stand-in listens on 127.0.0.1 at -Dport (default: an ephemeral port) and the app's
 * host settings point at it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws IOException, InterruptedException {
        AppServer server = serve(Integer.getInteger("port", 0));
        signIn(server, 1001, "豹豹");
        System.out.println("== AppServer " + server.url() + " ==");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 40; i++) {
            // Lets the screen's requests to the server come back.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    /**
     * Starts the server stand-in and points the app's host settings at it, then sets the network
     * up again as LeopardApp's start does.
     */
    public static AppServer serve(int port) throws IOException {
        AppServer server = AppServer.start(port);
        for (String key : new String[]{"URL_HOST", "URL_UPLOAD_IMAGE_HOST", "URL_UPLOAD_AUDIO_HOST", "URL_UPLOAD_VIDEO_JJ_HOST", "URL_LIVE_HOST", "URL_LOG_HOST"}) {
            PreferenceUtil.saveString(key, server.url());
        }
        AppNetHelper.getInstance().init();
        return server;
    }

    /**
     * Makes a user known to the server and the app's current user (the database row a sign-in
     * would leave).
     */
    public static AppServer.User signIn(AppServer server, long id, String nickname) {
        AppServer.User user = server.addUser(id, "token-" + id, nickname, 1, 0);
        User me = new User();
        me.setUserId(id);
        me.setNickName(nickname);
        me.setToken(user.token);
        me.setIsCurrentUser(1);
        AppDatabase.getInstance().userDao().insertUsers(me);
        return user;
    }

    /**
     * Idles the main looper, where the server's answers come back, until the condition holds (at
     * most about 10 s).
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
