/*
 * Drives the audio room screen against AppServer, with me (id 8) as the app's user and a room
 * owned by user 21. Screens are entered as a tap would start them: the started intent is taken
 * from the shadow and built with AppStart.startRoom, which lets stop close it. The tests read
 * screen text, server records and the static Constant flags. Several steps wait on server answers
 * via waitFor, then idle once more so views bind the data.
 */
package com.yy.leopard.business.audioroom;

import static com.yy.leopard.AppStart.lastToast;
import static com.yy.leopard.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.leopard.AppStart;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.server.AppServer;
import com.yy.leopard.server.AudioRoomRoutes;
import com.yy.leopard.server.RoomRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The audio room screen against the server stand-in, entered from the party tab's room list.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomActivityTest {
    /**
     * Started anew in each setUp; AppStart.stop in tearDown stops it.
     */
    private AppServer server;
    private AppServer.User me;
    private AppServer.User owner;
    private AudioRoomRoutes.Room room;

    @Before
    public void setUp() throws IOException {
        server = AppStart.serve(0);
        me = AppStart.signIn(server, 8, "小八");
        owner = server.addUser(21, "token-21", "房主甲", 0, 1);
        // Notice and family fields are set so the header, chat and family link have content to
        // show.
        room = server.audioRoom.addRoom(owner, "夜聊", "");
        room.notice = "欢迎来聊";
        room.familyName = "星河家族";
        room.familyChatRoomId = "family-7";
    }

    @After
    public void tearDown() {
        AppStart.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the rows currently laid out, not every adapter item.
     */
    private static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the room in the party tab's list and starts the screen that tap asks for. */
    private AudioRoomActivity enterFromList() {
        MainActivity main = AppStart.startMain();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        return enter(open);
    }

    /**
     * Returns once the join answer has arrived, whether the join was allowed or refused.
     */
    private AudioRoomActivity enter(Intent open) {
        AudioRoomActivity activity = AppStart.startRoom(open);
        AudioRoomModel model = ViewModelUtils.getViewModel(activity, AudioRoomModel.class);
        waitFor(() -> model.getJoinRoomData().getValue() != null);
        return activity;
    }

    @Test
    public void enteringShowsTheRoom() {
        AppServer.User guest = server.addUser(22, "token-22", "嘉宾乙", 1, 0);
        // Seats are taken before entering, so the first mic data already includes the guest.
        AppStart.seat(room.roomId, owner, guest);
        AudioRoomActivity activity = enterFromList();
        AudioRoomModel model = ViewModelUtils.getViewModel(activity, AudioRoomModel.class);
        waitFor(() -> model.getMicIndexInfoData().getValue() != null && model.getAudioRoomAudienceListData().getValue() != null);
        // Lets the views bind the data the wait just saw.
        ShadowLooper.idleMainLooper();

        assertEquals("夜聊", text(activity, R.id.tv_room_name));
        assertEquals("ID: " + room.showId, text(activity, R.id.tv_room_id));
        assertEquals("夜聊", text(activity, R.id.tv_room_name_info));
        ViewGroup notice = activity.findViewById(R.id.layout_announcement);
        assertEquals(1, notice.getChildCount());
        // Only the label view is expected in the announcement layout; the notice text itself is
        // checked in the chat list.
        assertEquals("公告 ", ((TextView) notice.getChildAt(0)).getText().toString());
        assertEquals("关注", text(activity, R.id.tv_follow));
        assertEquals("星河家族", text(activity, R.id.tv_family_name));
        assertEquals("房主甲", text(activity, R.id.tv_host_name));
        assertTrue(activity.findViewById(R.id.layout_family).isShown());
        AudioRoomChatAdapter chat = (AudioRoomChatAdapter) ((RecyclerView) activity.findViewById(R.id.rv_chat)).getAdapter();
        // Chat item 1 holds the room notice, and its HTML is stripped before comparing.
        assertEquals("房间公告：欢迎来聊", Html.fromHtml(chat.getData().get(1).getMsgContent()).toString());
        RecyclerView seatList = activity.findViewById(R.id.rv_mic_list);
        // Eight seat rows: the guest in the first, the second still empty.
        assertEquals(8, seatList.getAdapter().getItemCount());
        assertEquals("嘉宾乙", rowTexts(seatList, R.id.tv_host_name).get(0));
        assertEquals("虚位以待", rowTexts(seatList, R.id.tv_host_name).get(1));
        // Only me is counted as audience.
        assertEquals("1", text(activity, R.id.tv_room_people_number));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_top_people)).getAdapter().getItemCount());
        // Entered as a listener, the apply-list button stays hidden and the voice state is 1.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_apply_list_btn).getVisibility());
        assertEquals(1, Constant.audioRoomState);
    }

    @Test
    public void refusedJoinToastsAndCloses() {
        MainActivity main = AppStart.startMain();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        // The room closes after the list has come: the tap meets a closed room.
        room.open = false;
        list.getChildAt(0).performClick();
        AudioRoomActivity closed = enter(shadowOf(main).getNextStartedActivity());
        // A refused join shows the server's message, finishes the screen, resets the state to 0
        // and leaves no audience entry.
        assertEquals("聊天室已关闭", lastToast());
        assertTrue(closed.isFinishing());
        assertEquals(0, Constant.audioRoomState);
        assertTrue(server.room.audienceOf(room.roomId).isEmpty());
    }

    @Test
    public void followTogglesAndTheFollowedListFollows() {
        AudioRoomActivity activity = enterFromList();
        // A model of the test's own, so the followed list is requested apart from the screen.
        AudioRoomModel lists = new AudioRoomModel();
        activity.findViewById(R.id.tv_follow).performClick();
        assertEquals("已关注", text(activity, R.id.tv_follow));
        // The follow must be stored on the server before the list requested with "2" can show one
        // room.
        waitFor(() -> server.audioRoom.follows.getOrDefault(me.id, Set.of()).contains(room.roomId));
        lists.requestAudioRoomList("2");
        waitFor(() -> lists.getAudioRoomListData().getValue() != null && lists.getAudioRoomListData().getValue().getList().size() == 1);

        // Moves the clock a second so the second tap is not dropped as too soon after the first.
        ShadowSystemClock.advanceBy(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.tv_follow).performClick();
        assertEquals("关注", text(activity, R.id.tv_follow));
        waitFor(() -> !server.audioRoom.follows.get(me.id).contains(room.roomId));
        // Cleared so the wait below sees the new answer rather than the earlier one.
        lists.getAudioRoomListData().setValue(null);
        lists.requestAudioRoomList("2");
        waitFor(() -> lists.getAudioRoomListData().getValue() != null && lists.getAudioRoomListData().getValue().getList().isEmpty());
    }

    private static Dialog pressBack(Activity activity) {
        // Idles so the confirm dialog is shown before it is fetched.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backAsksAndLeavingTellsTheServer() {
        AudioRoomActivity member = enterFromList();
        Dialog ask = pressBack(member);
        assertEquals("是否离开当前聊天室", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        // Cancel closes the dialog and keeps the member in the room.
        ask.findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertFalse(member.isFinishing());
        // Confirm finishes the screen and sends a leave report with closeRoomType "1". The member
        // is removed from the audience, but the room stays open.
        pressBack(member).findViewById(R.id.tv_confirm).performClick();
        assertTrue(member.isFinishing());
        assertEquals(0, Constant.audioRoomState);
        waitFor(() -> !server.received("/audioRoom/out").isEmpty());
        assertEquals("1", server.received("/audioRoom/out").get(0).param("closeRoomType"));
        assertFalse(server.room.audienceOf(room.roomId).containsKey(me.id));
        assertTrue(room.open);

        // The same flow as owner: entering my own closed room opens it, sets the state to 3 and
        // shows the apply-list button. Back then asks to close, and confirming closes the room on
        // the server.
        AudioRoomRoutes.Room mine = server.audioRoom.addRoom(me, "唱歌", "");
        mine.open = false;
        AudioRoomActivity host = enter(new Intent(member, AudioRoomActivity.class).putExtra("chatRoomId", mine.roomId));
        assertEquals("房间已开启", lastToast());
        assertEquals(3, Constant.audioRoomState);
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_apply_list_btn).getVisibility());
        Dialog close = pressBack(host);
        assertEquals("是否关闭当前聊天室", ((TextView) close.findViewById(R.id.tv_content)).getText().toString());
        close.findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.isFinishing());
        waitFor(() -> !mine.open);
    }

    @Test
    public void openActivityRefusesWhileAnotherVoiceSceneIsOn() {
        // isInVoiceChat and audioRoomState are static, so each is reset here after use. The null
        // check on the next started activity covers both refused calls.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioRoomInfoBean bean = new AudioRoomInfoBean();
        bean.setRoomId(room.roomId);
        Constant.isInVoiceChat = true;
        AudioRoomActivity.openActivity(main, bean, 0);
        Constant.isInVoiceChat = false;
        Constant.audioRoomState = 2;
        // State 2 refuses with a toast, while the isInVoiceChat refusal above is checked only by
        // the missing intent.
        AudioRoomActivity.openActivity(main, bean, 0);
        assertEquals("当前正处在使用语音的场景，不可以跳转到其他需要使用语音的场景中", lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        Constant.audioRoomState = 0;
        // With both flags clear, the intent carries the room id and the given source.
        AudioRoomActivity.openActivity(main, bean, 1);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(room.roomId, open.getStringExtra("chatRoomId"));
        assertEquals(1, open.getIntExtra("source", -1));
    }

    /**
     * Returns the intent the tap started, or null if it started none.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirPagesForThisRoom() {
        AudioRoomActivity activity = enterFromList();

        Intent audience = tap(activity, R.id.tv_room_people_number);
        assertEquals(AudienceListActivity.class.getName(), audience.getComponent().getClassName());
        assertEquals(room.roomId, audience.getStringExtra("chatRoomId"));
        // Me gets score 5 and the owner joins with the Member default; the list is expected in
        // that order.
        server.room.audienceOf(room.roomId).get(me.id).score = 5;
        server.room.audienceOf(room.roomId).put(owner.id, new RoomRoutes.Member(owner));
        AudienceListActivity list = Robolectric.buildActivity(AudienceListActivity.class, audience).setup().get();
        // The title shows the server's count of 2 once the list has loaded.
        waitFor(() -> text(list, R.id.tv_title).equals("在线观众(2)"));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("小八", "房主甲"), rowTexts(list.findViewById(R.id.rv_audience), R.id.tv_user_name));

        // The room info and announcement open dialogs rather than activities.
        tap(activity, R.id.layout_room_info);
        String info = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(info, info.startsWith("ID: " + room.showId + "\n房主:房主甲"));
        tap(activity, R.id.layout_announcement);
        assertEquals("欢迎来聊", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        // The wealth and charm rank pages differ only in pageType, 22 and 23.
        Intent wealth = tap(activity, R.id.layout_wealth);
        assertTrue(wealth.getStringExtra("url").endsWith("/h5/release/#/family/audioRoomRank?roomId=" + room.roomId + "&pageType=22"));
        assertTrue(tap(activity, R.id.layout_charm).getStringExtra("url").endsWith("pageType=23"));

        // The family link passes both the family chat room and this room's id.
        Intent family = tap(activity, R.id.layout_family);
        assertEquals("family-7", family.getStringExtra("chatRoomId"));
        assertEquals(room.roomId, family.getStringExtra("audioRoomId"));
    }
}
