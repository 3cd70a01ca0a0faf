/*
 * Covers the mic and moderation side of the voice room with two users. The signed-in user drives
 * AudioRoomActivity, while the other user calls AppServer routes directly, as his client would.
 * Server state is checked through server.voice (roles, charm, blacklist), and the client's
 * reaction through the seat list, apply list, popups and dialogs. open waits out the delayed join
 * of the voice channel, so every test starts from a fully joined room. Taking a seat follows a
 * fixed order: lineUpMic, then approval by the owner, then upMicSuccess from the seated user's
 * client.
 */
package com.yy.leopard.business.audioroom;

import static com.yy.leopard.AppStart.call;
import static com.yy.leopard.AppStart.ok;
import static com.yy.leopard.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.AppStart;
import com.yy.leopard.R;
import com.yy.leopard.business.audioroom.input.VoiceRoomInputView;
import com.yy.leopard.multiproduct.live.util.WorkThreadUtil;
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

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.popup.BasePopup;
import app.popup.PopupManager;

/**
 * Two users in one room through the server stand-in: the signed-in user in AudioRoomActivity, the
 * other played by the test through the server's own routes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class AudioRoomVoiceTest {
    private AppServer server;
    private AppServer.User me;
    private AppServer.User other;

    /**
     * Rooms are created in each test, since some tests need the signed-in user as owner and others
     * as a member.
     */
    @Before
    public void setUp() throws Exception {
        server = AppStart.serve(0);
        me = AppStart.signIn(server, 1001, "豹豹");
        other = server.addUser(1002, "token-1002", "小白", 1, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        AppStart.stop();
    }

    @Test
    public void seatRequestReachesTheOwnersApplyListAndApprovalSeatsTheUser() throws Exception {
        AudioRoomRoutes.Room room = server.audioRoom.addRoom(me, "豹豹的房间", "");
        AudioRoomActivity activity = open(room);
        // The red dot marks unseen seat requests: hidden at first, shown when one arrives and
        // cleared when the list is opened.
        View redDot = activity.findViewById(R.id.apply_list_red_dot);
        assertEquals(View.GONE, redDot.getVisibility());

        // The list shows a request of type 10 as 普通麦位.
        ok(call(other, "/audioRoom/lineUpMic", "roomId", room.roomId, "type", 10));
        waitFor(() -> redDot.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.tv_apply_list_btn).performClick();
        assertEquals(View.GONE, redDot.getVisibility());
        RecyclerView list = dialog(activity, "AudioRoomApplyListDialog").getView().findViewById(R.id.rv_apply_list);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("小白", text(list.getChildAt(0), R.id.tv_user_name));
        assertEquals("普通麦位", text(list.getChildAt(0), R.id.tv_state));

        // Approving removes the request from the list; he is not seated until his client confirms
        // below.
        list.getChildAt(0).findViewById(R.id.btn_state).performClick();
        waitFor(() -> list.getChildCount() == 0);
        // His client, told to go up, reports his voice is on: the seat list now shows him.
        ok(call(other, "/audioRoom/upMicSuccess", "roomId", room.roomId));
        RecyclerView seats = activity.findViewById(R.id.rv_mic_list);
        waitFor(() -> "小白".equals(text(seats.getChildAt(0), R.id.tv_host_name)));
        // His role on the server becomes the type he asked for.
        assertEquals(10, server.voice.role(room.roomId, other.id));
        // A gift to him raises his charm on the seat.
        server.voice.addCharm(room.roomId, other.id, 66);
        waitFor(() -> "66".equals(text(seats.getChildAt(0), R.id.tv_host_charm_number)));
    }

    @Test
    public void leavingTheRoomDropsTheUsersSeatRequestAndTheSeatHeldForHim() throws Exception {
        AudioRoomRoutes.Room room = server.audioRoom.addRoom(me, "豹豹的房间", "");
        AudioRoomActivity activity = open(room);
        AppServer.User quinn = server.addUser(1003, "token-1003", "Quinn", 1, 0);
        AppServer.User newcomer = server.addUser(1004, "token-1004", "阿东", 1, 0);
        // 小白 is approved (seat 1 is kept for him) and Quinn asks; both leave before going up.
        for (AppServer.User user : new AppServer.User[]{other, quinn}) {
            ok(call(user, "/audioRoom/join", "roomId", room.roomId));
            ok(call(user, "/audioRoom/lineUpMic", "roomId", room.roomId, "type", 10));
        }
        // Only the first user is approved, so a seat is held for him while the second is merely
        // queued.
        ok(call(me, "/audioRoom/auditLineUpMic", "roomId", room.roomId, "userId", other.id));
        ok(call(other, "/audioRoom/out", "roomId", room.roomId, "closeRoomType", 1));
        ok(call(quinn, "/audioRoom/out", "roomId", room.roomId, "closeRoomType", 1));

        // The newcomer's request is the only one listed. Once approved he lands in the first
        // regular seat, which shows the held seat was freed.
        ok(call(newcomer, "/audioRoom/lineUpMic", "roomId", room.roomId, "type", 10));
        activity.findViewById(R.id.tv_apply_list_btn).performClick();
        RecyclerView list = dialog(activity, "AudioRoomApplyListDialog").getView().findViewById(R.id.rv_apply_list);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("阿东", text(list.getChildAt(0), R.id.tv_user_name));
        list.getChildAt(0).findViewById(R.id.btn_state).performClick();
        waitFor(() -> list.getChildCount() == 0);
        ok(call(newcomer, "/audioRoom/upMicSuccess", "roomId", room.roomId));
        RecyclerView seats = activity.findViewById(R.id.rv_mic_list);
        waitFor(() -> "阿东".equals(text(seats.getChildAt(0), R.id.tv_host_name)));
    }

    @Test
    public void memberGoesUpIsMutedForcedDownAndLeavesTheMic() throws Exception {
        AudioRoomRoutes.Room room = server.audioRoom.addRoom(other, "小白的房间", "");
        AudioRoomActivity activity = open(room);
        VoiceRoomInputView input = activity.findViewById(R.id.input_view);
        RecyclerView seats = activity.findViewById(R.id.rv_mic_list);

        // goUp returns once the client reports being on a seat and the seat shows the user.
        goUp(activity, room);
        View micState = seats.getChildAt(0).findViewById(R.id.iv_mic_state);
        // A selected mic icon means his voice is on.
        assertTrue(micState.isSelected());

        // The owner mutes him, then he opens and closes his mic himself.
        ok(call(other, "/audioRoom/controlMute", "roomId", room.roomId, "userId", me.id, "mute", 1));
        waitFor(() -> !seats.getChildAt(0).findViewById(R.id.iv_mic_state).isSelected());
        // The mic button toggles his own mute. Two taps leave it open, and the seat icon follows.
        activity.findViewById(R.id.iv_voiceroom_mic_state).performClick();
        assertTrue(input.isMute());
        activity.findViewById(R.id.iv_voiceroom_mic_state).performClick();
        assertFalse(input.isMute());
        waitFor(() -> seats.getChildAt(0).findViewById(R.id.iv_mic_state).isSelected());

        // Forced down by the owner: his client leaves the voice and the server frees the seat.
        ok(call(other, "/audioRoom/controlDownMic", "roomId", room.roomId, "userId", me.id));
        waitFor(() -> !input.getMicSeat() && "虚位以待".equals(text(seats.getChildAt(0), R.id.tv_host_name)));
        assertEquals(0, server.voice.role(room.roomId, me.id));
        // A second forced-down call fails with a non-zero status, since he is no longer seated.
        assertNotEquals(0, call(other, "/audioRoom/controlDownMic", "roomId", room.roomId, "userId", me.id).getIntValue("status"));

        // Up again, then down by his own choice.
        goUp(activity, room);
        // Leaving the mic by choice asks for confirmation first.
        activity.findViewById(R.id.iv_voiceroom_speak).performClick();
        confirm(activity);
        waitFor(() -> !input.getMicSeat() && "虚位以待".equals(text(seats.getChildAt(0), R.id.tv_host_name)));
        assertEquals(0, server.voice.role(room.roomId, me.id));
    }

    @Test
    public void ownerBansKicksAndBlackListsFromTheChat() throws Exception {
        AudioRoomRoutes.Room room = server.audioRoom.addRoom(me, "豹豹的房间", "");
        AudioRoomActivity activity = open(room);
        // The other user's message gives the owner a chat line, and its sender menu holds the
        // moderation actions.
        ok(call(other, "/audioRoom/sendMsg", "roomId", room.roomId, "content", "你好"));

        clickMenu(chatMenu(activity), "禁言");
        // The ban is checked on the server: his next send fails, and after the unban it succeeds
        // again. waitFor retries because the menu's request completes asynchronously.
        waitFor(() -> call(other, "/audioRoom/sendMsg", "roomId", room.roomId, "content", "再说").getIntValue("status") != 0);
        clickMenu(chatMenu(activity), "解除禁言");
        waitFor(() -> call(other, "/audioRoom/sendMsg", "roomId", room.roomId, "content", "再说").getIntValue("status") == 0);

        // Kicking asks for confirmation, goes out with type 1 and leaves him off the blacklist.
        clickMenu(chatMenu(activity), "踢出聊天室");
        confirm(activity);
        waitFor(() -> !server.received("/audioRoom/kickOut").isEmpty());
        assertEquals("1", server.received("/audioRoom/kickOut").get(0).param("type"));
        assertFalse(server.voice.isBlack(room.roomId, other.id));

        // Blacklisting also asks for confirmation, and a blacklisted user can no longer ask for a
        // seat.
        clickMenu(chatMenu(activity), "加入黑名单");
        confirm(activity);
        waitFor(() -> server.voice.isBlack(room.roomId, other.id));
        assertNotEquals(0, call(other, "/audioRoom/lineUpMic", "roomId", room.roomId, "type", 10).getIntValue("status"));

        // The owner's more menu opens the blacklist in the same dialog as the apply list, where 移出
        // removes him.
        clickMenu(moreMenu(activity), "黑名单");
        RecyclerView list = dialog(activity, "AudioRoomApplyListDialog").getView().findViewById(R.id.rv_apply_list);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("小白", text(list.getChildAt(0), R.id.tv_user_name));
        assertEquals("移出", text(list.getChildAt(0), R.id.btn_state));
        list.getChildAt(0).findViewById(R.id.btn_state).performClick();
        waitFor(() -> list.getChildCount() == 0);
        assertFalse(server.voice.isBlack(room.roomId, other.id));
    }

    @Test
    public void kickedUsersAndClosedRoomsCloseTheScreen() throws Exception {
        AudioRoomRoutes.Room room = server.audioRoom.addRoom(other, "小白的房间", "");
        AudioRoomActivity kicked = open(room);
        // A type 2 kick from the owner closes the member's screen, and a new screen opened
        // afterwards toasts the blacklist message and finishes.
        ok(call(other, "/audioRoom/kickOut", "roomId", room.roomId, "userId", me.id, "type", 2));
        waitFor(kicked::isFinishing);
        AudioRoomActivity barred = AppStart.startRoom(new Intent(kicked, AudioRoomActivity.class).putExtra("chatRoomId", room.roomId));
        waitFor(() -> "你已被加入该聊天室的黑名单".equals(AppStart.lastToast()) && barred.isFinishing());
        // Taken off the blacklist, so he can join again.
        ok(call(other, "/audioRoom/outBlackList", "roomId", room.roomId, "userId", me.id));

        AudioRoomActivity member = open(room);
        // The owner's out call closes the member's screen as well.
        ok(call(other, "/audioRoom/out", "roomId", room.roomId, "closeRoomType", 1));
        waitFor(member::isFinishing);
    }

    @Test
    public void controlCenterChangesReachTheRoomsHeaders() throws Exception {
        // One theme with an empty icon, so the control center's theme list has exactly one row.
        server.voice.themes.add(new JSONObject().fluentPut("id", 7).fluentPut("iconUrl", "").fluentPut("themeUrl", server.url() + "/theme/7"));
        AudioRoomRoutes.Room room = server.audioRoom.addRoom(me, "豹豹的房间", "");
        AudioRoomActivity owner = open(room);
        // The other user listens on the room's channel as his client does.
        String session = ok(call(other, "/rtm/login", "uid", other.id, "token", server.channel.issueToken(String.valueOf(other.id)))).getString("session");
        ok(call(other, "/rtm/join", "session", session, "channel", room.roomId));
        clickMenu(moreMenu(owner), "房间管理");
        View center = dialog(owner, "ShowAudioRoomControlCenterDialog").getView();
        RecyclerView themes = center.findViewById(R.id.rv_theme);
        waitFor(() -> themes.getChildCount() == 1);
        ((EditText) center.findViewById(R.id.et_room_name)).setText("新名字");
        center.findViewById(R.id.tv_save_name).performClick();
        TextView name = owner.findViewById(R.id.tv_room_name);
        waitFor(() -> "新名字".equals(name.getText().toString()));
        themes.getChildAt(0).performClick();
        // The theme tap has finished once the server's room record holds the new URL.
        waitFor(() -> (server.url() + "/theme/7").equals(room.themeUrl));
        JSONObject heard = new JSONObject();
        // Maps each message's type to its parsed ext; a later message of the same type replaces an
        // earlier one.
        for (Object m : ok(call(other, "/rtm/poll", "session", session, "channel", room.roomId)).getJSONArray("messages")) {
            heard.put(((JSONObject) m).getString("type"), JSON.parseObject(((JSONObject) m).getString("ext")));
        }
        assertEquals("新名字", heard.getJSONObject("6006").getString("name"));
        assertEquals(server.url() + "/theme/7", heard.getJSONObject("6007").getString("themeUrl"));
        owner.finish();

        // The other side: a member's header follows the owner's change through the room's channel.
        AudioRoomRoutes.Room his = server.audioRoom.addRoom(other, "小白的房间", "");
        AudioRoomActivity member = open(his);
        // The owner renames his room through the route, and the member's header follows through
        // the channel.
        ok(call(other, "/audioRoom/modify", "roomId", his.roomId, "type", "MODIFY_TYPE_NAME", "value", "夜聊"));
        TextView memberName = member.findViewById(R.id.tv_room_name);
        waitFor(() -> "夜聊".equals(memberName.getText().toString()));
    }

    @Test
    public void aSeatListOlderThanTheLastAppliedIsIgnored() throws Exception {
        AudioRoomRoutes.Room room = server.audioRoom.addRoom(other, "小白的房间", "");
        AudioRoomActivity activity = open(room);
        RecyclerView seats = activity.findViewById(R.id.rv_mic_list);
        // Seat lists are published as type 6001 messages with a msgTime. One stamped 5 s ahead is
        // applied, and a copy stamped now is older and must not undo it.
        long now = System.currentTimeMillis();
        JSONObject seated = server.voice.micIndexInfo(room.roomId);
        // micInfoList index 1 is the entry shown as child 0 of the seat list.
        seated.getJSONArray("micInfoList").getJSONObject(1).fluentPut("userId", other.id).fluentPut("nickName", "小白");
        server.channel.publish(room.roomId, new JSONObject().fluentPut("type", 6001).fluentPut("msgTime", now + 5000).fluentPut("ext", seated.toJSONString()));
        waitFor(() -> "小白".equals(text(seats.getChildAt(0), R.id.tv_host_name)));
        server.channel.publish(room.roomId, new JSONObject().fluentPut("type", 6001).fluentPut("msgTime", now).fluentPut("ext", server.voice.micIndexInfo(room.roomId).toJSONString()));
        // Published after the stale list, this chat message marks that the client has handled that
        // list, once the chat holds two items.
        ok(call(other, "/audioRoom/sendMsg", "roomId", room.roomId, "content", "在吗"));
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        waitFor(() -> chat.getAdapter().getItemCount() == 2);
        assertEquals("小白", text(seats.getChildAt(0), R.id.tv_host_name));
    }

    @Test
    public void theRoomsMenusAreRecordedAndClosedThroughPopupManager() throws Exception {
        AudioRoomRoutes.Room room = server.audioRoom.addRoom(me, "豹豹的房间", "");
        AudioRoomActivity activity = open(room);
        PopupManager popups = PopupManager.getInstance();
        // Recorded on creation, so toggling closes it; removing a recorded one only forgets it, an unrecorded one closes.
        BasePopup more = moreMenu(activity);
        popups.togglePopup(more);
        assertFalse(more.isShowing());
        more = moreMenu(activity);
        popups.removePopup(more);
        assertTrue(more.isShowing());
        popups.removePopup(more);
        assertFalse(more.isShowing());

        ok(call(other, "/audioRoom/sendMsg", "roomId", room.roomId, "content", "你好"));
        PopupWindow chat = chatMenu(activity);
        more = moreMenu(activity);
        // dismissAll closes every recorded popup, the chat menu as well as the more menu.
        popups.dismissAll();
        assertFalse(more.isShowing() || chat.isShowing());

        BasePopup again = moreMenu(activity);
        PopupWindow chatAgain = chatMenu(activity);
        // When called from another thread, dismissAll returns before anything closes. The popups
        // close only once the main looper runs, which waitFor allows.
        Thread worker = new Thread(popups::dismissAll);
        worker.start();
        worker.join();
        assertTrue(again.isShowing());
        waitFor(() -> !again.isShowing() && !chatAgain.isShowing());
    }

    private static BasePopup moreMenu(AudioRoomActivity activity) {
        // Each tap shows a new more menu, and that menu is a BasePopup.
        activity.findViewById(R.id.iv_room_more).performClick();
        assertTrue(latestPopup().isShowing());
        return (BasePopup) latestPopup();
    }

    private AudioRoomActivity open(AudioRoomRoutes.Room room) {
        AudioRoomActivity activity = AppStart.openRoom(room.roomId);
        // The voice channel is joined 300 ms after the messages' one, on the engine's worker thread.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // A marker task posted to the same worker; once it has run, the join queued before it on
        // that worker has had its turn.
        AtomicBoolean joined = new AtomicBoolean();
        WorkThreadUtil.getInstance().post(() -> joined.set(true));
        waitFor(joined::get);
        return activity;
    }

    /** Asks for the first regular seat; the owner approves and the user's client takes it. */
    private void goUp(AudioRoomActivity activity, AudioRoomRoutes.Room room) {
        RecyclerView seats = activity.findViewById(R.id.rv_mic_list);
        // Tapping the first regular seat sends a seat request. The owner sees it in lineUpMicList
        // and approves it, and the client then goes up.
        seats.getChildAt(0).performClick();
        waitFor(() -> call(other, "/audioRoom/lineUpMicList", "roomId", room.roomId).getJSONArray("list").size() == 1);
        ok(call(other, "/audioRoom/auditLineUpMic", "roomId", room.roomId, "userId", me.id));
        VoiceRoomInputView input = activity.findViewById(R.id.input_view);
        waitFor(() -> input.getMicSeat() && "豹豹".equals(text(seats.getChildAt(0), R.id.tv_host_name)));
    }

    /** Taps the sender of the latest chat message and waits for his menu. */
    private PopupWindow chatMenu(AudioRoomActivity activity) {
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        // Waits for at least two items; with one user message, the list holds two.
        waitFor(() -> chat.getAdapter().getItemCount() > 1);
        int last = chat.getAdapter().getItemCount() - 1;
        // Scrolls so the last row is bound, then reads its holder by adapter position, since the
        // laid-out children may not include it.
        chat.scrollToPosition(last);
        waitFor(() -> chat.findViewHolderForAdapterPosition(last) != null);
        PopupWindow before = latestPopup();
        chat.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tv_chat_name).performClick();
        waitFor(() -> latestPopup() != before && latestPopup().isShowing());
        return latestPopup();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void clickMenu(PopupWindow popup, String label) {
        ViewGroup items = (ViewGroup) popup.getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            // Each child of the menu is read as a TextView and compared with the label.
            if (label.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                items.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // A menu that lacks the label fails here rather than at a later assertion.
        throw new AssertionError("no item " + label);
    }

    private static DialogFragment dialog(AudioRoomActivity activity, String tag) {
        // Idling first commits a dialog that a click has just requested.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog;
    }

    private static void confirm(AudioRoomActivity activity) {
        // The confirmation dialog is found by its tag, and its confirm button carries out the
        // pending action.
        dialog(activity, "CustomNoTitleDialog").getView().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View item, int id) {
        // Returns null for a missing row, so waitFor can poll before the seat list or apply list
        // has children.
        return item == null ? null : ((TextView) item.findViewById(id)).getText().toString();
    }
}
