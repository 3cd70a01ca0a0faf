/*
 * Covers sending and receiving gifts in another user's room. The signed-in user opens the gift
 * panel and sends through /gift/send, while the owner, a guest on the mic and a newcomer act
 * through AppServer routes and the room channel. Results are read from three places the client
 * updates: the chat list, the banner with its count, and the SVGA effect view captured in setUp.
 * The panel's data binding is checked field by field through reflection. Balances live in
 * server.gift.diamonds, keyed by user id, and each test sets them before sending.
 */
package com.yy.leopard.business.audioroom;

import static com.yy.leopard.AppStart.call;
import static com.yy.leopard.AppStart.lastToast;
import static com.yy.leopard.AppStart.ok;
import static com.yy.leopard.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.databinding.FragmentGiftPanelBoardBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.leopard.AppStart;
import com.yy.leopard.R;
import com.yy.leopard.business.audioroom.adapter.AudioRoomTopPeopleAdapter;
import com.yy.leopard.business.audioroom.response.AudioRoomAudienceResponse;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.server.AppServer;
import com.yy.leopard.server.AudioRoomRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;


/**
 * Gifts in a room through the server stand-in: the signed-in user sends from the panel, the room's
 * owner (on the host seat) and newcomers are played by the test through the server's routes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AudioRoomGiftTest {
    private AppServer server;
    private AppServer.User host;
    private AudioRoomRoutes.Room room;
    private AudioRoomActivity activity;
    /**
     * The gift effect view; tests read its visibility and isAnimating to follow effect playback.
     */
    private SVGAImageView svga;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve(0);
        AppStart.signIn(server, 1001, "豹豹");
        host = server.addUser(2002, "token-2002", "小麦", 2, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room = server.audioRoom.addRoom(host, "小麦的房间", "");
        activity = AppStart.openRoom(room.roomId);
        svga = activity.findViewById(R.id.svga_gift);
    }

    @After
    public void tearDown() {
        AppStart.stop();
    }

    @Test
    public void giftFromThePanelComesBackAsChatBannerAndEffect() throws Exception {
        // With nobody on a mic, the gift button only toasts and the panel container stays hidden.
        activity.findViewById(R.id.iv_voiceroom_gift).performClick();
        assertEquals("麦上有人才能送礼哦～", lastToast());
        assertEquals(View.GONE, activity.findViewById(R.id.gift_container).getVisibility());

        AppServer.User guest = server.addUser(2003, "token-2003", "阿东", 1, 0);
        // The guest takes the first regular seat and the owner takes the host seat; the wait
        // checks that both names show before the panel opens.
        AppStart.seat(room.roomId, host, guest);
        RecyclerView seats = activity.findViewById(R.id.rv_mic_list);
        waitFor(() -> seats.getChildCount() > 0 && "阿东".contentEquals(((TextView) seats.getChildAt(0).findViewById(R.id.tv_host_name)).getText())
                && "小麦".contentEquals(((TextView) activity.findViewById(R.id.tv_host_name)).getText()));
        // 1700 diamonds covers three 520-diamond sends but not a fourth: 1700, then 1180, then
        // 660, then 140.
        server.gift.diamonds.put(1001L, 1700);
        FragmentGiftPanelBoardBinding panel = openPanel();
        RecyclerView targets = panel.recyclerAudioRoomTarget;
        // Two targets, one for each occupied mic.
        assertEquals(2, targets.getAdapter().getItemCount());
        assertEquals("1700", panel.tvDiamondCount.getText().toString());

        // The panel's binding (the data-binding stand-in through the app's own): each slot holds the view of its id, the include too.
        int views = 0;
        // Every public field must be set. Each view other than the root must carry the id its
        // field name comes from, so an id tv_send_gift with its underscores dropped matches the
        // field tvSendGift, lowercased.
        for (Field field : FragmentGiftPanelBoardBinding.class.getFields()) {
            Object value = field.get(panel);
            assertNotNull(field.getName(), value);
            if (value instanceof View && value != panel.root) {
                String id = panel.getRoot().getResources().getResourceEntryName(((View) value).getId());
                assertEquals(id.replace("_", "").toLowerCase(), field.getName().toLowerCase());
                views++;
            }
        }
        // The count leaves out the root and the included layout's binding, which is not a View.
        assertEquals(41, views);
        assertSame(panel.getRoot(), panel.layoutSendOneGift.getRoot().getParent());
        // invalidateAll on the include leaves the outer binding pending as well. Idling the looper
        // runs the rebind and clears both.
        panel.layoutSendOneGift.invalidateAll();
        assertTrue(panel.hasPendingBindings());
        ShadowLooper.idleMainLooper();
        assertFalse(panel.hasPendingBindings() || panel.layoutSendOneGift.hasPendingBindings());

        // The gift page is a RecyclerView inside the pager. Measuring and laying it out by hand
        // creates its item views, so child 6 can be tapped.
        RecyclerView page = (RecyclerView) panel.viewPagerGift.getChildAt(0);
        page.measure(0, 0);
        page.layout(0, 0, 1080, 800);
        page.getChildAt(6).performClick();
        panel.tvSendGift.performClick();
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        // The first send has finished when the balance drops by 520 to 1180, and only then is the
        // second one sent.
        waitFor(() -> "1180".contentEquals(panel.tvDiamondCount.getText()));
        panel.tvSendGift.performClick();
        // Two chat lines for the two sends, with the effect already playing.
        waitFor(() -> giftLines(chat, "送给 小麦 跑车") == 2 && svga.isAnimating());
        assertEquals("660", panel.tvDiamondCount.getText().toString());
        TextView number = activity.findViewById(com.example.gift.R.id.tv_number);
        assertTrue(number.isShown());
        // The banner merges the two sends into one count.
        assertEquals("×2", number.getText().toString());
        assertEquals(View.VISIBLE, svga.getVisibility());

        // Each 跑车 effect (level 1) plays for its 2 s, the second after the first, then none is left.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(svga::isAnimating);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, svga.getVisibility());
        // After three more seconds nothing restarts: the queue is empty and the banner has gone as
        // well.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, svga.getVisibility());
        assertFalse(number.isShown());

        // The picked person gets the next gift; once he leaves the mic the panel's list follows.
        targets.measure(0, 0);
        targets.layout(0, 0, 1080, 100);
        targets.getChildAt(1).performClick();
        panel.tvSendGift.performClick();
        waitFor(() -> giftLines(chat, "送给 阿东 跑车") == 1);
        // The guest leaves his mic, and the open panel's target list drops to one.
        ok(call(guest, "/audioRoom/leaveMicSuccess", "roomId", room.roomId));
        waitFor(() -> targets.getAdapter().getItemCount() == 1);
        // This send goes to the host, who is still on the mic. 140 diamonds cannot cover 520, so
        // the server refuses, the pay page opens and the balance stays the same. It is the fourth
        // /gift/send, hence index 3.
        panel.tvSendGift.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PayInterceptH5Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(String.valueOf(host.id), server.received("/gift/send").get(3).param("toUserId"));
        assertEquals(140, (int) server.gift.diamonds.get(1001L));
        // With the host gone as well, nobody is on a mic and sending only toasts.
        ok(call(host, "/audioRoom/leaveMicSuccess", "roomId", room.roomId));
        waitFor(() -> targets.getAdapter().getItemCount() == 0);
        panel.tvSendGift.performClick();
        assertEquals("麦上有人才能送礼哦～", lastToast());

        // Tapping outside the board removes the panel fragment and hides its container.
        panel.emptyBg.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(panelFragment());
        assertEquals(View.GONE, activity.findViewById(R.id.gift_container).getVisibility());
        AppStart.seat(room.roomId, host);
        waitFor(() -> "小麦".contentEquals(((TextView) activity.findViewById(R.id.tv_host_name)).getText()));
        openPanel();
        // Back removes the reopened panel and leaves the room screen open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertNull(panelFragment());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bannersShowWithEffectsOffAndBackFirstClosesAPlayingEffect() {
        AppServer.User fan = server.addUser(2003, "token-2003", "阿东", 1, 1);
        // 1400 diamonds for the host's two sends below.
        server.gift.diamonds.put(host.id, 1400);
        // Effects start on, so this turns them off before the host's gifts.
        switchEffects();
        ok(call(host, "/gift/send", "roomId", room.roomId, "toUserId", fan.id, "giftId", 9));
        ok(call(host, "/gift/send", "roomId", room.roomId, "toUserId", fan.id, "giftId", 1));
        // tv_number may not exist until a banner has been inflated, hence the null check; the
        // latest banner is the gift with 玫瑰 in its text.
        waitFor(() -> activity.findViewById(com.example.gift.R.id.tv_number) != null && activity.findViewById(com.example.gift.R.id.tv_number).isShown()
                && ((TextView) activity.findViewById(com.example.gift.R.id.tv_content)).getText().toString().contains("玫瑰"));
        assertEquals("×1", ((TextView) activity.findViewById(com.example.gift.R.id.tv_number)).getText().toString());

        // A VIP's entry carries its banner picture: the banner shows, its effect only with effects on.
        ok(call(fan, "/audioRoom/join", "roomId", room.roomId));
        ViewGroup enter = activity.findViewById(R.id.layout_member_enter);
        // One entry banner shows even with effects off, and no effect plays.
        waitFor(() -> enter.getChildCount() == 1 && enter.getChildAt(0).isShown());
        assertEquals("阿东 进入了房间", ((TextView) enter.getChildAt(0).findViewById(com.example.gift.R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, svga.getVisibility());

        switchEffects();
        // With effects back on, a second entry plays its effect.
        ok(call(fan, "/audioRoom/join", "roomId", room.roomId));
        waitFor(svga::isAnimating);
        // The effect fetched first is the entry's (40 frames), not the castle's (60) sent while effects were off.
        assertEquals("40", server.received("/gift/effect").get(0).param("frames"));
        // Back first stops and hides the playing effect instead of closing the room.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, svga.getVisibility());
        assertFalse(svga.isAnimating());
        assertFalse(activity.isFinishing());

        // A gift whose effect fails to parse and one whose effect file is missing are skipped: the next one plays.
        for (String effect : new String[]{server.url() + "/gift/effect?frames=0", "missing.svga"}) {
            // Messages of type 6013 are published straight onto the channel, each with an ext that
            // holds an effect level and URL. The JSONObject built with true keeps its keys in
            // insertion order.
            server.channel.publish(room.roomId, new JSONObject(true).fluentPut("type", 6013).fluentPut("fromUser", String.valueOf(host.id))
                    .fluentPut("userName", host.nickname).fluentPut("msgContent", "送给 阿东 礼物")
                    .fluentPut("ext", new JSONObject().fluentPut("effectLevel", 1).fluentPut("effectUrl", effect).toJSONString()));
        }
        // A real gift follows, and its effect must still play after the two that were skipped.
        server.gift.diamonds.put(host.id, 520);
        ok(call(host, "/gift/send", "roomId", room.roomId, "toUserId", fan.id, "giftId", 7));
        waitFor(svga::isAnimating);
    }

    @Test
    public void userCardOfAnotherUserMentionsHimOrOpensThePanelForHimAlone() {
        // The host joins and takes the host seat, so his card can be opened from it.
        ok(call(host, "/audioRoom/join", "roomId", room.roomId));
        AppStart.seat(room.roomId, host);
        waitFor(() -> "小麦".contentEquals(((TextView) activity.findViewById(R.id.tv_host_name)).getText()));
        // On another user's card, tv_cancel mentions him: the bar gets "@name " and the card
        // closes.
        openCard().getView().findViewById(R.id.tv_cancel).performClick();
        waitFor(() -> "@小麦 ".equals(((TextView) activity.findViewById(R.id.et_voiceroom_input)).getText().toString()));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AudioLiveInfoDialog"));

        // tv_confirm opens the gift panel aimed at this user alone.
        openCard().getView().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AudioLiveInfoDialog"));
        FragmentGiftPanelBoardBinding panel = (FragmentGiftPanelBoardBinding) panelFragment().getView().getTag();
        assertEquals("送给 小麦", panel.tvAudioRoomTarget.getText().toString());

        // The signed-in user's own card, from the top three, offers neither.
        RecyclerView top = activity.findViewById(R.id.rv_top_people);
        // The two top people are the host and the signed-in user in no fixed order, so the row is
        // picked by user id 1001.
        waitFor(() -> top.getChildCount() == 2);
        List<AudioRoomAudienceResponse.AudienceItem> people = ((AudioRoomTopPeopleAdapter) top.getAdapter()).getData();
        top.getChildAt(people.get(0).getUserId() == 1001 ? 0 : 1).performClick();
        ShadowLooper.idleMainLooper();
        View card = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AudioLiveInfoDialog")).getView();
        waitFor(() -> "豹豹".contentEquals(((TextView) card.findViewById(R.id.tv_title)).getText()));
        // On the user's own card the cancel button is hidden, and confirm only acknowledges.
        assertEquals(View.GONE, card.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals("知道了", ((TextView) card.findViewById(R.id.tv_confirm)).getText().toString());
    }

    /** Taps the host seat and waits for its user's card to know him. */
    private DialogFragment openCard() {
        activity.findViewById(R.id.layout_host).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment card = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AudioLiveInfoDialog");
        // The card fills in after loading; when its confirm text becomes 送礼物, it has recognised
        // the user as someone else.
        waitFor(() -> "送礼物".contentEquals(((TextView) card.getView().findViewById(R.id.tv_confirm)).getText()));
        return card;
    }

    private FragmentGiftPanelBoardBinding openPanel() {
        activity.findViewById(R.id.iv_voiceroom_gift).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gift_container).getVisibility());
        // The binding sits in its root view's tag.
        FragmentGiftPanelBoardBinding panel = (FragmentGiftPanelBoardBinding) panelFragment().getView().getTag();
        // The balance text is set once the panel has loaded from the server.
        waitFor(() -> panel.tvDiamondCount.length() > 0);
        return panel;
    }

    private Fragment panelFragment() {
        // Whatever occupies gift_container, or null when it is not the gift board, so callers can
        // assert that the panel is gone.
        Fragment panel = activity.getSupportFragmentManager().findFragmentById(R.id.gift_container);
        return panel instanceof GiftPanelBoardFragment ? panel : null;
    }

    private void switchEffects() {
        // Each call flips the effects setting through the more dialog.
        activity.findViewById(R.id.iv_voiceroom_bottom_more).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment more = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("InputMoreOperateDialog");
        more.getView().findViewById(R.id.tv_special_effects).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The chat's rows showing this line. */
    private static int giftLines(RecyclerView chat, String line) {
        // Counts only the laid-out rows.
        int n = 0;
        for (int i = 0; i < chat.getChildCount(); i++) {
            if (line.contentEquals(((TextView) chat.getChildAt(i).findViewById(R.id.tv_chat_content)).getText())) n++;
        }
        return n;
    }
}
