/*
 * Loads the gift list and the diamond count, pages the gifts eight per page in a ViewPager of grid
 * lists, and tracks which gift and which recipient are chosen. Callers set the listener and either
 * one fixed target user or a list of users to pick from before show adds the fragment;
 * refreshTargetUsers can change that list later. initEvents relies on the target adapter that
 * initViews creates. A gift tap records the gift and reports it, and the send button POSTs
 * /gift/send, then reports success, a need to top up, or the server's message.
 */
package com.example.gift;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.gift.bean.Gift;
import com.example.gift.bean.TargetUser;
import com.example.gift.databinding.FragmentGiftPanelBoardBinding;
import com.example.gift.response.GiftListResponse;
import com.example.gift.response.SendGiftResponse;
import com.youyuan.engine.core.adapter.BaseQuickAdapter;
import com.youyuan.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import imageloader.ImageLoader;

/**
 * The gift panel: the gifts on sale in pages, the diamonds, and who the gift goes to, either one
 * fixed user or the people on the mic to pick from. Sending asks the server; the room hears of the
 * gift on its channel.
 */
public class GiftPanelBoardFragment extends BaseFragment<FragmentGiftPanelBoardBinding> implements View.OnClickListener {

    /**
     * Gifts per page; the grid uses PAGE_SIZE / 2 columns, so 8 gives two rows of four.
     */
    private static final int PAGE_SIZE = 8;

    /**
     * Every click handler and every send result calls this, so set it before show.
     */
    private GiftPanelListener listener;
    /**
     * A fixed recipient; when non-null it overrides any picked user and hides the picker.
     */
    private TargetUser targetUser;
    /**
     * Always a private copy, so later changes to the caller's list do not show up in the panel.
     */
    private List<TargetUser> targetUsers = new ArrayList<>();
    /**
     * The picked user; showTargets keeps it while the same user id is still listed and otherwise
     * falls back to the first user.
     */
    private TargetUser selectedUser;
    /**
     * Shared by every page adapter, so only one gift is highlighted across all pages.
     */
    private Gift selectedGift;
    /**
     * One adapter per page, kept so that a gift tap can redraw every page.
     */
    private final List<GiftAdapter> pages = new ArrayList<>();
    private TargetAdapter targetAdapter;

    public interface GiftPanelListener {
        void clickEmpty();

        void onSelectGift(long userId, int giftId);

        void onSendGiftSuccess(Chat chat, Gift gift);

        void toPay();

        void toGiveCar();
    }

