/*
 * Shows a list of voice rooms in one of two modes, recommended ("1") or followed ("2"), and
 * answers for the parent page's title-bar button. Each list request goes through AudioRoomModel,
 * and its LiveData response refills the shared list that backs the adapter. A second LiveData
 * holding the room-create status sets hasCreateAbility and hasVoiceRoom. The parent reads those
 * flags through getRigthBtnBgRes and getRigthBtnContent, and this fragment tells it to re-read
 * them through partyRightBtnChangeListener whenever they change. Reloads happen on resume, when
 * the page becomes visible, on pull-to-refresh and when the header switches mode.
 */
package com.yy.leopard.business.audioroom.fragment;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youyuan.engine.core.adapter.BaseQuickAdapter;
import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.audioroom.AudioRoomActivity;
import com.yy.leopard.business.audioroom.adapter.AudioRoomListAdapter;
import com.yy.leopard.business.audioroom.adapter.PartyFragmentAdapter;
import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.business.audioroom.bean.AudioRoomListResponse;
import com.yy.leopard.business.audioroom.bean.CreateAudioRoomResponse;
import com.yy.leopard.business.audioroom.dialog.CreateAudioRoomDialog;
import com.yy.leopard.business.audioroom.holder.VoiceRoomListHolder;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;
import com.yy.leopard.business.msg.favor.AdEvent;
import com.yy.leopard.business.space.activity.IDNumberMarkActivity;
import com.yy.leopard.databinding.FragmentVoiceroomListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioRoomListFragment extends BaseFragment<FragmentVoiceroomListBinding> implements PartyFragmentAdapter.PartyRigthBtnListener, View.OnClickListener {
    /**
     * Backing list given to the adapter in initViews; the list observer clears and refills this
     * same instance, so the adapter never needs a new list.
     */
    private List<AudioRoomInfoBean> data = new ArrayList<>();
    private AudioRoomListAdapter mAdapter;
    /**
     * Current list mode, "1" recommended or "2" followed; it decides both the request and the
     * empty-list text.
     */
    private String listType = "1";
    private TextView emptyTextView;
    private AudioRoomModel model;

    private boolean hasCreateAbility;
    private CreateAudioRoomDialog createDialog;
    /**
     * Stays true until the right button is pressed while ID verification is pending, so the first
     * automatic status query never opens the verification page.
     */
    private boolean isAutoQuery = true;
    private boolean hasVoiceRoom;//已创建聊天室

    private VoiceRoomListHolder holder;
    private View emptyView;
    private PartyFragmentAdapter.PartyRightBtnChangeListener partyRightBtnChangeListener;

    /**
     * Maps the list mode to the source code passed when opening a room: "1" gives the recommended
     * list's source, any other value the followed list's.
     */
    private int getSource() {
        return listType.equals("1") ? AudioRoomActivity.AUDIOROOM_SOURCE_RECOMMEND_LIST
                : AudioRoomActivity.AUDIOROOM_SOURCE_FOLLOW_LIST;
    }

    /**
     * Results do not come back from this call; they arrive asynchronously in the
     * getAudioRoomListData observer set up in initDataObserver.
     */
    private void requestData(String listType) {
        model.requestAudioRoomList(listType);
    }

    @Override
    public int getRigthBtnBgRes() {
        // -1 asks the parent for a plain text button with no background, used once the user
        // already owns a room.
        return hasVoiceRoom ? -1 : R.drawable.selector_all_btn_28dp;
    }

    @Override
    public String getRigthBtnContent() {
        // An empty string makes the parent hide the button, which happens when the user has no
        // create ability.
        return hasCreateAbility ? (hasVoiceRoom ? "我的聊天室" : "创建聊天室") : "";
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_voiceroom_list;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelUtils.getViewModel(this, AudioRoomModel.class);

        // Each response replaces the whole list rather than appending, because load-more is turned
        // off in initViews.
        model.getAudioRoomListData().observe(this, new Observer<AudioRoomListResponse>() {
            @Override
            public void onChanged(AudioRoomListResponse audioRoomListResponse) {
                if (mBinding.swipeRefreshLayout.isRefreshing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
                data.clear();
                data.addAll(audioRoomListResponse.getList());
                if (listType.equals("1")) {
                    emptyTextView.setText("暂无人开播");
                } else {
                    emptyTextView.setText("暂无关注语音房");
                }

                // Reports 1 when the list has rooms and 0 when it is empty.
                UmsAgentApiManager.trackXqVRoomListShow(!data.isEmpty() ? 1 : 0);
                mAdapter.notifyDataSetChanged();

                // onClick hides the empty view while a switched list loads; it is shown again here
                // once any response arrives.
                emptyView.setVisibility(View.VISIBLE);

            }
        });

        //申请创建房间权限监听
        model.getAudioRoomCreateInfoData().observe(this, response -> {
            // Saved before the switch so a change in create ability can be detected afterwards,
            // for example false before and true after a status of 1.
            boolean hadCreateAbility = hasCreateAbility;
            if (response.getStatus() == 0) {
                switch (response.getCreateStatus()) {
                    case -1:
                        hasCreateAbility = false;
                        break;
                    case 0:
                    case 1:
                        hasCreateAbility = true;
                        // The listener fires only when hasVoiceRoom (or, below, hasCreateAbility)
                        // actually flips, so repeated identical responses do not redraw the
                        // parent button.
                        if (hasVoiceRoom) {
                            hasVoiceRoom = false;
                            if (partyRightBtnChangeListener != null) {
                                partyRightBtnChangeListener.onRigthBtnContentChange();
                            }
                        }
                        if (response.getCreateStatus() == 0) {
                            // A toast and the ID verification page appear only when this response
                            // comes from a button press, not from the automatic query.
                            if (!isAutoQuery) {
                                ToolsUtil.showToast("请先进行身份证认证");
                                IDNumberMarkActivity.openActivity(getActivity(), "2");
                            }
                        }
                        break;
                    case 2:
                        hasCreateAbility = true;
                        if (!hasVoiceRoom) {
                            hasVoiceRoom = true;
                            if (partyRightBtnChangeListener != null) {
                                partyRightBtnChangeListener.onRigthBtnContentChange();
                            }
                        }
                        break;
                    default:
                        ToolsUtil.showToast(response.getToastMsg());
                        break;
                }
                // A status of -1 after an earlier 1 turns hadCreateAbility true into false, so the
                // parent hides its button.
                if (hadCreateAbility != hasCreateAbility && partyRightBtnChangeListener != null) {
                    partyRightBtnChangeListener.onRigthBtnContentChange();
                }

            } else {
                // A failed status response means the user is treated as having no room, so the
                // button stops reading as "my chat room".
                if (hasVoiceRoom) {
                    hasVoiceRoom = false;
                    if (partyRightBtnChangeListener != null) {
                        partyRightBtnChangeListener.onRigthBtnContentChange();
                    }
                }
            }
        });
        // Starts the first create-status query; its answer decides the parent button's text and
        // what onRightBtnClick does.
        model.queryCreateStatus();
    }

    @Override
    public void initEvents() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeRefreshLayout.setRefreshing(true);
                requestData(listType);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Opens the tapped room and passes the source that matches the current list mode.
                AudioRoomActivity.openActivity(getActivity(), mAdapter.getItem(i), getSource());
            }
        });
    }

    @Override
    public void initViews() {
        // Registered here and removed in onDestroy, so advert events reach onAdEvent for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        // The adapter shares the data list, so the list observer's clear and addAll change what it
        // shows.
        mAdapter = new AudioRoomListAdapter(data, R.layout.item_audioroom_list, getActivity());
        holder = new VoiceRoomListHolder(this);
        // The header's mode tabs report their clicks to onClick below.
        holder.setOnClickListener(this);
        View holderView = holder.getRootView();
        holderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mBinding.headerContainer.addView(holderView);
        mAdapter.setEnableLoadMore(false);

        emptyView = getLayoutInflater().inflate(R.layout.layout_rv_empty, null);
        emptyTextView = emptyView.findViewById(R.id.tv_tips);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The adapter shows this view in place of the rows; its text is set on each list response.
        mAdapter.setEmptyView(emptyView);
        mBinding.recyclerView.setAdapter(mAdapter);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdEvent(AdEvent event) {
        if (holder != null) {
            // Reloads the header's advert whenever an AdEvent is posted; the main-thread mode
            // keeps this view work on the UI thread.
            holder.initAd();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_follow_voiceroom_list:
                listType = "2";
                emptyView.setVisibility(View.GONE);
                requestData(listType);
                break;
            case R.id.tv_recommend_voiceroom:
                listType = "1";
                emptyView.setVisibility(View.GONE);
                requestData(listType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestData(listType);
    }

    @Override
    public void onRightBtnClick() {
        // Uses the last cached create status rather than asking again; if no status has arrived
        // yet, the press does nothing.
        CreateAudioRoomResponse response = model.getAudioRoomCreateInfoData().getValue();
        if (response != null) {
            UmsAgentApiManager.onEvent("xqVRoomCreateClick");
            if (response.getCreateStatus() == 0) {//未实名认证
                // Marks the next status response as user-driven, so a status of 0 leads to the
                // verification prompt.
                isAutoQuery = false;
                model.queryCreateStatus();
            } else if (response.getCreateStatus() == 1) {
                createDialog = new CreateAudioRoomDialog();
                createDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing createDialog before handling the result keeps any repeat
                        // dismiss callback from handling it twice.
                        if (createDialog != null) {
                            CreateAudioRoomResponse audioRoomResponse = createDialog.getAudioRoomResponse();
                            createDialog.setOnDismissListener(null);
                            createDialog = null;
                            if (audioRoomResponse != null) {
                                // Feeding the dialog's result into the same LiveData runs the
                                // create-status observer; a status of 2 there sets hasVoiceRoom
                                // and updates the parent button.
                                model.getAudioRoomCreateInfoData().setValue(audioRoomResponse);
                            }
                        }
                    }
                });
                createDialog.show(getChildFragmentManager());
            } else {//进入聊天室
                if (response.getAudioRoom() != null) {
                    AudioRoomActivity.openActivity(getActivity(), response.getAudioRoom(), getSource());
                }
            }
        }
    }

    public void setPartyRightBtnChangeListener(PartyFragmentAdapter.PartyRightBtnChangeListener partyRightBtnChangeListener) {
        this.partyRightBtnChangeListener = partyRightBtnChangeListener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming the visible page reloads the current list, the same as onResume does.
        if (isVisibleToUser) {
            requestData(listType);
        }
    }
}
