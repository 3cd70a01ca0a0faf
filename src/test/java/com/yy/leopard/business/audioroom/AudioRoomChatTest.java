/*
 * Drives AudioRoomActivity as a signed-in member of another user's room and follows the chat input
 * from end to end. Tapping the bar opens a send popup whose field mirrors the bar, a send posts
 * /audioRoom/sendMsg to AppServer, and the line shows in the chat list only when it comes back
 * over the room's channel. Each test gets a new server, user and room from setUp, and
 * AppStart.stop clears them, so recorded requests and popups never carry over. The helpers find
 * the latest popup through Robolectric and poll with waitFor, because replies arrive
 * asynchronously.
 */
package com.yy.leopard.business.audioroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.yy.leopard.AppStart.lastToast;
import static com.yy.leopard.AppStart.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.iyao.eastat.AitInfo;
import com.yy.leopard.AppStart;
import com.yy.leopard.R;
import com.yy.leopard.business.audioroom.eventbus.UpdateVoiceRoomMsgCount;
import com.yy.leopard.business.msg.chat.input.Emoticon;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.activity.ReportActivity;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.server.AppServer;
import com.yy.leopard.server.AudioRoomRoutes;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ait.AitHelper;



/**
 * The room's input bar and send popup, as the signed-in user in someone else's room (on a phone-sized
 * screen, where the chat list has room under the seats).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AudioRoomChatTest {
    private AppServer server;
    private AppServer.User me;
    private AppServer.User other;
    /**
     * Owned by the other user, so the signed-in user is an ordinary member in every test here.
     */
    private AudioRoomRoutes.Room room;
    private AudioRoomActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve(0);
        me = AppStart.signIn(server, 1001, "豹豹");
        other = server.addUser(1002, "token-1002", "小白", 1, 0);
        // Granted before openRoom, so the activity finds the permission already held when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room = server.audioRoom.addRoom(other, "小白的房间", "");
        activity = AppStart.openRoom(room.roomId);
    }

    @After
    public void tearDown() {
        AppStart.stop();
    }

    @Test
    public void typedMessageComesBackThroughTheChannelAndAnEmptyOneIsNotSent() {
        // The empty send comes first: the toast and the empty request log show the check runs on
        // the client before any request is made.
        EditText field = openPopup();
        field.getRootView().findViewById(R.id.audioroom_send).performClick();
        assertEquals("内容不能为空", lastToast());
        assertTrue(server.received("/audioRoom/sendMsg").isEmpty());

        // The text mixes in <, & and >, to show it reaches the list literally and is not read as
        // markup; the bar mirrors the popup field as it is typed.
        field.append("大家好 2<3 & 4>1");
        assertEquals("大家好 2<3 & 4>1", barText());
        field.getRootView().findViewById(R.id.audioroom_send).performClick();
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        // The line appears only after the server relays it over the channel, hence the wait rather
        // than a direct check.
        waitFor(() -> "大家好 2<3 & 4>1".equals(lastLine(chat, R.id.tv_chat_content)));
        assertEquals("豹豹", lastLine(chat, R.id.tv_chat_name));
        assertEquals("", field.getText().toString());
        assertEquals("", barText());
        AppServer.Request sent = server.received("/audioRoom/sendMsg").get(0);
        assertEquals(room.roomId, sent.param("roomId"));
        // A message with no mention sends no atExt parameter at all.
        assertNull(sent.param("atExt"));
    }

    @Test
    public void mentionFromAChatLineIsOnePieceAndGoesOutAsAProfileLinkWithAtExt() {
        // The mention goes in as "@name " with a trailing space. The first del removes that space
        // and the second removes the whole mention as one unit, which leaves the field empty.
        EditText field = mention();
        assertEquals("@小白 ", field.getText().toString());
        assertEquals("@小白 ", barText());
        del(field);
        del(field);
        assertEquals("", field.getText().toString());

        // Dismissed so that the next mention() sees a new popup appear; it compares against the
        // popup that was latest before its tap.
        popup().dismiss();
        EditText again = mention();
        again.append("欢迎");
        again.getRootView().findViewById(R.id.audioroom_send).performClick();
        // Waits for the second request and for the cleared field, so the request read next belongs
        // to this send.
        waitFor(() -> server.received("/audioRoom/sendMsg").size() == 2 && again.length() == 0);
        AppServer.Request sent = server.received("/audioRoom/sendMsg").get(1);
        // The sent content turns the mention into a profile link that carries the user id, while
        // the chat line below shows only its plain text.
        assertEquals("<a href='ydd://jump:8888/com.yy.leopard.business.space.OtherSpaceActivity?i.source=60&l.userid=1002'>"
                + "<font color='#4BC2FF'>@小白</font></a> 欢迎", sent.param("content"));
        // atExt gives each mention's uid and its span in the plain text: the three-character
        // mention occupies 0 to 3, so s is 0 and e is 3.
        assertEquals("[{\"e\":3,\"s\":0,\"uid\":\"1002\"}]", sent.param("atExt"));
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        waitFor(() -> "@小白 欢迎".equals(lastLine(chat, R.id.tv_chat_content)));

        // A mention put in front of one added before it: both go out as links, in the order they stand.
        AppStart.call(other, "/audioRoom/sendMsg", "roomId", room.roomId, "content", "谢谢");
        // mention() adds the other user into the popup field, where the mention inserted next goes
        // in ahead of him.
        EditText third = mention();
        AitInfo front = new AitInfo();
        front.setUid("1001");
        front.setUserName("豹豹");
        // buildAitText makes the same one-piece mention that a chat tap would. Inserted at 0, it
        // goes ahead of the one already in the field.
        third.getText().insert(0, new AitHelper().buildAitText(front));
        third.getRootView().findViewById(R.id.audioroom_send).performClick();
        // The other user's calls are recorded too, so four requests means his two messages plus
        // the signed-in user's two sends.
        waitFor(() -> server.received("/audioRoom/sendMsg").size() == 4);
        // Spans follow the order of the text: the inserted mention takes 0 to 3 and pushes the
        // earlier one to 3 to 6.
        assertEquals("[{\"e\":3,\"s\":0,\"uid\":\"1001\"},{\"e\":6,\"s\":3,\"uid\":\"1002\"}]", server.received("/audioRoom/sendMsg").get(3).param("atExt"));
        String link = "<a href='ydd://jump:8888/com.yy.leopard.business.space.OtherSpaceActivity?i.source=60&l.userid=";
        assertEquals(link + "1001'><font color='#4BC2FF'>@豹豹</font></a>" + link + "1002'><font color='#4BC2FF'>@小白</font></a> ",
                server.received("/audioRoom/sendMsg").get(3).param("content"));
    }

    @Test
    public void emoticonPanelKeepsThePopupAcrossTheKeyboardClosingItsDeleteRemovesAnEmoticonAndChatLinesShowThem() {
        EditText field = openPopup();
        View content = activity.findViewById(android.R.id.content);
        // Keyboard open, then the emoticon button, then keyboard closed: the popup must stay open
        // when the keyboard closes while the panel is being shown.
        keyboard(content, true);
        field.getRootView().findViewById(R.id.audioroom_meme).performClick();
        keyboard(content, false);
        assertTrue(popup().isShowing());
        Emoticon emoticon = field.getRootView().findViewById(R.id.emoticon);
        waitFor(() -> emoticon.getVisibility() == View.VISIBLE);

        // The first emoticon inserts its code as text with one ImageSpan over it. The panel's last
        // child deletes, and it removes the whole code at once.
        emoticon.getChildAt(0).performClick();
        assertEquals("[微笑]", field.getText().toString());
        assertEquals(1, field.getText().getSpans(0, field.length(), ImageSpan.class).length);
        emoticon.getChildAt(emoticon.getChildCount() - 1).performClick();
        assertEquals("", field.getText().toString());

        // The sent line shows its emoticons as the input does.
        field.append("Tea at 8?");
        // Children 6 and 5 insert the two codes asserted below, in the order they are tapped.
        emoticon.getChildAt(6).performClick();
        emoticon.getChildAt(5).performClick();
        field.getRootView().findViewById(R.id.audioroom_send).performClick();
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        waitFor(() -> "Tea at 8?[点赞][爱心]".equals(lastLine(chat, R.id.tv_chat_content)));
        // Both codes in the received line carry an ImageSpan, as they do in the field.
        Spanned line = (Spanned) ((TextView) chat.getChildAt(chat.getChildCount() - 1).findViewById(R.id.tv_chat_content)).getText();
        assertEquals(2, line.getSpans(0, line.length(), ImageSpan.class).length);

        // With the panel no longer taking the keyboard's place, closing the keyboard now dismisses
        // the popup.
        keyboard(content, true);
        keyboard(content, false);
        assertFalse(popup().isShowing());
    }

    @Test
    public void refusalsOpenThePayPageTheRealityDialogOrToastTheServersMessage() {
        EditText field = openPopup();
        field.append("在吗");
        // A price on messages makes the server refuse the send, and the client then opens
        // PayInterceptH5Activity.
        server.chat.msgPrice = 10;
        field.getRootView().findViewById(R.id.audioroom_send).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PayInterceptH5Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        server.chat.msgPrice = 0;
        // With the user marked unverified, the refusal brings up the RealityInterceptDialog
        // fragment instead.
        server.chat.unverified.add(me.id);
        field.getRootView().findViewById(R.id.audioroom_send).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("RealityInterceptDialog") != null);

        server.chat.unverified.clear();
        // Bans are keyed by room id and user id joined with a colon. This refusal only toasts the
        // server's message, and the typed text stays for another try.
        server.chat.banned.add(room.roomId + ":" + me.id);
        field.getRootView().findViewById(R.id.audioroom_send).performClick();
        waitFor(() -> "你已被禁言".equals(lastToast()));
        assertEquals("在吗", field.getText().toString());
    }

    @Test
    public void barButtonsReportSwitchEffectsShowTheBadgeAndThePrivateMessages() {
        // Effects start on, so the more dialog first offers to turn them off; after the tap it
        // offers to turn them on.
        activity.findViewById(R.id.iv_voiceroom_bottom_more).performClick();
        TextView effects = moreDialog().getView().findViewById(R.id.tv_special_effects);
        assertEquals("关闭礼物特效", effects.getText().toString());
        effects.performClick();
        // Lets the dialog's dismissal run before the more button is tapped again.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.iv_voiceroom_bottom_more).performClick();
        assertEquals("开启礼物特效", ((TextView) moreDialog().getView().findViewById(R.id.tv_special_effects)).getText().toString());
        moreDialog().getView().findViewById(R.id.tv_report).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());

        TextView badge = activity.findViewById(R.id.tv_msg_count);
        // Counts over 99 show as 99+, and zero hides the badge.
        EventBus.getDefault().post(new UpdateVoiceRoomMsgCount(100));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());
        EventBus.getDefault().post(new UpdateVoiceRoomMsgCount(0));
        assertEquals(View.GONE, badge.getVisibility());

        // A chat row written straight into the database is what the private message panel lists.
        Chat chat = new Chat();
        chat.setNickname("小白");
        chat.setMsg("在吗？");
        AppDatabase.getInstance().chatDao().insert(chat);
        activity.findViewById(R.id.iv_voiceroom_msg).performClick();
        View panel = activity.findViewById(R.id.msg_list_view);
        assertEquals(View.VISIBLE, panel.getVisibility());
        ViewGroup rows = panel.findViewById(R.id.ll_msg_list);
        assertEquals("在吗？", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_msg_content)).getText().toString());
        // Back closes the private message panel first, and no CustomNoTitleDialog is shown for
        // this press.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, panel.getVisibility());
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CustomNoTitleDialog"));
    }

    private EditText openPopup() {
        // Tapping the bar opens the send popup; the field is returned once the popup is showing.
        activity.findViewById(R.id.et_voiceroom_input).performClick();
        return popupField();
    }

    /** Taps the sender of a chat line and "@TA" in his menu. */
    private EditText mention() {
        // Seeds a line from the other user when nothing has been sent yet, so there is a row whose
        // sender can be tapped. Later calls use his newest line.
        if (server.received("/audioRoom/sendMsg").isEmpty()) {
            AppStart.call(other, "/audioRoom/sendMsg", "roomId", room.roomId, "content", "你好");
        }
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        waitFor(() -> "小白".equals(lastLine(chat, R.id.tv_chat_name)));
        // Kept so the new menu can be told apart from whatever popup was latest before the tap.
        PopupWindow before = popup();
        chat.getChildAt(chat.getChildCount() - 1).findViewById(R.id.tv_chat_name).performClick();
        waitFor(() -> popup() != before && popup().isShowing());
        ViewGroup items = (ViewGroup) popup().getContentView();
        // Clicks every item labelled @TA; each child of the menu is read as a TextView.
        for (int i = 0; i < items.getChildCount(); i++) {
            if ("@TA".equals(((TextView) items.getChildAt(i)).getText().toString())) items.getChildAt(i).performClick();
        }
        return popupField();
    }

    private EditText popupField() {
        // Ready once the latest popup shows an et_content holding as many characters as the bar,
        // since the field mirrors the bar's text.
        waitFor(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.et_content) != null
                && ((EditText) popup().getContentView().findViewById(R.id.et_content)).length() == barText().length());
        return popup().getContentView().findViewById(R.id.et_content);
    }

    private static void del(EditText field) {
        // Puts the caret at the end, so the delete key acts on the last character or mention.
        field.setSelection(field.length());
        field.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /** The window resizes for the soft keyboard: the content shrinks while it is open. */
    private static void keyboard(View content, boolean open) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // Halving the height mimics an open keyboard, and MATCH_PARENT restores it. Idling the
        // looper lets the layout change, and anything listening for it, run.
        params.height = open ? content.getHeight() / 2 : ViewGroup.LayoutParams.MATCH_PARENT;
        content.setLayoutParams(params);
        ShadowLooper.idleMainLooper();
    }

    private DialogFragment moreDialog() {
        // Idles first, so a dialog that a click has just requested is committed to the fragment
        // manager.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("InputMoreOperateDialog");
        assertNotNull(dialog);
        return dialog;
    }

    private String barText() {
        return ((EditText) activity.findViewById(R.id.et_voiceroom_input)).getText().toString();
    }

    private static PopupWindow popup() {
        // The most recent PopupWindow Robolectric has recorded for the application, which may be
        // the send popup or a chat line's menu.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String lastLine(RecyclerView list, int id) {
        // Takes the last laid-out child, or returns null when the list has no rows yet, so waitFor
        // can poll before any line appears.
        View row = list.getChildAt(list.getChildCount() - 1);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }
}
