/*
 * Drives MainActivity's party tab under Robolectric against an AppServer that each test seeds
 * through AudioRoomRoutes (rooms, follows, idVerified) and through the signed-in user's fields.
 * After seeding, a test starts MainActivity and polls with waitFor until the asynchronously loaded
 * views match. setUp must run first: it starts the server and signs in user 8, and tearDown stops
 * everything so no state carries into the next test. Small helpers read row names, the visible tip
 * text and the title bar's right button. Started activities are read back from the activity's
 * shadow so their target class and extras can be checked.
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
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.leopard.AppStart;
import com.yy.leopard.R;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.server.AppServer;
import com.yy.leopard.server.AudioRoomRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * The party tab from MainActivity against the server stand-in: the room lists, opening a room,
 * the title bar's right button in each create status, and creating a room.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyTabTest {
    /**
     * Compared against the class name of started intents, so it must be the fully qualified name.
     */
    private static final String AUDIO_ROOM_ACTIVITY = "com.yy.leopard.business.audioroom.AudioRoomActivity";
    private AppServer server;
    private AudioRoomRoutes rooms;
    /**
     * The signed-in user; tests change its vip field and id-based entries to move the tab between
     * create statuses.
     */
    private AppServer.User me;

    @Before
    public void setUp() throws IOException {
        // The server has to exist before signIn, and rooms aliases server.audioRoom so edits made
        // through it show up in later responses.
        server = AppStart.serve(0);
        me = AppStart.signIn(server, 8, "小八");
        rooms = server.audioRoom;
    }

    @After
    public void tearDown() {
        // Stopping here keeps server and app state from leaking between tests.
        AppStart.stop();
    }


    /**
     * Only rows currently attached to the RecyclerView are seen, in layout order; children without
     * tv_name are skipped, and an empty list means no rows.
     */
    private static List<String> names(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * Null covers both a missing view and a hidden one, so assertNull(tips(...)) means no
     * empty-state message is on screen.
     */
    private static String tips(Activity activity) {
        TextView tips = activity.findViewById(R.id.tv_tips);
        return tips != null && tips.isShown() ? tips.getText().toString() : null;
    }

    private static TextView button(Activity activity) {
        return activity.findViewById(R.id.tv_navigation_right);
    }

    /** What a pull does once SwipeRefreshLayout's spinner animation (not run here) ends: its listener. */
    private static void pullToRefresh(Activity activity) throws ReflectiveOperationException {
        // Reads the private library field by name, so this breaks if SwipeRefreshLayout renames
        // it; calling the stored listener runs the tab's reload exactly as a finished pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipe_refresh_layout))).onRefresh();
    }

    /**
     * Each call consumes one queued intent, so successive calls return successive launches.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsTheServersRoomsFollowedRoomsAndRefreshes() throws ReflectiveOperationException {
        AppServer.User owner = server.addUser(21, "token-21", "房主甲", 0, 1);
        AudioRoomRoutes.Room night = rooms.addRoom(owner, "夜聊", "");
        night.hotRate = 80;
        night.onlineUserCount = 12;
        AudioRoomRoutes.Room song = rooms.addRoom(me, "唱歌", "");
        song.hotRate = 30;
        MainActivity activity = AppStart.startMain();
        // Polls because the list is filled only after the server response arrives.
        waitFor(() -> names(activity).equals(Arrays.asList("夜聊", "唱歌")));
        View first = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0);
        // Row formatting: the owner gets a prefix, hotRate 80 gets a degree suffix and
        // onlineUserCount 12 is shown bare.
        assertEquals("房主:房主甲", ((TextView) first.findViewById(R.id.tv_owner)).getText().toString());
        assertEquals("80℃", ((TextView) first.findViewById(R.id.tv_hot_rate)).getText().toString());
        assertEquals("12", ((TextView) first.findViewById(R.id.tv_online_count)).getText().toString());
        assertNull(tips(activity));

        first.performClick();
        Intent open = nextStarted(activity);
        assertEquals(AUDIO_ROOM_ACTIVITY, open.getComponent().getClassName());
        assertEquals(night.roomId, open.getStringExtra("chatRoomId"));
        // The recommend tab opens rooms with source 0; the follow tab below uses 1.
        assertEquals(0, open.getIntExtra("source", -1));

        activity.findViewById(R.id.tv_follow_voiceroom_list).performClick();
        assertTrue(activity.findViewById(R.id.tv_follow_voiceroom_list).isSelected());
        assertFalse(activity.findViewById(R.id.tv_recommend_voiceroom).isSelected());
        waitFor(() -> "暂无关注语音房".equals(tips(activity)));
        assertTrue(names(activity).isEmpty());

        // Follows are keyed by user id and are set after the follow tab has already loaded, so
        // only the refresh can pick them up.
        rooms.follows.put(me.id, Set.of(song.roomId));
        pullToRefresh(activity);
        // The spinner is on right after onRefresh and off once the response lands, which shows it
        // is tied to the load.
        assertTrue(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        waitFor(() -> names(activity).equals(Arrays.asList("唱歌")));
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        open = nextStarted(activity);
        assertEquals(song.roomId, open.getStringExtra("chatRoomId"));
        assertEquals(1, open.getIntExtra("source", -1));

        // With the server's rooms emptied, switching back to recommend reloads it and shows that
        // tab's own empty tip.
        rooms.rooms.clear();
        activity.findViewById(R.id.tv_recommend_voiceroom).performClick();
        waitFor(() -> "暂无人开播".equals(tips(activity)));
    }

    @Test
    public void rightButtonFollowsTheCreateStatus() {
        MainActivity notAllowed = AppStart.startMain();
        assertEquals(View.GONE, button(notAllowed).getVisibility());

        me.vip = 1;
        MainActivity needsId = AppStart.startMain();
        assertEquals("创建聊天室", button(needsId).getText().toString());
        button(needsId).performClick();
        waitFor(() -> "请先进行身份证认证".equals(lastToast()));
        Intent idScreen = nextStarted(needsId);
        assertEquals("com.yy.leopard.business.space.activity.IDNumberMarkActivity", idScreen.getComponent().getClassName());
        // The source is passed as a string extra here, unlike the int source used when opening
        // rooms.
        assertEquals("2", idScreen.getStringExtra("source"));

        rooms.idVerified.add(me.id);
        MainActivity mayCreate = AppStart.startMain();
        assertEquals(View.VISIBLE, button(mayCreate).getVisibility());
        assertEquals("创建聊天室", button(mayCreate).getText().toString());
        button(mayCreate).performClick();
        // Runs the posted work so the dialog exists before getLatestDialog is read.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_audioroom_name).isShown());

        AudioRoomRoutes.Room mine = rooms.addRoom(me, "我的房", "");
        MainActivity owner = AppStart.startMain();
        assertEquals("我的聊天室", button(owner).getText().toString());
        button(owner).performClick();
        Intent open = nextStarted(owner);
        assertEquals(AUDIO_ROOM_ACTIVITY, open.getComponent().getClassName());
        assertEquals(mine.roomId, open.getStringExtra("chatRoomId"));
    }

    @Test
    public void createsARoomFromTheDialog() throws IOException {
        me.vip = 1;
        rooms.idVerified.add(me.id);
        MainActivity activity = AppStart.startMain();
        button(activity).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View create = dialog.findViewById(R.id.tv_create_audioroom);

        EditText name = dialog.findViewById(R.id.et_audioroom_name);
        name.setText("  新房间 ");
        create.performClick();
        // No icon has been picked yet, so the non-blank name alone is rejected.
        assertEquals("请填写聊天室信息", lastToast());

        dialog.findViewById(R.id.iv_audioroom_icon).performClick();
        // The icon click starts a picker for result; the test answers it with a real PNG under the
        // ImageBeans extra.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File icon = new File(activity.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            // A real 40x40 image gives the upload non-empty bytes to compare at the end.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageBean picked = new ImageBean();
        picked.setPath(icon.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("ImageBeans", new ArrayList<>(Arrays.asList(picked))));
        name.setText(" ");
        // Without the reset, the earlier identical toast would satisfy the next assert even if
        // this click showed nothing.
        ShadowToast.reset();
        create.performClick();
        assertEquals("请填写聊天室信息", lastToast());
        name.setText("  新房间 ");
        create.performClick();

        waitFor(() -> "聊天室创建申请提交成功".equals(lastToast()));
        waitFor(() -> !dialog.isShowing() && "我的聊天室".equals(button(activity).getText().toString()));
        AudioRoomRoutes.Room room = rooms.roomOf(me);
        assertEquals("新房间", room.name);
        assertEquals(1, server.received("/file/upload").size());
        // The room's icon value holds the uploaded file id after "id="; its stored bytes must
        // match the single upload's length.
        String iconId = room.icon.substring(room.icon.indexOf("id=") + 3);
        assertEquals(server.received("/file/upload").get(0).files.get(0).data.length, server.common.files.get(iconId).data.length);
    }
}
