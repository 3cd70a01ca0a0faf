package com.yy.leopard.business.audioroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.leopard.AppStart;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.business.audioroom.fragment.MainPartyFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The audio room screen against the server stand-in, entered from the party tab's room list.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRoomActivityTest {
    private AppServer server;
    private AppServer.User me;
    private AppServer.User owner;
    private AudioRoomRoutes.Room room;
    private ActivityController<AudioRoomActivity> controller;

    @Before
    public void setUp() throws IOException {
        Constant.audioRoomState = 0;
        server = AppStart.serve(0);
        me = AppStart.signIn(server, 8, "小八");
        owner = server.addUser(21, "token-21", "房主甲", 0, 1);
        room = server.audioRoom.addRoom(owner, "夜聊", "");
        room.notice = "欢迎来聊";
        room.familyName = "星河家族";
        room.familyChatRoomId = "family-7";
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static java.util.List<String> rowTexts(RecyclerView list, int id) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Taps the room in the party tab's list and starts the screen that tap asks for. */
    private AudioRoomActivity enterFromList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainPartyFragment party = (MainPartyFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        AudioRoomModel listModel = ViewModelUtils.getViewModel(party.partyFragmentAdapter.getItem(0), AudioRoomModel.class);
        waitFor(() -> listModel.getAudioRoomListData().getValue() != null && ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        return enter(open);
    }

    private AudioRoomActivity enter(Intent open) {
        controller = Robolectric.buildActivity(AudioRoomActivity.class, open).setup();
        AudioRoomActivity activity = controller.get();
        AudioRoomModel model = ViewModelUtils.getViewModel(activity, AudioRoomModel.class);
        waitFor(() -> model.getJoinRoomData().getValue() != null);
        return activity;
    }

    @Test
    public void enteringShowsTheRoom() {
        RoomRoutes.Seat[] seats = server.room.seatsOf(room.roomId);
        seats[0].user = owner;
        seats[2].user = server.addUser(22, "token-22", "嘉宾乙", 1, 0);
        AudioRoomActivity activity = enterFromList();
        AudioRoomModel model = ViewModelUtils.getViewModel(activity, AudioRoomModel.class);
        waitFor(() -> model.getMicIndexInfoData().getValue() != null && model.getAudioRoomAudienceListData().getValue() != null);
        ShadowLooper.idleMainLooper();

        assertEquals("夜聊", text(activity, R.id.tv_room_name));
        assertEquals("ID: " + room.showId, text(activity, R.id.tv_room_id));
        assertEquals("关注", text(activity, R.id.tv_follow));
        assertEquals("星河家族", text(activity, R.id.tv_family_name));
        assertEquals("房主甲", text(activity, R.id.tv_host_name));
        assertEquals("房主甲", text(activity, R.id.tv_host_name));
        assertTrue(activity.findViewById(R.id.layout_family).isShown());
        AudioRoomChatAdapter chat = (AudioRoomChatAdapter) ((RecyclerView) activity.findViewById(R.id.rv_chat)).getAdapter();
        assertEquals("房间公告：欢迎来聊", android.text.Html.fromHtml(chat.getData().get(1).getMsgContent()).toString());
        RecyclerView seatList = activity.findViewById(R.id.rv_mic_list);
        assertEquals(8, seatList.getAdapter().getItemCount());
        assertEquals("嘉宾乙", rowTexts(seatList, R.id.tv_host_name).get(1));
        assertEquals("虚位以待", rowTexts(seatList, R.id.tv_host_name).get(0));
        assertEquals("1", text(activity, R.id.tv_room_people_number));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_top_people)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_apply_list_btn).getVisibility());
        assertEquals(1, Constant.audioRoomState);
    }
}
