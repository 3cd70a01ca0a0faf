/*
 * Shared harness for the app's Robolectric tests, and also a runnable start. The intended order
 * is: serve starts AppServer and points the app at it; signIn registers a user on both sides;
 * startMain, startRoom and openRoom bring up screens; stop tears everything down. The static
 * fields served, me and rooms carry state between these calls. waitFor drives the main looper
 * while the server answers on other threads. call, seat and ok act as other users straight against
 * the server.
 */
package com.yy.leopard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.http.HttpManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.audioroom.AudioRoomActivity;
import com.yy.leopard.business.audioroom.fragment.MainPartyFragment;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.popup.PopupManager;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's start under Robolectric (README: "Start the app"): builds LeopardApp and MainActivity from
 * the manifest and prints the view tree the screen shows. Run only by name (-Dtest=AppStart).
 * The server stand-in listens on 127.0.0.1 at -Dport (default: an ephemeral port) and the app's
 * host settings point at it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Room screens opened through startRoom; stop finishes each one and then empties the list.
     */
    private static final List<AudioRoomActivity> rooms = new ArrayList<>();
    /**
     * Server of the current test, set by serve. call, openRoom and stop all read it, so serve must
     * run first.
     */
    private static AppServer served;
    /**
     * User from the last signIn; stop counts only this user's leave reports.
     */
    private static AppServer.User me;

    @Test
    public void start() throws IOException, InterruptedException {
        // Port 0 unless -Dport is given.
        AppServer server = serve(Integer.getInteger("port", 0));
        signIn(server, 1001, "豹豹");
        System.out.println("== AppServer " + server.url() + " ==");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 40 rounds of 50 ms give the screen about two seconds of real time.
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
        // served is assigned first so that stop can always reach this server.
        AppServer server = served = AppServer.start(port);
        // The click gate keeps its last time across tests while each test's clock starts anew.
        try {
            Field lastClick = UIUtils.class.getDeclaredField("sLastClickTime");
            lastClick.setAccessible(true);
            // Long.MIN_VALUE / 2 places the last click far in the past, and any current time minus
            // it stays positive, whereas minus Long.MIN_VALUE it would overflow.
            lastClick.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of leaving the gate's old time in place.
            throw new AssertionError(e);
        }
        // Every host key gets the same URL, so uploads, live and log traffic all reach this one
        // server.
        for (String key : new String[]{"URL_HOST", "URL_UPLOAD_IMAGE_HOST", "URL_UPLOAD_AUDIO_HOST", "URL_UPLOAD_VIDEO_JJ_HOST", "URL_LIVE_HOST", "URL_LOG_HOST"}) {
            PreferenceUtil.saveString(key, server.url());
        }
        // Runs after the hosts are saved so the network layer is rebuilt with them.
        AppNetHelper.getInstance().init();
        return server;
    }

    /**
     * Makes a user known to the server and the app's current user (the database row a sign-in
     * would leave).
     */
    public static AppServer.User signIn(AppServer server, long id, String nickname) {
        // The token is "token-" plus the id, e.g. 1001 gives "token-1001". The same token goes
        // into the database row, so the app's requests are attributed to this user.
        AppServer.User user = server.addUser(id, "token-" + id, nickname, 1, 0);
        User me = new User();
        me.setUserId(id);
        me.setNickName(nickname);
        me.setToken(user.token);
        me.setIsCurrentUser(1);
        AppDatabase.getInstance().userDao().insertUsers(me);
        return AppStart.me = user;
    }

    /**
     * Idles the main looper, where the server's answers come back, until the condition holds (at
     * most 20 s of real time). The looper's clock stays where it is: a test moves it itself.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is real time on nanoTime, while idling runs only the tasks already due,
        // without moving the looper clock.
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20); System.nanoTime() < end; ) {
            ShadowLooper.idleMainLooper();
            // The condition is checked after each idle, so one that already holds returns after a
            // single idle.
            if (condition.getAsBoolean()) return;
            try {
                // The pause lets the network threads deliver answers for the next idle to run.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** MainActivity once its party tab's room list and create status have come. */
    public static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast assumes the main container starts with the party fragment.
        MainPartyFragment party = (MainPartyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        // The model belongs to the first page of the party adapter, where the room list is
        // requested.
        AudioRoomModel model = ViewModelUtils.getViewModel(party.partyFragmentAdapter.getItem(0), AudioRoomModel.class);
        waitFor(() -> model.getAudioRoomListData().getValue() != null && model.getAudioRoomCreateInfoData().getValue() != null);
        return activity;
    }

    /** The room screen as a tap on the room starts it; closed again by {@link #stop()}. */
    public static AudioRoomActivity startRoom(Intent intent) {
        AudioRoomActivity activity = Robolectric.buildActivity(AudioRoomActivity.class, intent).setup().get();
        rooms.add(activity);
        return activity;
    }

    /** Starts the room screen for this room and waits until it listens on the room's channel. */
    public static AudioRoomActivity openRoom(String roomId) {
        // Polls are counted before the start, so only a poll made after this room opened ends the
        // wait.
        int polls = served.received("/rtm/poll").size();
        AudioRoomActivity activity = startRoom(new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class)
                .putExtra("chatRoomId", roomId).putExtra("source", 0));
        waitFor(() -> served.received("/rtm/poll").size() > polls);
        return activity;
    }

    /**
     * Closes the room screens a test opened and waits until the server has answered their leave
     * reports, clears the popups they left recorded, then stops the server.
     */
    public static void stop() {
        try {
            for (AudioRoomActivity room : rooms) {
                if (!room.isFinishing()) room.finish();
            }
            // One leave report is expected per room, e.g. two rooms need two /audioRoom/out
            // requests from me. With no rooms the count check always passes.
            int left = rooms.size();
            // No call may still be running on the app's client, so no request is in flight when
            // the server stops.
            waitFor(() -> served.received("/audioRoom/out").stream().filter(r -> r.user == me).count() >= left
                    && HttpManager.getInstance().getClient().dispatcher().runningCallsCount() == 0);
            PopupManager.getInstance().dismissAll();
        } finally {
            // In finally, so the list is cleared and the server stopped even when waitFor throws.
            rooms.clear();
            served.stop();
        }
    }

    /** A request of the given user straight to the server stand-in, as his own client makes it. */
    public static JSONObject call(AppServer.User user, String path, Object... namesAndValues) {
        FormBody.Builder form = new FormBody.Builder().add("token", user.token);
        // Arguments are read as name, value pairs, with values converted by String.valueOf, e.g.
        // ("type", 20) sends type=20. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < namesAndValues.length; i += 2) form.add((String) namesAndValues[i], String.valueOf(namesAndValues[i + 1]));
        // A fresh OkHttpClient, separate from the app's, so these calls never count in the app
        // dispatcher that stop waits on.
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(served.url() + path).post(form.build()).build()).execute()) {
            return JSON.parseObject(reply.body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The owner takes the host seat and each guest a seat the owner approves, as their clients do. */
    public static void seat(String roomId, AppServer.User owner, AppServer.User... guests) {
        // Each step must answer status 0. For each guest the order is: line up, owner approves,
        // then seat taken.
        ok(call(owner, "/audioRoom/lineUpMic", "roomId", roomId, "type", 20));
        ok(call(owner, "/audioRoom/upMicSuccess", "roomId", roomId));
        for (AppServer.User guest : guests) {
            ok(call(guest, "/audioRoom/lineUpMic", "roomId", roomId, "type", 10));
            ok(call(owner, "/audioRoom/auditLineUpMic", "roomId", roomId, "userId", guest.id));
            ok(call(guest, "/audioRoom/upMicSuccess", "roomId", roomId));
        }
    }

    public static JSONObject ok(JSONObject reply) {
        // The whole reply is the failure message when status is not 0.
        assertEquals(reply.toJSONString(), 0, reply.getIntValue("status"));
        return reply;
    }

    public static String lastToast() {
        // Idles first so a toast posted by the last action is shown. The cast assumes the view is
        // the TextView that ToastUtils builds, and the result is null if no toast was shown.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static void print(View view, String indent) {
        // Skips invisible and gone views along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids are printed by resource entry name, e.g. "#fl_main_container".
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
