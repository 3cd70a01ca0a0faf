package com.yy.leopard.business.audioroom;

import static com.yy.leopard.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.databinding.FragmentGiftPanelBoardBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.leopard.AppStart;
import com.yy.leopard.R;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.server.AppServer;
import com.yy.leopard.server.AudioRoomRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gifts in a room through the server stand-in: the signed-in user sends from the panel, the room's
 * owner (on the host seat) and newcomers are played by the test through the server's routes.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomGiftTest {
    private AppServer server;
    private AppServer.User host;
    private AudioRoomRoutes.Room room;
    private AudioRoomActivity activity;
    private SVGAImageView svga;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve(0);
        AppStart.signIn(server, 1001, "豹豹");
        host = server.addUser(2002, "token-2002", "小麦", 2, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room = server.audioRoom.addRoom(host, "小麦的房间", "");
        int polls = server.received("/rtm/poll").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRoomActivity.class)
                .putExtra("chatRoomId", room.roomId).putExtra("source", 0);
        activity = Robolectric.buildActivity(AudioRoomActivity.class, intent).setup().get();
        waitFor(() -> server.received("/rtm/poll").size() > polls);
        svga = activity.findViewById(R.id.svga_gift);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void giftFromThePanelComesBackAsChatBannerAndEffect() throws Exception {
        activity.findViewById(R.id.iv_voiceroom_gift).performClick();
        assertEquals("麦上有人才能送礼哦～", toast());
        assertEquals(View.GONE, activity.findViewById(R.id.gift_container).getVisibility());

        call(host, "/audioRoom/lineUpMic", "roomId", room.roomId, "type", 20);
        call(host, "/audioRoom/upMicSuccess", "roomId", room.roomId);
        TextView hostName = activity.findViewById(R.id.tv_host_name);
        waitFor(() -> "小麦".equals(hostName.getText().toString()));
        server.gift.diamonds.put(1001L, 1100);
        FragmentGiftPanelBoardBinding panel = openPanel();
        RecyclerView targets = panel.recyclerAudioRoomTarget;
        assertEquals(1, targets.getAdapter().getItemCount());
        assertEquals("1100", panel.tvDiamondCount.getText().toString());

        RecyclerView page = (RecyclerView) panel.viewPagerGift.getChildAt(0);
        page.measure(0, 0);
        page.layout(0, 0, 1080, 800);
        page.getChildAt(6).performClick();
        panel.tvSendGift.performClick();
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        waitFor(() -> "580".contentEquals(panel.tvDiamondCount.getText()));
        panel.tvSendGift.performClick();
        waitFor(() -> gifts(chat) == 2 && svga.p());
        assertEquals("60", panel.tvDiamondCount.getText().toString());
        TextView number = activity.findViewById(com.example.gift.R.id.tv_number);
        assertTrue(number.isShown());
        assertEquals("×2", number.getText().toString());
        assertEquals(View.VISIBLE, svga.getVisibility());

        // Each 跑车 effect (level 1) plays for its 2 s, the second after the first, then none is left.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(svga::p);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, svga.getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, svga.getVisibility());
        assertFalse(number.isShown());

        panel.tvSendGift.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PayInterceptH5Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(60, (int) server.gift.diamonds.get(1001L));

        panel.emptyBg.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(panelFragment());
        assertEquals(View.GONE, activity.findViewById(R.id.gift_container).getVisibility());
        openPanel();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertNull(panelFragment());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bannersShowWithEffectsOffAndBackFirstClosesAPlayingEffect() throws Exception {
        AppServer.User fan = server.addUser(2003, "token-2003", "阿东", 1, 1);
        server.gift.diamonds.put(host.id, 600);
        switchEffects();
        ok(call(host, "/gift/send", "roomId", room.roomId, "toUserId", fan.id, "giftId", 7));
        ok(call(host, "/gift/send", "roomId", room.roomId, "toUserId", fan.id, "giftId", 1));
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        waitFor(() -> gifts(chat) == 2 && activity.findViewById(com.example.gift.R.id.tv_number).isShown());
        assertEquals("×1", ((TextView) activity.findViewById(com.example.gift.R.id.tv_number)).getText().toString());
        assertTrue(((TextView) activity.findViewById(com.example.gift.R.id.tv_content)).getText().toString().contains("玫瑰"));

        // A VIP's entry carries its banner picture: the banner shows, its effect only with effects on.
        ok(call(fan, "/audioRoom/join", "roomId", room.roomId));
        ViewGroup enter = activity.findViewById(R.id.layout_member_enter);
        waitFor(() -> enter.getChildCount() == 1 && enter.getChildAt(0).isShown());
        assertEquals("阿东 进入了房间", ((TextView) enter.getChildAt(0).findViewById(com.example.gift.R.id.tv_content)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, svga.getVisibility());

        switchEffects();
        ok(call(fan, "/audioRoom/join", "roomId", room.roomId));
        waitFor(svga::p);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, svga.getVisibility());
        assertFalse(svga.p());
        assertFalse(activity.isFinishing());
    }

    private FragmentGiftPanelBoardBinding openPanel() {
        activity.findViewById(R.id.iv_voiceroom_gift).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gift_container).getVisibility());
        FragmentGiftPanelBoardBinding panel = DataBindingUtil.getBinding(panelFragment().getView());
        waitFor(() -> panel.tvDiamondCount.length() > 0);
        return panel;
    }

    private Fragment panelFragment() {
        Fragment panel = activity.getSupportFragmentManager().findFragmentById(R.id.gift_container);
        return panel instanceof GiftPanelBoardFragment ? panel : null;
    }

    private void switchEffects() {
        activity.findViewById(R.id.iv_voiceroom_bottom_more).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment more = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("InputMoreOperateDialog");
        more.getView().findViewById(R.id.tv_special_effects).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int gifts(RecyclerView chat) {
        int n = 0;
        for (Object msg : ((AudioRoomChatAdapter) chat.getAdapter()).getData()) {
            if (((com.yy.qxqlive.multiproduct.rtm.model.MessageBean) msg).getType() == 6013) n++;
        }
        return n;
    }

    private static String toast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static void ok(JSONObject reply) {
        assertEquals(reply.toJSONString(), 0, reply.getIntValue("status"));
    }

    /** A request of the given user straight to the server stand-in, as his own client makes it. */
    private JSONObject call(AppServer.User user, String path, Object... namesAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder().add("token", user.token);
        for (int i = 0; i < namesAndValues.length; i += 2) form.add((String) namesAndValues[i], String.valueOf(namesAndValues[i + 1]));
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(form.build()).build()).execute()) {
            return JSON.parseObject(reply.body().string());
        }
    }

    /** Runs the main looper (its clock too) while the app's threads and the server work, until the condition holds. */
}