    /** roomId: the room the gift is sent in (the panel uses neither source nor type). */
    public static GiftPanelBoardFragment newInstance(int source, String roomId, int type) {
        GiftPanelBoardFragment fragment = new GiftPanelBoardFragment();
        Bundle args = new Bundle();
        // Read back in sendGift as the roomId request parameter.
        args.putString("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(GiftPanelListener listener) {
        this.listener = listener;
    }

    public void setTargetUser(TargetUser targetUser) {
        this.targetUser = targetUser;
    }

    public void setTargetUsers(List<TargetUser> targetUsers) {
        // Unlike refreshTargetUsers, this does not redraw, so call it before the views are built.
        this.targetUsers = new ArrayList<>(targetUsers);
    }

    public TargetUser getTargetUser() {
        return targetUser;
    }

    /** Replaces the people to pick from (null: none) while the panel is open. */
    public void refreshTargetUsers(List<TargetUser> targetUsers) {
        this.targetUsers = targetUsers == null ? new ArrayList<>() : new ArrayList<>(targetUsers);
        // Redraws only once the binding exists; before that, initViews draws whatever list is set.
        if (mBinding != null) {
            showTargets();
        }
    }

    public void show(int containerViewId, FragmentManager manager) {
        // commitAllowingStateLoss lets this run after the host has saved its state, but the change
        // is then lost if that state is restored.
        manager.beginTransaction().add(containerViewId, this).commitAllowingStateLoss();
    }

    public void remove(FragmentManager manager) {
        manager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_gift_panel_board;
    }

    @Override
    public void initViews() {
        targetAdapter = new TargetAdapter();
        // The pickable users appear as one horizontal row of avatars.
        mBinding.recyclerAudioRoomTarget.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.recyclerAudioRoomTarget.setAdapter(targetAdapter);
        showTargets();
    }

    @Override
    public void initEvents() {
        mBinding.emptyBg.setOnClickListener(this);
        mBinding.tvSendGift.setOnClickListener(this);
        mBinding.tvPay.setOnClickListener(this);
        targetAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes targetUsers, which matches the adapter rows because showTargets
            // copies the whole list into them.
            selectedUser = targetUsers.get(position);
            // A full refresh redraws every avatar, so the previously picked one loses its
            // highlight.
            targetAdapter.notifyDataSetChanged();
        });
        mBinding.viewPagerGift.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot in step with the visible page.
                mBinding.dotGuide.setCurrent(position);
            }
        });
    }

    @Override
    public void initDataObserver() {
        HttpApiManger.getInstance().post("/gift/list", new HashMap<>(), new GeneralRequestCallBack<GiftListResponse>() {
            @Override
            public void onSuccess(GiftListResponse response) {
                // The reply can arrive after the view is gone, when the binding is null, and only
                // status 0 counts as success.
                if (mBinding != null && response.getStatus() == 0) {
                    showGifts(response.getGifts());
                    mBinding.tvDiamondCount.setText(String.valueOf(response.getDiamond()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.emptyBg) {
            listener.clickEmpty();
        } else if (v == mBinding.tvPay) {
            listener.toPay();
        } else if (v == mBinding.tvSendGift) {
            sendGift();
        }
    }

    /**
     * Shows either the fixed target's name and avatar or the picker, and matches selectedUser
     * against the new list by user id, because the list holds new objects.
     */
    private void showTargets() {
        boolean one = targetUser != null;
        mBinding.gAudioRoomOne.setVisibility(one ? View.VISIBLE : View.GONE);
        mBinding.gAudioRoomMany.setVisibility(one ? View.GONE : View.VISIBLE);
        if (one) {
            mBinding.tvAudioRoomTarget.setText("送给 " + targetUser.getNickName());
            ImageLoader.getInstance().loadCircleImage(getContext(), targetUser.getUserIcon(), mBinding.ivAudioRoomTarget, 0, 0);
            return;
        }
        // Example: if user id 7 was picked, the list [3, 7] keeps the new object for 7, the list
        // [3, 5] picks 3, and an empty list leaves no one picked, so sendGift refuses to send.
        TargetUser kept = null;
        for (TargetUser user : targetUsers) {
            if (selectedUser != null && user.getUserId().equals(selectedUser.getUserId())) {
                kept = user;
            }
        }
        // The kept object replaces the old one because TargetAdapter highlights by reference, not
        // by id.
        selectedUser = kept != null || targetUsers.isEmpty() ? kept : targetUsers.get(0);
        // getData is the adapter's own list, so clearing it, refilling it and notifying replaces
        // the rows.
        targetAdapter.getData().clear();
        targetAdapter.getData().addAll(targetUsers);
        targetAdapter.notifyDataSetChanged();
    }

    /**
     * Splits the gifts into chunks: 19 gifts make pages of 8, 8 and 3.
     */
    private void showGifts(List<Gift> gifts) {
        pages.clear();
        for (int i = 0; i < gifts.size(); i += PAGE_SIZE) {
            // Each chunk is copied because subList is only a view of gifts.
            pages.add(new GiftAdapter(new ArrayList<>(gifts.subList(i, Math.min(i + PAGE_SIZE, gifts.size())))));
        }
        // A new PagerAdapter each time rebuilds every page from the new pages list.
        mBinding.viewPagerGift.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a fresh RecyclerView over that page's adapter; destroyItem only
                // removes the view, and the adapter in pages is kept.
                RecyclerView page = new RecyclerView(container.getContext());
                page.setLayoutManager(new GridLayoutManager(container.getContext(), PAGE_SIZE / 2));
                page.setAdapter(pages.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // setCount also moves the highlight back to the first dot.
        mBinding.dotGuide.setCount(pages.size());
    }

    /**
     * The fixed user wins over the picked one; the result is null when neither exists.
     */
    private TargetUser currentTarget() {
        return targetUser != null ? targetUser : selectedUser;
    }

    private void sendGift() {
        TargetUser target = currentTarget();
        // The gift is checked first, so when both are missing the toast asks for a gift.
        if (selectedGift == null || target == null) {
            ToolsUtil.showToast(selectedGift == null ? "请选择礼物" : "麦上有人才能送礼哦～");
            return;
        }
        // Captured so the reply reports the gift that was actually sent, even if another gift is
        // picked in the meantime.
        Gift gift = selectedGift;
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", getArguments().getString("roomId"));
        params.put("toUserId", target.getUserId());
        params.put("giftId", gift.getGiftId());
        HttpApiManger.getInstance().post("/gift/send", params, new GeneralRequestCallBack<SendGiftResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                ToolsUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(SendGiftResponse response) {
                // Status 0 updates the diamonds if the view still exists and passes the chat and
                // the gift on; the diamond-shortage code opens top-up; any other status shows the
                // server's message.
                if (response.getStatus() == 0) {
                    if (mBinding != null) {
                        mBinding.tvDiamondCount.setText(String.valueOf(response.getDiamond()));
                    }
                    listener.onSendGiftSuccess(response.getChat(), gift);
                } else if (response.getStatus() == SystemStatus.CHAT_ROOM_DIAMOND_NOT_ENOUGH.getCode()) {
                    listener.toPay();
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    /**
     * Adapter for one page of gifts; all pages share selectedGift and the listener.
     */
    private class GiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {

        GiftAdapter(List<Gift> data) {
            super(R.layout.item_gift, data);
            setOnItemClickListener((adapter, view, position) -> {
                // position is within this page, so getItem reads this page's own list.
                selectedGift = getItem(position);
                for (GiftAdapter page : pages) {
                    page.notifyDataSetChanged();
                }
                TargetUser target = currentTarget();
                // The user id is parsed from its string form, and 0 is sent when there is no
                // target yet.
                listener.onSelectGift(target == null ? 0 : Long.parseLong(target.getUserId()), selectedGift.getGiftId());
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, Gift item) {
            helper.setText(R.id.tv_name, item.getGiftName()).setText(R.id.tv_price, item.getPrice() + "钻石");
            ImageLoader.getInstance().loadImage(getContext(), item.getGiftIcon(), helper.getView(R.id.iv_gift), 0);
            // Compared by reference, so only the exact Gift object that was tapped is highlighted.
            helper.itemView.setSelected(item == selectedGift);
        }
    }

    private class TargetAdapter extends BaseQuickAdapter<TargetUser, BaseViewHolder> {

        TargetAdapter() {
            // Starts empty; showTargets fills it.
            super(R.layout.item_gift_target, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, TargetUser item) {
            ImageLoader.getInstance().loadCircleImage(getContext(), item.getUserIcon(), helper.getView(R.id.iv_icon), 0, 0);
            helper.itemView.setSelected(item == selectedUser);
        }
    }
}
