package com.example.gift;

import static com.yy.leopard.AppStart.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gift.bean.Gift;
import com.example.gift.bean.TargetUser;
import com.example.gift.databinding.FragmentGiftPanelBoardBinding;
import com.yy.leopard.AppStart;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The gift panel against the server stand-in: gifts, targets, diamonds, sending, paying, closing. */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelBoardFragmentTest {
    private AppServer server;
    private final List<String> calls = new ArrayList<>();
    private GiftPanelBoardFragment panel;
    private FragmentGiftPanelBoardBinding binding;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve(0);
        AppStart.signIn(server, 1001, "豹豹");
        server.addUser(2002, "token-2002", "小麦", 2, 0);
        server.addUser(2003, "token-2003", "阿东", 1, 0);
        server.gift.diamonds.put(1001L, 600);
    }

    @After
    public void tearDown() {
        server.stop();
    }


    private static String toast() {
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private void open(TargetUser target, List<TargetUser> targets) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        panel = GiftPanelBoardFragment.newInstance(27, "r1", 0);
        panel.setListener(new GiftPanelBoardFragment.GiftPanelListener() {
            public void clickEmpty() { calls.add("empty"); }
            public void onSelectGift(long userId, int giftId) { calls.add("select " + userId + " " + giftId); }
            public void onSendGiftSuccess(Chat chat, Gift gift) { calls.add("sent " + chat.getType() + " " + chat.getToUser() + " " + gift.getGiftName()); }
            public void toPay() { calls.add("pay"); }
            public void toGiveCar() { }
        });
        if (target != null) panel.setTargetUser(target);
        if (targets != null) panel.setTargetUsers(targets);
        panel.show(container.getId(), activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        binding = androidx.databinding.DataBindingUtil.getBinding(panel.getView());
        waitFor(() -> binding.tvDiamondCount.getText().length() > 0);
    }

    private View giftItem(int index) {
        RecyclerView page = (RecyclerView) binding.viewPagerGift.getChildAt(0);
        page.measure(0, 0);
        page.layout(0, 0, 1080, 800);
        return page.getChildAt(index);
    }

    @Test
    public void sendsToThePickedUserAndFollowsTheMicList() {
        open(null, Arrays.asList(new TargetUser("2002", "", "小麦", 1), new TargetUser("2003", "", "阿东", 2)));
        assertEquals(View.VISIBLE, binding.gAudioRoomMany.getVisibility());
        assertEquals(2, binding.viewPagerGift.getAdapter().getCount());
        assertEquals(View.VISIBLE, binding.dotGuide.getVisibility());
        binding.tvSendGift.performClick();
        assertEquals("请选择礼物", toast());

        giftItem(0).performClick();
        binding.tvSendGift.performClick();
        waitFor(() -> calls.size() == 2);
        RecyclerView targets = binding.recyclerAudioRoomTarget;
        targets.measure(0, 0);
        targets.layout(0, 0, 1080, 100);
        targets.getChildAt(1).performClick();
        binding.tvSendGift.performClick();
        waitFor(() -> calls.size() == 3);
        assertEquals(Arrays.asList("select 2002 1", "sent 6013 2002 玫瑰", "sent 6013 2003 玫瑰"), calls);
        assertEquals("598", binding.tvDiamondCount.getText().toString());

        panel.refreshTargetUsers(Arrays.asList(new TargetUser("2002", "", "小麦", 1), new TargetUser("2003", "", "阿东", 2)));
        binding.tvSendGift.performClick();
        waitFor(() -> calls.size() == 4);
        assertEquals("sent 6013 2003 玫瑰", calls.get(3));
        panel.refreshTargetUsers(null);
        binding.tvSendGift.performClick();
        assertEquals("麦上有人才能送礼哦～", toast());
        assertEquals(3, server.received("/gift/send").size());

        open(new TargetUser("2002", "", "小麦", 1), null);
        assertEquals(View.VISIBLE, binding.gAudioRoomOne.getVisibility());
        assertEquals(View.GONE, binding.gAudioRoomMany.getVisibility());
        assertEquals("送给 小麦", binding.tvAudioRoomTarget.getText().toString());
    }
}
