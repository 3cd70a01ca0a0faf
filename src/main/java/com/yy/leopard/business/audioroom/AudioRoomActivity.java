/*
 * Runs one voice chat room screen: it joins the room through AudioRoomModel, draws the room, host
 * seat, mic seats and top-three audience, and relays chat, gift and control messages that arrive
 * over the RTM channel. Join success is the pivot: only then are audience and seat data requested,
 * the RTC model set up, and the RTM login started, whose success joins the RTC channel as audience
 * 300 ms later. Seat state lives in currentHostUserInfo plus micInfoList and is rebuilt from both
 * HTTP replies and RTM pushes, each kind guarded by its own timestamp. Going on or off the mic
 * only switches the RTC client role, and the role-change callback updates the UI and reports to
 * the server. Gifts and entry effects share one queue played one SVGA at a time. Leaving through
 * finish, or through onDestroy without finish, resets the global voice state, reports
 * closeRoomType to the server and releases RTC, RTM and banner holders.
 */
package com.yy.leopard.business.audioroom;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import imageloader.ImageLoader;

import com.alibaba.fastjson.JSON;
import com.example.audiorecorder.utils.PermissionsUtil;
import com.example.gift.GiftPanelBoardFragment;
import com.example.gift.bean.Gift;
import com.example.gift.bean.GiftMsg;
import com.example.gift.bean.MemberEnterBean;
import com.example.gift.bean.TargetUser;
import com.example.gift.widget.SpringInterpolatorFullGift;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.youyuan.baselib.systembar.StatusBarUtil;
import com.youyuan.engine.bridge.socketio.temporary.SocketTempUtils;
import com.youyuan.engine.core.adapter.BaseQuickAdapter;
import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.audioroom.adapter.AudioRoomTopPeopleAdapter;
import com.yy.leopard.business.audioroom.adapter.MicListAdapter;
import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.business.audioroom.bean.MessageExt;
import com.yy.leopard.business.audioroom.dialog.AudioRoomApplyListDialog;
import com.yy.leopard.business.audioroom.dialog.CustomNoTitleDialog;
import com.yy.leopard.business.audioroom.dialog.ShowAudioRoomControlCenterDialog;
import com.yy.leopard.business.audioroom.dialog.ShowAudioRoomInfoDialog;
import com.yy.leopard.business.audioroom.eventbus.CloseAudioRoomEvent;
import com.yy.leopard.business.audioroom.eventbus.ModifyAudioRoomEvent;
import com.yy.leopard.business.audioroom.eventbus.ShowUserInfoCardEvent;
import com.yy.leopard.business.audioroom.eventbus.UpdateVoiceRoomMsgCount;
import com.yy.leopard.business.audioroom.input.VoiceRoomInputView;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;
import com.yy.leopard.business.audioroom.response.AudioRoomAudienceResponse;
import com.yy.leopard.business.audioroom.response.AudioRoomInfoResponse;
import com.yy.leopard.business.dialog.LookFamilyDescDialog;
import com.yy.leopard.business.friends.RefreshUnReadEvent;
import com.yy.leopard.business.msg.chat.bean.AgoraTokenBean;
import com.yy.leopard.business.msg.chat.event.AudioLiveAtEvent;
import com.yy.leopard.business.msg.chat.event.AudioRoomSendGiftEvent;
import com.yy.leopard.business.msg.chat.model.AudioLiveRtcModel;
import com.yy.leopard.business.msg.chat.ui.AudioLiveInfoDialog;
import com.yy.leopard.business.msg.chat.ui.AudioRoomChatPopupMenu;
import com.yy.leopard.business.msg.chat.ui.AudioRoomMicPopupMenu;
import com.yy.leopard.business.msg.chat.ui.AudioRoomMorePopupMenu;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.activity.FamilyDetailsActivity;
import com.yy.leopard.business.space.activity.ReportActivity;
import com.yy.leopard.business.space.bean.MicIndexInfoBean;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.ActivityAudioRoomBinding;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.multiproduct.live.util.WorkThreadUtil;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmLoginListener;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;
import com.yy.util.util.StringUtils;

import toast.ToastUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import giftholder.GiftNumberHolder;
import giftholder.MemberEnterHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import fileutil.FileUtils;

import collection.CollectionUtils;

/**
 * Description: 语聊房
 */
public class AudioRoomActivity extends BaseActivity<ActivityAudioRoomBinding> implements View.OnClickListener {
    /**
     * Request code that checkSelfPermissions hands to PermissionsUtil and that
     * onRequestPermissionsResult matches before looking at the results.
     */
    public final int PERMISSION_REQUEST_CODE_AUDIO = 12322;

    //推荐列表
    public static final int AUDIOROOM_SOURCE_RECOMMEND_LIST = 0;
    //关注列表
    public static final int AUDIOROOM_SOURCE_FOLLOW_LIST = 1;
    //家族详情
    public static final int AUDIOROOM_SOURCE_FAMILY_DETAIL = 2;
    //家族公会列表
    public static final int AUDIOROOM_SOURCE_FAMILY_GUIDE_LIST = 3;

    /**
     * Read from the "chatRoomId" intent extra in initViews and passed as the room key to most
     * model calls; seat, mute and mic-success calls use mAgoraToken's room id instead.
     */
    private String chatRoomId;
    //进入来源，见AUDIOROOM_SOURCE_*
    private int source;
    //我的角色，30为房主
    private int myRole;
    /**
     * Backing list of audioRoomTopPeopleAdapter, so changeTop3Data clears and refills it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<AudioRoomAudienceResponse.AudienceItem> audienceTop3List = new ArrayList<>();
    /**
     * Backing list of micListAdapter holding every seat except the host seat, which changeMicList
     * removes from the front; userId -1 marks an empty seat.
     */
    private List<MicIndexInfoBean.MicInfoListBean> micInfoList = new ArrayList<>();
    /**
     * Room ViewModel; created in initDataObserver and used by finish and onDestroy to report
     * leaving.
     */
    private AudioRoomModel model;
    private AudioRoomTopPeopleAdapter audioRoomTopPeopleAdapter;
    /**
     * Stays null until joinRoomSuccess; onClick, changeRoomInfo and updateRoomInfoEvent return
     * early while it is null, and its getMyRole is the role myRole falls back to when leaving the
     * mic.
     */
    private AudioRoomInfoResponse currentRoomInfo;
    /**
     * Created once by initRtcModel; the RTM login callback and the mute and mic methods use it, so
     * they rely on initRtcModel having run first.
     */
    private AudioLiveRtcModel mRtcModel;
    //退出类型：2、房间被关闭 3、被踢出 其余为1
    private int closeRoomType = 1;
    //记录麦位关系列表的更新时间
    private long lastMicListMsgChangeTime = 0;
    //记录top3数据的更新时间
    private long lastTop3MsgChangeTime = 0;
    /**
     * Adapter over micInfoList; seat changes made in place are shown by calling
     * notifyDataSetChanged on it.
     */
    private MicListAdapter micListAdapter;
    /**
     * RTM model whose listener drives almost every live update; set up and logged in by
     * initRtmModel.
     */
    private AudioRtmModel mRtmModel;
    /**
     * Token bean taken from the join reply, with its room id overwritten by the reply's room id;
     * its agora user id is parsed as an int in closeOrOpenMic.
     */
    private AgoraTokenBean mAgoraToken;
    /**
     * The seat that is first in every mic list the server sends; kept apart from micInfoList and
     * shown in layoutHost, with userId -1 when it is empty.
     */
    private MicIndexInfoBean.MicInfoListBean currentHostUserInfo;
    /**
     * Chat list adapter; a local banner is added in initViews, the notice in joinRoomSuccess, and
     * RTM messages in addMessage.
     */
    private AudioRoomChatAdapter mChatAdapter;
    /**
     * One SVGA parser reused for every gift and entry effect.
     */
    private SVGAParser parser;
    /**
     * Queue of effects waiting to play, shared by gifts and entry messages; entry effects are
     * added as MessageExt objects, which the list takes as Gift values.
     */
    private List<Gift> giftAnimeList = new ArrayList<>();
    //特效开关，默认是开启的
    private boolean giftSpecialEffectsSwitch = true;
    /**
     * Created on the first gift message by playNormalGiftAnim and reused for later ones.
     */
    private GiftNumberHolder mGiftNumberHolder;
    /**
     * Created on the first entry message; recycle clears it and sets it back to null.
     */
    private MemberEnterHolder memberEnterHolder;
    /**
     * Non-null only while the gift panel is on screen; the back key and the panel's empty-area
     * click remove it and set this back to null.
     */
    private GiftPanelBoardFragment mGiftPanelBoard;

    /**
     * Layout inflated into the data binding that BaseActivity exposes as mBinding.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_audio_room;
    }

    /**
     * Sends the join request first and then observes the replies; LiveData hands its latest value
     * to a newly active observer, so a quick reply still reaches joinRoomSuccess.
     */
    @Override
    public void initDataObserver() {
        //创建并初始化model
        model = ViewModelUtils.getViewModel(this, AudioRoomModel.class);
        //1、加入房间
        model.joinRoom(chatRoomId, source);

        model.getJoinRoomData().observe(this, new Observer<AudioRoomInfoResponse>() {
            @Override
            public void onChanged(AudioRoomInfoResponse audioRoomInfoResponse) {
                // Status 0 is the only success; any other status shows the server's toast and
                // finishes, which still reports leaving with closeRoomType 1, and recycle skips
                // RTC and RTM since neither exists yet.
                if (audioRoomInfoResponse.getStatus() == 0) {
                    joinRoomSuccess(audioRoomInfoResponse);
                } else {
                    ToastUtils.showToast(audioRoomInfoResponse.getToastMsg());
                    finish();
                }
            }
        });
        //观众信息
        model.getAudioRoomAudienceListData().observe(this, new Observer<AudioRoomAudienceResponse>() {
            @Override
            public void onChanged(AudioRoomAudienceResponse audioRoomAudienceResponse) {
                // Passes the current stamp as the message time, so an HTTP reply is applied only
                // while the stamp is still 0; once an RTM update has set a nonzero stamp, equal is
                // not greater and the reply is dropped.
                changeTop3Data(audioRoomAudienceResponse, lastTop3MsgChangeTime);
            }
        });
        //麦位关系列表
        model.getMicIndexInfoData().observe(this, new Observer<MicIndexInfoBean>() {
            @Override
            public void onChanged(MicIndexInfoBean micIndexInfoBean) {
                // Same stamp rule as the audience list: the HTTP seat reply counts only until an
                // RTM seat message with a nonzero time has been applied.
                changeMicList(micIndexInfoBean, lastMicListMsgChangeTime);
            }
        });
    }

    /**
     * 加入房间成功
     */
    private void joinRoomSuccess(AudioRoomInfoResponse audioRoomInfoResponse) {
        // Role 30 is the room owner, taken from the join reply; upMic later changes myRole but
        // currentRoomInfo keeps the join-time value.
        currentRoomInfo = audioRoomInfoResponse;

        myRole = currentRoomInfo.getMyRole();

        if (myRole == 30) {
            ToastUtils.showToast("房间已开启");
        }

        // A non-empty notice becomes a local chat line of type -1001, the same type as the rules
        // banner added in initViews, coloured by the font tag.
        if (!TextUtils.isEmpty(audioRoomInfoResponse.getNotice())) {
            MessageBean messageBean = new MessageBean();
            messageBean.setType(-1001);
            messageBean.setMsgContent("<font color='#DF9BFF'>房间公告：" + currentRoomInfo.getNotice() + "</font>");
            mChatAdapter.addData(messageBean);
        }
        //显示房间信息
        changeRoomInfo();
        //2、观众信息
        model.audienceList(chatRoomId, 1);
        // The audience and seat requests are sent here rather than in initDataObserver because
        // both need a joined room; their replies arrive through the observers registered there.
        model.joinRoomSuccess(chatRoomId,source);
        //3、获取麦位基本信息
        model.micIndexInfo(chatRoomId);
        //4、初始化rtc、rtm并开启
        mAgoraToken = audioRoomInfoResponse.getAgoraTokenBean();
        // The room id is copied into the token before the RTC and RTM setup below, which both read
        // it from the token.
        mAgoraToken.setRoomId(audioRoomInfoResponse.getRoomId());
        // 语聊房状态 0:不在语聊房 1:普通用户在房间 2:在麦上 3:房主在房间
        Constant.audioRoomState = myRole == 30 ? 3 : 1;
        // RTC must exist before RTM login, because the RTM success callback calls
        // mRtcModel.joinChannel.
        initRtcModel();
        initRtmModel();
    }

    @Override
    public void initEvents() {
        // Clicks on these views go to onClick, which ignores them until the join reply has set
        // currentRoomInfo.
        addClick(this, R.id.layout_wealth, R.id.layout_charm, R.id.layout_room_info, R.id.tv_follow, R.id.layout_family, R.id.tv_room_people_number
                , R.id.iv_room_more, R.id.layout_announcement, R.id.tv_apply_list_btn, R.id.layout_host);
        // The position indexes audienceTop3List directly, which the adapter displays, so it
        // matches the tapped avatar.
        audioRoomTopPeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!CollectionUtils.isEmpty(audienceTop3List)) {
                    showInfoCardDialog(audienceTop3List.get(position).getUserId() + "");
                }
            }
        });

        // While seated, tapping any other occupied seat opens the seat menu, and both my own seat
        // and empty seats do nothing. While listening, an occupied seat opens the menu and an
        // empty seat sends a type 10 seat request; the host seat has its own click handler with
        // type 20.
        micListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!CollectionUtils.isEmpty(micInfoList)) {
                    if (mBinding.inputView.getMicSeat()) { //我在麦上坐着
                        //跳过自己，自己不能踢自己下麦
                        if (UserUtil.getUser().getUserId() != micInfoList.get(position).getUserId()) {
                            //-1是空闲麦位
                            if (micInfoList.get(position).getUserId() != -1) {
                                showMicOperationPopupMenu(view, micInfoList.get(position));
                            }
                        }
                    } else { //我在听众席
                        if (micInfoList.get(position).getUserId() != -1) {
                            showMicOperationPopupMenu(view, micInfoList.get(position));
                        } else {
                            //"自己申请上位"
                            lineUpMic(10);
                            // Tracking value 1 marks the request as coming from tapping an empty
                            // seat in the grid.
                            UmsAgentApiManager.trackXqVRoomMicroClick(chatRoomId, 1);
                        }
                    }
                }
            }
        });

        // The input view is given the activity, room id and current effect switch before its
        // callbacks are set.
        mBinding.inputView.setActivity(this);
        mBinding.inputView.setAudioRoomId(chatRoomId);
        mBinding.inputView.setGiftSpecialEffectsSwitch(giftSpecialEffectsSwitch);
        mBinding.inputView.setAddListener(new VoiceRoomInputView.AddListener() {
            // Inverts the view's current mute flag, so a muted user is unmuted and the other way
            // round; closeOrOpenMic also updates the seat icon.
            @Override
            public void changeMicPhoneState() {
                //"切换主播麦克风状态"
                closeOrOpenMic(!mBinding.inputView.isMute());
            }

            @Override
            public void sendMsg() {
            }

            @Override
            public void reportVoiceRoom() {
                //举报
                ReportActivity.openActivity(mActivity, chatRoomId, 3);
            }

            @Override
            public void openGiftPanel() {
                //打开礼物面板
                List<MicIndexInfoBean.MicInfoListBean> list = getAllMicList();
                // Gift targets are the host, if seated, followed by every occupied seat; with
                // nobody on a mic the panel is not opened.
                if (!CollectionUtils.isEmpty(list)) {
                    List<TargetUser> targetUserList = new ArrayList<>();
                    for (MicIndexInfoBean.MicInfoListBean bean : list) {
                        targetUserList.add(new TargetUser(String.valueOf(bean.getUserId()), bean.getUserIcon(), bean.getNickName(),bean.getIndex()));
                    }
                    // No single target is fixed, so changeMicList keeps this list current while
                    // the panel is open.
                    openGift(null, targetUserList);
                } else {
                    ToastUtils.showToast("麦上有人才能送礼哦～");
                }
            }

            // Flips the current effect switch; switching it off stops the effect that is playing
            // and empties the queue.
            @Override
            public void specialEffects() {
                //切换礼物特效
                switchGiftSpecialEffects(!giftSpecialEffectsSwitch);
            }

            @Override
            public void showMsgPannel() {
                // The message panel needs the activity reference before it is shown.
                UmsAgentApiManager.onEvent("xqVRoomMiniMsg");
                //显示消息面板(消息最小化)
                mBinding.msgListView.setActivity(AudioRoomActivity.this);
                mBinding.msgListView.showMessageListView();
            }

            // The same button goes off the mic after a confirm dialog when seated, or sends a type
            // 10 seat request when not seated.
            @Override
            public void seatControl() {
                //主播麦位管理
                //"上麦下麦"
                if (mBinding.inputView.getMicSeat()) {
                    //注意弹框判断文案为是否确认下麦
                    showOfflineDialog();
                    // Tracking value 1 marks going off the mic, value 0 below marks a seat
                    // request.
                    UmsAgentApiManager.trackXqVRoomMicroBtnClick(chatRoomId, 1);
                } else {
                    //"自己申请上位"
                    lineUpMic(10);
                    UmsAgentApiManager.trackXqVRoomMicroBtnClick(chatRoomId, 0);
                }
            }
        });
        // A sender row becomes a seat-shaped bean so the chat menu can reuse the seat actions;
        // fromUser must be a decimal user id for Long.parseLong.
        mChatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //弹出聊天区域popupMenu
                MicIndexInfoBean.MicInfoListBean userInfo = new MicIndexInfoBean.MicInfoListBean();

                MessageBean msg = mChatAdapter.getData().get(position);
                userInfo.setUserId(Long.parseLong(msg.getFromUser()));
                userInfo.setNickName(msg.getUserName());
                userInfo.setUserIcon(msg.getIcon());

                showChatPopupMenu(userInfo);
            }
        });
    }

    /**
     * 打开礼物面板
     */
    private void openGift(@Nullable TargetUser targetUser, @Nullable List<TargetUser> targetUserList) {
        // Needs either one target or a non-empty list; with neither it shows the same hint as
        // openGiftPanel and opens nothing.
        if (targetUser == null && CollectionUtils.isEmpty(targetUserList)) {
            ToastUtils.showToast("麦上有人才能送礼哦～");
            return;
        }
        // A new panel fragment is created on every call and replaces the field.
        mGiftPanelBoard = GiftPanelBoardFragment.newInstance(27, chatRoomId, 0);
        // Each panel callback uses mGiftPanelBoard, so it works on this panel until the field is
        // replaced.
        mGiftPanelBoard.setListener(new GiftPanelBoardFragment.GiftPanelListener() {
            @Override
            public void clickEmpty() {
                //点击空白处，关闭礼物面板
                if (getSupportFragmentManager() != null) {
                    // Removing the fragment, hiding the container and nulling the field together
                    // keep onKeyDown and changeMicList from acting on a closed panel.
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.remove(mGiftPanelBoard);
                    transaction.commit();
                    mBinding.giftContainer.setVisibility(View.GONE);
                    mGiftPanelBoard = null;
                    UmsAgentApiManager.onEvent("mlCloseGiftModule");
                }
            }

            @Override
            public void onSelectGift(long userId, int giftId) {
            }

            @Override
            public void onSendGiftSuccess(Chat chat, Gift gift) {
            }

            @Override
            public void toPay() {
                // VIP users are sent to the diamond page and others to the VIP page, each with the
                // same value 64.
                if (UserUtil.isVip()) {
                    PayInterceptH5Activity.openDiamond(mActivity,64);
                } else {
                    PayInterceptH5Activity.openVIP(mActivity,64);
                }
            }

            @Override
            public void toGiveCar() {
            }
        });
        // A single target is set only when given; changeMicList then leaves the target list alone
        // because getTargetUser is non-null.
        if (targetUser != null) {
            mGiftPanelBoard.setTargetUser(targetUser);
        }
        if (!CollectionUtils.isEmpty(targetUserList)) {
            mGiftPanelBoard.setTargetUsers(targetUserList);
        }
        // The container is made visible before the fragment is shown into it.
        mBinding.giftContainer.setVisibility(View.VISIBLE);
        mGiftPanelBoard.show(R.id.gift_container, getSupportFragmentManager());
    }

    /**
     * 初始化rtc配置
     */
    private void initRtcModel() {
        // The null check makes setup run once; baseConfig needs mAgoraToken, which joinRoomSuccess
        // has already filled.
        if (null == mRtcModel) {
            mRtcModel = ViewModelUtils.getViewModel(this, AudioLiveRtcModel.class);
            mRtcModel.baseConfig(mAgoraToken);
            mRtcModel.addEventHandler();

            mRtcModel.setCallback(new AudioLiveRtcModel.AudioLineCallback() {
                @Override
                public void onJoinChannelSuccess() {
                }

                @Override
                public void onAudioVolumeIndicationLocal(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
                }

                @Override
                public void onAudioVolumeIndicationRemote(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
                }

                @Override
                public void onClientRoleChange(int oldRole, int newRole) {
                    // The broadcaster role means this client is now on a mic. Any other role means
                    // it left the mic. In that case myRole falls back to the role given at join,
                    // undoing the 10/20 that upMic set. The server is told about either change
                    // only from here, not from executeUpOrDownMic.
                    if (newRole == RtcEngine.CLIENT_ROLE_BROADCASTER) {
                        //成功上麦
                        mBinding.inputView.changeSeatState(true);
                        // After going on the mic the mic button appears in the unmuted state.
                        mBinding.inputView.showOrHideMicPhoneView(true);
                        mBinding.inputView.changeMicPhoneState(false);
                        //通知服务端上麦成功
                        requestUpMicSuccess();
                    } else {
                        //下麦
                        myRole = currentRoomInfo.getMyRole();
                        // The seat button and mic button return to the listener state.
                        mBinding.inputView.changeSeatState(false);
                        mBinding.inputView.showOrHideMicPhoneView(false);
                        //清除原有麦位
                        if (currentHostUserInfo != null && currentHostUserInfo.getUserId() == UserUtil.getUid()) {
                            // The host seat is cleared locally at once, before the server sends
                            // the next seat list.
                            currentHostUserInfo.setUserId(-1);
                            changeHostMicInfo(currentHostUserInfo);
                        } else {
                            for (MicIndexInfoBean.MicInfoListBean bean : micInfoList) {
                                if (bean.getUserId() == UserUtil.getUid()) {
                                    bean.setUserId(-1);
                                    micListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // Redrawing room info applies the restored myRole to the apply-list button
                        // and red dot.
                        changeRoomInfo();
                        //通知服务端下麦成功
                        requestLeaveMicSuccess();
                    }
                }

                @Override
                public void onUserMuteAudio(int agoraUserId, int muteStatus) {
                    // The RTC engine reports the mute status of a remote user by agora id;
                    // setUserMuteAudio finds the seat.
                    setUserMuteAudio(agoraUserId, muteStatus);
                }
            });
        }
    }

    /**
     * The listener is set before login so that no channel message is missed; it runs only after
     * joinRoomSuccess, so currentRoomInfo is set for its callbacks.
     */
    private void initRtmModel() {
        //初始化rtm消息
        mRtmModel = ViewModelUtils.getViewModel(this, AudioRtmModel.class);
        mRtmModel.setReceiveMessageListener(new AudioRtmModel.ReceiveMessageListener() {
            @Override
            public void addMessage(MessageBean msg) {
                // Every message is appended and the list scrolls to the new last row.
                mChatAdapter.addData(msg);
                mBinding.rvChat.scrollToPosition(mChatAdapter.getData().size() - 1);
                //收到礼物消息后播放动画或者文字弹幕
                if (msg.getType() == 6013) {
                    // Gift messages with an ext payload go to the effect queue and the number
                    // banner; without ext they show only as chat.
                    if (!TextUtils.isEmpty(msg.getExt())) {
                        addGiftAnimeList(msg);
                    }
                } else if (msg.getType() == 6014) {
                    //入场消息
                    if (!TextUtils.isEmpty(msg.getExt()) && msg.getExt().contains("contentPic")) {
                        // An entry message counts only when its ext text contains "contentPic";
                        // the banner is always shown, and the full effect is queued only while
                        // effects are on.
                        MessageExt messageExt = JSON.parseObject(msg.getExt(), MessageExt.class);
                        addMemberEnterHolder(new MemberEnterBean(msg.getIcon(), messageExt.getMsgContent(), messageExt.getContentPic()));
                        if (giftSpecialEffectsSwitch) {
                            // The entry effect enters the same queue as gifts, so it waits behind
                            // any gift that is playing.
                            giftAnimeList.add(messageExt);
                            playGiftAnimeList();
                        }
                    }
                }
            }

            // RTM seat updates carry the message time that changeMicList compares with the last
            // one applied.
            @Override
            public void micIndexInfo(MicIndexInfoBean micIndexInfoBean, long msgTime) {
                //麦位关系列表
                changeMicList(micIndexInfoBean, msgTime);
            }

            @Override
            public void refreshTop3Data(AudioRoomAudienceResponse bean, long msgTime) {
                //观众top3更新
                changeTop3Data(bean, msgTime);
            }

            @Override
            public void meiliValUpdate(long userId, int meiLiVal) {
                //魅力值更新
                changeMicUserCharm(userId, meiLiVal);
            }

            // Only a close is handled; closeRoomType 2 is what finish reports to the server.
            @Override
            public void roomSwitch(boolean isOpen) {
                //房间开关
                if (!isOpen) {
                    //房间被关闭了
                    Constant.isInAudioLive = false;
                    //设置为2房间被关闭
                    closeRoomType = 2;
                    finish();
                }
            }

            // Being kicked is reported as type 3 when finish runs.
            @Override
            public void deportationRoom() {
                Constant.isInAudioLive = false;
                closeRoomType = 3;
                finish();
            }

            @Override
            public void refreshRoomInfo(AudioRoomInfoBean bean) {
                // Only icon, name and notice are copied, then the header is redrawn.
                currentRoomInfo.setIcon(bean.getIcon());
                currentRoomInfo.setName(bean.getName());
                currentRoomInfo.setNotice(bean.getNotice());
                changeRoomInfo();
            }

            @Override
            public void refreshRoomTheme(AudioRoomInfoBean bean) {
                // Only the theme changes; changeRoomInfo reloads the background.
                currentRoomInfo.setThemeUrl(bean.getThemeUrl());
                changeRoomInfo();
            }

            @Override
            public void downMic() {
                // The user is moved to audience role; the server learns of it from
                // onClientRoleChange through requestLeaveMicSuccess.
                ToastUtils.showToast("您被要求下麦了");
                executeUpOrDownMic(false);
            }

            @Override
            public void upMic(String micIndex) {
                //收到上麦消息，开始自动上麦
                if (myRole != 30) {
                    // A non-owner gets 20 for seat "0" and 10 for any other seat, e.g. "3" gives
                    // 10; the owner keeps 30. micIndex must parse as an int.
                    myRole = Integer.parseInt(micIndex) == 0 ? 20 : 10;
                }
                // The role switch happens first and the redraw after; the server is told only when
                // the RTC role change arrives.
                executeUpOrDownMic(true);
                changeRoomInfo();
            }

            @Override
            public void muteSwitch(boolean isOpen) {
                // Server mute control uses the same path as the user's own mic button.
                closeOrOpenMic(isOpen);
            }

            @Override
            public void moveMic(String newPosition, int muteStatus, String msgContent) {
            }

            @Override
            public void newLineUp() {
                //收到申请上麦消息
                if (myRole > 10) {
                    // Only roles above 10 see the red dot; a role of 10 or less never shows it.
                    showApplyListRedDot(true);
                }
            }
        });

        // Login uses the agora user id, RTM token and the room id set in joinRoomSuccess.
        mRtmModel.loginAndJoinChannel(mAgoraToken.getAgoraUserId(), mAgoraToken.getRtmToken(), mAgoraToken.getRoomId()
                , new RtmLoginListener() {
                    @Override
                    public void onSuccess() {
                        // The RTC channel is joined as audience only after RTM login succeeds,
                        // posted 300 ms later.
                        UIUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //rtm加入频道成功之后，加入rtc频道
                                mRtcModel.joinChannel(RtcEngine.CLIENT_ROLE_AUDIENCE);
                            }
                        }, 300);
                    }

                    @Override
                    public void onFailure() {
                        // On failure only a toast is shown on the UI thread; the room stays open
                        // without RTC.
                        UIUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast("进入房间失败，请稍后再试");
                            }
                        });
                    }
                });

    }

    /**
     * Sets up views, reads the intent extras and registers for EventBus; the permission check here
     * only prompts early, as its result is not used.
     */
    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        initTitleMargin();

        checkSelfPermissions();

        // Unregistered by finish or onDestroy, each through unRegisterEventBus.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new RefreshUnReadEvent());
        chatRoomId = getIntent().getStringExtra("chatRoomId");
        // A missing source extra gives -1, outside the AUDIOROOM_SOURCE_* values.
        source = getIntent().getIntExtra("source", -1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.layoutTopNav.rvTopPeople.setLayoutManager(layoutManager);
        audioRoomTopPeopleAdapter = new AudioRoomTopPeopleAdapter(audienceTop3List);
        mBinding.layoutTopNav.rvTopPeople.setAdapter(audioRoomTopPeopleAdapter);

        // Seat grid with four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mBinding.rvMicList.setLayoutManager(gridLayoutManager);
        micListAdapter = new MicListAdapter(micInfoList);
        mBinding.rvMicList.setAdapter(micListAdapter);

        parser = new SVGAParser(this);
        //聊天消息
        mBinding.rvChat.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        List<MessageBean> messageBeanList = new ArrayList<>();
        mChatAdapter = new AudioRoomChatAdapter(messageBeanList);
        mBinding.rvChat.setAdapter(mChatAdapter);

        //添加默认数据
        MessageBean messageBean = new MessageBean();
        // Type -1001 marks a local system line, the same type the room notice uses.
        messageBean.setType(-1001);
        messageBean.setMsgContent("<font color='#199E58'>平台倡导绿色直播，对直播内容24小时巡查，任何违法违规、色情暴力、抹黑诋毁、低俗不良行为将被封禁。传播正能量，从你我做起</font>");
        mChatAdapter.addData(messageBean);
    }

    /**
     * 标题栏下移状态栏高度
     */
    private void initTitleMargin() {
        // Adds the status bar height to the margin already set, so running this twice would push
        // the title down twice.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.layoutTopNav.layoutTitle.getLayoutParams();
        layoutParams.topMargin += UIUtils.getStatusBarHeight();
        mBinding.layoutTopNav.layoutTitle.setLayoutParams(layoutParams);
    }

    /**
     * 观众头像信息
     *
     * @param audioRoomAudienceResponse top3数据实体
     */
    private void changeTop3Data(AudioRoomAudienceResponse audioRoomAudienceResponse, long msgChangeTime) {
        //如果本次更新的消息需要更新，或者上次没有更新过
        if (msgChangeTime == 0 || msgChangeTime > lastTop3MsgChangeTime) {
            // Example: with the stamp at 1000, a message with 900 is dropped and one with 1200
            // applies and sets 1200; a 0 always applies and resets the stamp to 0.
            lastTop3MsgChangeTime = msgChangeTime;
            // The audience count is written before the list is rebuilt.
            mBinding.layoutTopNav.tvRoomPeopleNumber.setText(audioRoomAudienceResponse.getAudienceCount());
            // Only the first three audience entries are kept: 5 entries give items 0 to 2, 2
            // entries give items 0 and 1, and 0 entries leave the list empty.
            audienceTop3List.clear();
            List<AudioRoomAudienceResponse.AudienceItem> localList = new ArrayList<>();
            if (audioRoomAudienceResponse.getList().size() > 2) {
                localList.add(audioRoomAudienceResponse.getList().get(0));
                localList.add(audioRoomAudienceResponse.getList().get(1));
                localList.add(audioRoomAudienceResponse.getList().get(2));
            } else if (audioRoomAudienceResponse.getList().size() > 1) {
                localList.add(audioRoomAudienceResponse.getList().get(0));
                localList.add(audioRoomAudienceResponse.getList().get(1));
            } else if (audioRoomAudienceResponse.getList().size() > 0) {
                localList.add(audioRoomAudienceResponse.getList().get(0));
            }
            audienceTop3List.addAll(localList);
            // The adapter is notified once after the list has been refilled in place.
            audioRoomTopPeopleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新麦位关系列表
     *
     * @param micIndexInfoBean
     * @param msgChangeTime
     */
    private void changeMicList(MicIndexInfoBean micIndexInfoBean, long msgChangeTime) {
        //如果本次更新的消息需要更新，或者上次没有更新过
        if (msgChangeTime == 0 || msgChangeTime > lastMicListMsgChangeTime) {
            // Same stamp rule as changeTop3Data, kept separately for seat lists.
            lastMicListMsgChangeTime = msgChangeTime;
            //重新整理micInfoBean
            Map<Long, MicIndexInfoBean.MicInfoListBean> map = new HashMap<>();
            // The map keeps charm and talk status from the previous seats by user id, host
            // included, so a fresh list keeps them. Example: user 42 with charm 150 who moves
            // seats keeps 150. Empty seats all use -1, so the last one put wins.
            if (currentHostUserInfo != null) {
                map.put(currentHostUserInfo.getUserId(), currentHostUserInfo);
            }

            for (MicIndexInfoBean.MicInfoListBean bean : micInfoList) {
                map.put(bean.getUserId(), bean);
            }
            micInfoList.clear();
            // The new list still holds the host seat at its front at this point.
            micInfoList.addAll(micIndexInfoBean.getMicInfoList());
            for (MicIndexInfoBean.MicInfoListBean bean : micInfoList) {
                MicIndexInfoBean.MicInfoListBean temp = map.get(bean.getUserId());
                if (temp != null) {
                    bean.setMeiLiVal(temp.getMeiLiVal());
                    bean.setTalkStatus(temp.getTalkStatus());
                }
            }
            // The first entry is taken as the host seat and removed, so micInfoList then holds
            // only the other seats; this needs a non-empty list.
            changeHostMicInfo(micInfoList.get(0));
            micInfoList.remove(0);
            micListAdapter.notifyDataSetChanged();
            // Only a panel opened without a single target is refreshed, so its choices follow who
            // is now seated; with nobody seated it gets null.
            if (mGiftPanelBoard != null && mGiftPanelBoard.getTargetUser() == null) {
                //礼物面板未指定送礼对象时，刷新麦上用户列表
                List<MicIndexInfoBean.MicInfoListBean> allMicList = getAllMicList();
                if (!CollectionUtils.isEmpty(allMicList)) {
                    List<TargetUser> targetUserList = new ArrayList<>();
                    for (MicIndexInfoBean.MicInfoListBean bean : allMicList) {
                        targetUserList.add(new TargetUser(String.valueOf(bean.getUserId()), bean.getUserIcon(), bean.getNickName(),bean.getIndex()));
                    }
                    mGiftPanelBoard.refreshTargetUsers(targetUserList);
                } else {
                    mGiftPanelBoard.refreshTargetUsers(null);
                }
            }
        }
    }

    /**
     * 改变麦上所有用户的魅力值
     */
    private void changeMicUserCharm(long userId, int meiLiVal) {
        // The host seat is checked first, and the grid is searched only when the user is not the
        // host.
        if (currentHostUserInfo != null && currentHostUserInfo.getUserId() == userId) {
            currentHostUserInfo.setMeiLiVal(meiLiVal);
            changeHostMicInfo(currentHostUserInfo);
        } else {
            for (MicIndexInfoBean.MicInfoListBean bean : micInfoList) {
                if (bean.getUserId() == userId) {
                    bean.setMeiLiVal(meiLiVal);
                    micListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 房间房主信息
     */
    private void changeHostMicInfo(MicIndexInfoBean.MicInfoListBean hostShowBean) {
        // Stores the bean itself, so later changes to it, such as setUserMuteAudio, go through
        // this same object.
        currentHostUserInfo = hostShowBean;
        if (currentHostUserInfo.getUserId() == -1) {
            ImageLoader.getInstance().loadResource(UIUtils.getContext(), R.mipmap.ic_empty_seats, mBinding.layoutHost.ivHostAvatar);
            mBinding.layoutHost.tvHostName.setText("虚位以待");
            mBinding.layoutHost.ivHostMic.setVisibility(View.GONE);
        } else {
            ImageLoader.getInstance().loadImage(UIUtils.getContext(), currentHostUserInfo.getUserIcon(), mBinding.layoutHost.ivHostAvatar, 0, 0);
            mBinding.layoutHost.tvHostName.setText(currentHostUserInfo.getNickName());
            mBinding.layoutHost.ivHostMic.setVisibility(View.VISIBLE);
        }
        // Charm is shown even on an empty seat; the mic icon is selected when talkStatus is 0, and
        // the name is selected only when the seat is occupied.
        mBinding.layoutHost.tvHostCharm.setText(currentHostUserInfo.getMeiLiVal() + "");
        mBinding.layoutHost.ivHostMic.setSelected(currentHostUserInfo.getTalkStatus() == 0);
        mBinding.layoutHost.tvHostName.setSelected(currentHostUserInfo.getUserId() != -1);
    }

    /**
     * Redraws the header from currentRoomInfo and myRole; does nothing before the join reply.
     */
    private void changeRoomInfo() {
        if (currentRoomInfo == null) {
            return;
        }
        ImageLoader.getInstance().loadBackground(UIUtils.getContext(), currentRoomInfo.getThemeUrl(), mBinding.ivRoomTheme);
        ImageLoader.getInstance().loadImage(UIUtils.getContext(), currentRoomInfo.getIcon(), mBinding.layoutTopNav.ivRoomIcon, 0, 0);
        mBinding.layoutTopNav.tvRoomName.setText(currentRoomInfo.getName());
        mBinding.layoutTopNav.tvRoomNameTitle.setText(currentRoomInfo.getName());
        mBinding.layoutTopNav.tvRoomNameInfo.setText(currentRoomInfo.getName());

        // The shown id is getRoomShowId, not chatRoomId.
        mBinding.layoutTopNav.tvRoomId.setText("ID: " + currentRoomInfo.getRoomShowId());

        // Follow status 0 gives the "关注" text, white background and purple text; any other value
        // gives the followed style.
        mBinding.layoutTopNav.tvFollow.setText(currentRoomInfo.getFollowStatus() == 0 ? "关注" : "已关注");
        mBinding.layoutTopNav.tvFollow.setBackgroundResource(currentRoomInfo.getFollowStatus() == 0 ? R.drawable.shape_bg_white_12dp : R.drawable.shape_33ffffff_12dp);
        mBinding.layoutTopNav.tvFollow.setTextColor(Color.parseColor(currentRoomInfo.getFollowStatus() == 0 ? "#6638C2" : "#FFFFFF"));

        // The family row is hidden when SocketTempUtils.isInRoom is true for the room info's chat
        // room id.
        boolean isInRoom = SocketTempUtils.isInRoom(currentRoomInfo.getChatRoomId());
        mBinding.layoutTopNav.layoutFamily.setVisibility(isInRoom ? View.GONE : View.VISIBLE);
        mBinding.layoutTopNav.tvFamilyName.setText(currentRoomInfo.getFamilyName());

        //自己是普通成员就隐藏申请列表按钮
        mBinding.tvApplyListBtn.setVisibility(myRole <= 10 ? View.GONE : View.VISIBLE);
        // Roles 10 or below hide both the apply-list button and its dot; higher roles show the
        // button and leave the dot as it is.
        if (myRole <= 10) {
            //自己是普通成员就隐藏申请列表的数字
            mBinding.applyListRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * The request is sent only when RECORD_AUDIO is already granted; the toast shows right after
     * sending, before any reply. Type 10 is a grid seat request and 20 a host seat request.
     */
    private void lineUpMic(int type) {
        if (checkSelfPermissions()) {
            model.lineUpMic(chatRoomId, type);
            ToastUtils.showToast("已提交上麦申请");
        }
    }

    /**
     * 判断权限
     */
    private boolean checkSelfPermissions() {
        // PermissionsUtil gets the request code matched in onRequestPermissionsResult.
        String[] perms = new String[]{
                Manifest.permission.RECORD_AUDIO
        };
        return PermissionsUtil.checkPermissions(this, perms, PERMISSION_REQUEST_CODE_AUDIO,
                R.string.permission_live, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Looks at each denied permission, then always passes the result on to the superclass.
        if (requestCode == PERMISSION_REQUEST_CODE_AUDIO) {
            for (int i = 0; i < permissions.length; i++) {
                String perm = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this, perm);
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        // Every click is ignored until the join reply has arrived.
        if (currentRoomInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_room_info: //房间信息展示
                ShowAudioRoomInfoDialog.newInstance(chatRoomId).show(getSupportFragmentManager());
                break;
            case R.id.tv_room_people_number://查看观众列表
                AudienceListActivity.openActivity(this, chatRoomId, 2);
                break;
            case R.id.iv_room_more: //房间设置入口
                showMorePopupMenu();
                break;
            case R.id.layout_announcement: //展示公告信息
                LookFamilyDescDialog.newInstance("房间公告", currentRoomInfo.getNotice()).show(getSupportFragmentManager());
                break;
            case R.id.layout_wealth: //财富榜
                // Page types 22 and 23 select which ranking the web page shows.
                openAudioRoomRank(22);
                break;
            case R.id.layout_charm: //魅力榜
                openAudioRoomRank(23);
                break;
            case R.id.layout_family: //家族详情
                FamilyDetailsActivity.openActivity(this, 3, currentRoomInfo.getChatRoomId(), chatRoomId);
                break;
            case R.id.layout_host://房主头像信息框
                // Three cases: the owner tapping a host seat held by someone else gets the seat
                // menu, anyone else tapping an occupied host seat gets the info card, and a user
                // not seated who taps an empty host seat requests it with type 20.
                if (myRole == 30 && currentHostUserInfo != null && currentHostUserInfo.getUserId() != -1 && UserUtil.getUid() != currentHostUserInfo.getUserId()) {
                    showMicOperationPopupMenu(mBinding.layoutHost.getRoot(), currentHostUserInfo);
                } else if (currentHostUserInfo != null && currentHostUserInfo.getUserId() != -1) {
                    showInfoCardDialog(currentHostUserInfo.getUserId() + "");
                } else {
                    if (!mBinding.inputView.getMicSeat()) {
                        //房主麦位为空，申请上房主麦
                        lineUpMic(20);
                        UmsAgentApiManager.trackXqVRoomMicroClick(chatRoomId, 2);
                    }
                }
                break;
            case R.id.tv_apply_list_btn: //申请列表按钮
                // The red dot is cleared when the list is opened.
                showApplyListRedDot(false);
                showApplyListDialog();
                break;
            case R.id.tv_follow: //关注/取关
            {
                // Goes on only when UIUtils.isFastClick returns true; otherwise the tap is
                // dropped.
                if (!UIUtils.isFastClick()) {
                    return;
                }
                // The request sends the flipped status, and the local state is flipped and redrawn
                // without waiting for a reply.
                model.followAudioRoom(chatRoomId, currentRoomInfo.getFollowStatus() == 0 ? 1 : 0);
                currentRoomInfo.setFollowStatus(currentRoomInfo.getFollowStatus() == 0 ? 1 : 0);
                changeRoomInfo();
                break;
            }
        }
    }

    /**
     * Hands an @-mention to the input view; used by both popup menus and AudioLiveAtEvent.
     */
    private void aitUser(String userId, String userName) {
        mBinding.inputView.aitUser(userId, userName);
    }

    private boolean closeSVGA() {
        // Returns true only when the effect view is showing and playing. The whole queue is
        // cleared then, so pending effects are dropped and not just the current one.
        if (mBinding.svgaGift.getVisibility() == View.VISIBLE && mBinding.svgaGift.isAnimating()) {
            mBinding.svgaGift.stopAnimation();
            mBinding.svgaGift.setVisibility(View.GONE);
            giftAnimeList.clear();
            return true;
        }
        return false;
    }

    /**
     * finish and onDestroy both call this, and the isRegistered check keeps the second call from
     * unregistering twice.
     */
    private void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 自己开麦和管理员禁麦
     */
    private void closeOrOpenMic(boolean isMute) {
        //"关闭或开启麦克风"
        mRtcModel.muteLocalAudioStream(isMute);
        //切换麦克风图标
        mBinding.inputView.changeMicPhoneState(isMute);
        //更新麦位上的麦克风状态 1 关闭麦克风 2开启麦克风
        setUserMuteAudio(Integer.parseInt(mAgoraToken.getAgoraUserId()), isMute ? 1 : 2);
    }

    //改变麦上的房主或者头像的麦位状态
    private void setUserMuteAudio(int agoraUserId, int muteStatus) {
        //有房主
        if (currentHostUserInfo != null && currentHostUserInfo.getAgoraUserId().equals(String.valueOf(agoraUserId))) {
            // Status 1 stores talkStatus 1 and any other status stores 0. closeOrOpenMic sends 1
            // for closed and 2 for open. changeHostMicInfo selects the host mic icon only when
            // talkStatus is 0.
            currentHostUserInfo.setTalkStatus(muteStatus == 1 ? 1 : 0);
            // Redrawing the host seat applies the new talkStatus to its mic icon.
            changeHostMicInfo(currentHostUserInfo);
        } else {
            // Seats are matched by their agora id string against the int as text, e.g. 12345
            // matches only "12345"; the adapter is notified for each match.
            for (MicIndexInfoBean.MicInfoListBean bean : micInfoList) {
                if (bean.getAgoraUserId().equals(String.valueOf(agoraUserId))) {
                    bean.setTalkStatus(muteStatus == 1 ? 1 : 0);
                    micListAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * 是否展示申请列表红色按钮
     *
     * @param isShow
     */
    private void showApplyListRedDot(boolean isShow) {
        // Also cleared in onClick when the list opens, and hidden by changeRoomInfo for roles of
        // 10 or less.
        mBinding.applyListRedDot.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Releases RTC first, then the worker thread, then RTM, then the entry banner holder; it runs
     * from finish, or from onDestroy when finish was not called.
     */
    public void recycle() {
        if (null != mRtcModel) {
            mRtcModel.exit();
            mRtcModel.onCleared();
        }
        WorkThreadUtil.getInstance().deInitWorkerThread();

        if (null != mRtmModel) {
            mRtmModel.exitRtm();
            mRtmModel.onCleared();
        }

        if (null != memberEnterHolder) {
            memberEnterHolder.clear();
            memberEnterHolder = null;
        }
    }

    @Override
    public void finish() {
        // The global state is reset before reporting, so openActivity allows a new voice scene
        // after this. closeRoomType is 1 unless a room close set 2 or a kick set 3.
        Constant.audioRoomState = 0;
        model.outAudioRoom(chatRoomId, closeRoomType);
        unRegisterEventBus();
        recycle();
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Unregistering always happens, even on a configuration change.
        unRegisterEventBus();
        // Destroyed by the system without finish (and not to be made again for a configuration
        // change): the room is left as finish leaves it, in the same order.
        if (!isFinishing() && !isChangingConfigurations()) {
            Constant.audioRoomState = 0;
            model.outAudioRoom(chatRoomId, closeRoomType);
            recycle();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: first an open gift panel closes, then a playing effect
        // stops, and only then the leave dialog appears.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mGiftPanelBoard != null) {
                mGiftPanelBoard.remove(getSupportFragmentManager());
                mGiftPanelBoard = null;
                mBinding.giftContainer.setVisibility(View.GONE);
                return true;
            }
            if (closeSVGA()) {
                return true;
            }
            exitAudioRoom();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出语聊房
     */
    private void exitAudioRoom() {
        // The owner is asked to close the room; anyone else is asked to leave.
        if (myRole == 30) {
            showCloseRoomDialog();
        } else {
            showExitRoomDialog();
        }
    }

    /**
     * 更多按钮弹窗
     */
    private void showMorePopupMenu() {
        // The menu gets myRole and builds its items from it.
        AudioRoomMorePopupMenu popupMenu = new AudioRoomMorePopupMenu(this, myRole);
        popupMenu.setOnItemClickListener(new AudioRoomMorePopupMenu.OnItemClickListener() {
            @Override
            public void onLookBlackList() {
                //查看黑名单
                showBlackListDialog();
            }

            @Override
            public void onControlCenter() {
                //房间管理
                ShowAudioRoomControlCenterDialog.newInstance(chatRoomId).show(getSupportFragmentManager());
            }

            @Override
            public void onExitAudioRoom() {
                //退出房间
                exitAudioRoom();
            }
        });
        popupMenu.showLocation(mBinding.layoutTopNav.ivRoomMore);
    }

    /**
     * 显示上麦申请列表
     */
    private void showApplyListDialog() {
        // Type 1 shows seat requests; showBlackListDialog opens the same dialog with type 2.
        AudioRoomApplyListDialog applyListDialog = AudioRoomApplyListDialog.newInstance(chatRoomId, 1);
        applyListDialog.show(getSupportFragmentManager());
        UmsAgentApiManager.trackXqVRoomApplyListShow();
    }

    /**
     * 显示下麦操作弹框
     *
     * @param anchorView  锚点
     * @param userInfoBean 被操作人信息
     */
    private void showMicOperationPopupMenu(View anchorView, MicIndexInfoBean.MicInfoListBean userInfoBean) {
        // The seat menu is built from myRole; its actions use the seat bean passed in.
        AudioRoomMicPopupMenu popupMenu = new AudioRoomMicPopupMenu(this, myRole);
        popupMenu.setOnItemClickListener(new AudioRoomMicPopupMenu.OnItemClickListener() {
            @Override
            public void onLookInfo() {
                //查看资料
                showInfoCardDialog(String.valueOf(userInfoBean.getUserId()));
            }

            @Override
            public void onAtUser() {
                //@user
                aitUser(String.valueOf(userInfoBean.getUserId()), userInfoBean.getNickName());
            }

            @Override
            public void onSendGift() {
                openGift(new TargetUser(String.valueOf(userInfoBean.getUserId()), userInfoBean.getUserIcon(), userInfoBean.getNickName(),userInfoBean.getIndex()), null);
            }

            @Override
            public void onDownMic() {
                //下麦
                showForcedOfflineDialog(userInfoBean.getNickName(),userInfoBean.getUserId());
            }

            // Mute control sends the token's room id and true for the chosen user.
            @Override
            public void onMute() {
                //禁麦
                model.controlMute(mAgoraToken.getRoomId(), userInfoBean.getUserId(), true);
            }
        });
        // Offsets only the grid seats; the host seat keeps 0. A seat whose index equals
        // micInfoList.size() gets -46dp, index 1 gets +10dp, and any other seat gets -18dp. With 8
        // grid seats, index 8 gives -46dp.
        int offsetX = 0;
        //按麦位位置调整弹框箭头位置
        if (currentHostUserInfo == null || currentHostUserInfo.getUserId() != userInfoBean.getUserId()) {
            if (userInfoBean.getIndex() == micInfoList.size()) {
                offsetX = -UIUtils.dip2px(46);
            } else if (userInfoBean.getIndex() == 1) {
                offsetX = UIUtils.dip2px(10);
            } else {
                offsetX = -UIUtils.dip2px(18);
            }
        }
        popupMenu.showAsDropDown(anchorView, offsetX, 0);
    }

    private void showChatPopupMenu(MicIndexInfoBean.MicInfoListBean userInfoBean) {
        // The menu appears only after the forbid-status reply, and each call adds a new observer
        // to the LiveData this call returns.
        model.forbidStatus(chatRoomId, userInfoBean.getUserId()).observe(this, new Observer<UploadResponse>() {
            @Override
            public void onChanged(UploadResponse uploadResponse) {
                //forbidStatus 是否被禁言
                AudioRoomChatPopupMenu popupMenu = new AudioRoomChatPopupMenu(AudioRoomActivity.this, myRole, uploadResponse.getForbidStatus());
                popupMenu.setOnItemClickListener(new AudioRoomChatPopupMenu.OnItemClickListener() {

                    @Override
                    public void onLookInfo() {
                        //查看资料
                        showInfoCardDialog(String.valueOf(userInfoBean.getUserId()));
                    }

                    @Override
                    public void onAtUser() {
                        //@user
                        aitUser(String.valueOf(userInfoBean.getUserId()), userInfoBean.getNickName());
                    }

                    @Override
                    public void onSendGift() {
                        //送礼物
                        openGift(new TargetUser(String.valueOf(userInfoBean.getUserId()), userInfoBean.getUserIcon(), userInfoBean.getNickName(),userInfoBean.getIndex()), null);
                    }

                    @Override
                    public void onBanned() {
                        //禁言
                        model.forbidWord(chatRoomId, userInfoBean.getUserId(), uploadResponse.getForbidStatus() == 0 ? 1 : 0);
                    }

                    @Override
                    public void onDeportation() {
                        //踢出聊天室
                        showDeportationDialog(userInfoBean.getNickName(), userInfoBean.getUserId());
                    }

                    @Override
                    public void onAddBlackList() {
                        //加入黑名单
                        showAddBlackListDialog(userInfoBean.getNickName(), userInfoBean.getUserId());
                    }
                });
                // Shown at the bottom of the window, raised 80dp.
                popupMenu.showAtLocation(mBinding.rvChat, Gravity.BOTTOM, 0, UIUtils.dip2px(80));
            }
        });
    }

    /**
     * 关闭房间操作框
     */
    private void showCloseRoomDialog() {
        // Confirming moves a seated owner to audience role first and then finishes.
        CustomNoTitleDialog dialog = CustomNoTitleDialog.newInstance("离开", "取消", "是否关闭当前聊天室");
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                //如果在麦上，自己主动下麦后在退出
                if (mBinding.inputView.getMicSeat()) {
                    executeUpOrDownMic(false);
                }
                finish();
            }

            @Override
            public void onCancel(DialogFragment dialogFragment) {
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 离开房间操作框
     */
    private void showExitRoomDialog() {
        //如果展开了消息列表，则收起消息列表
        if (mBinding.msgListView.getVisibility() == View.VISIBLE) {
            // With the message list open, this call only collapses it and shows no dialog.
            mBinding.msgListView.hideMessageListView();
            return;
        }
        CustomNoTitleDialog dialog = CustomNoTitleDialog.newInstance("离开", "取消", "是否离开当前聊天室");
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                // The leave click is tracked before any mic change.
                UmsAgentApiManager.trackXqVRoomLevelClick(chatRoomId);
                //如果在麦上，自己主动下麦后在退出
                if (mBinding.inputView.getMicSeat()) {
                    executeUpOrDownMic(false);
                }
                finish();
            }

            @Override
            public void onCancel(DialogFragment dialogFragment) {
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 展示资料卡片弹框
     */
    public void showInfoCardDialog(String userId) {
        // Used by seats, the top three, the host seat and ShowUserInfoCardEvent.
        AudioLiveInfoDialog.newInstance(userId).show(getSupportFragmentManager());
    }

    /**
     * 下麦操作框
     */
    private void showOfflineDialog() {
        // Confirming only asks RTC for the audience role; the rest happens in onClientRoleChange.
        CustomNoTitleDialog dialog = CustomNoTitleDialog.newInstance("下麦", "取消", "是否确认下麦");
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                executeUpOrDownMic(false);
            }

            @Override
            public void onCancel(DialogFragment dialogFragment) {
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 上麦下麦
     *
     * @param isUp 是否是上麦
     */
    private void executeUpOrDownMic(boolean isUp) {
        if (isUp) {
            // The broadcaster role requests going on the mic and the audience role requests leaving
            // it. The resulting role change arrives in onClientRoleChange.
            mRtcModel.doConfigEngine(RtcEngine.CLIENT_ROLE_BROADCASTER);
        } else {
            mRtcModel.doConfigEngine(RtcEngine.CLIENT_ROLE_AUDIENCE);
        }
    }

    /**
     * "告诉服务端成功上麦"
     */
    private void requestUpMicSuccess() {
        // Called only from onClientRoleChange once the broadcaster role takes effect.
        model.upMicSuccess(mAgoraToken.getRoomId());
    }

    /**
     * "告诉服务端成功下麦"
     */
    private void requestLeaveMicSuccess() {
        // Called only from onClientRoleChange once the user has left the broadcaster role.
        model.leaveMicSuccess(mAgoraToken.getRoomId());
    }

    /**
     * 开始加载礼物帧动画
     */
    private void playGiftAnimeList() {
        // giftAnimeList works as a queue shared by gifts and entry effects. Only the head plays.
        // When it finishes, onFinished removes the head and calls this method again; so does
        // skipGiftAnime when it can't play.
        if (!CollectionUtils.isEmpty(giftAnimeList)) {
            //礼物 和 入场消息共用这部分处理逻辑
            Gift gift = giftAnimeList.get(0);
            // Level 1 makes the effect view not clickable, level 2 clickable, and other levels
            // leave it as it was.
            switch (gift.getEffectLevel()) {
                case 1:
                    //不可重复触发
                    mBinding.svgaGift.setClickable(false);
                    break;
                case 2:
                    //可以重复触发
                    mBinding.svgaGift.setClickable(true);
                    break;
            }
            // A level-0 head plays no SVGA; only the bullet chat below applies to it.
            if (gift.getEffectLevel() != 0) {
                playGiftAnimToSVGA(gift);
            }
            // The bullet chat runs alongside the SVGA, not after it.
            if (!StringUtils.isEmpty(gift.getBulletChat())) {
                //设置弹幕和文字
                playBarrageAnime(gift);
            }
        }

    }

    /**
     * 播放礼物帧动画
     */
    private void playGiftAnimToSVGA(Gift gift) {
        try {
            //礼物效果播放时不能再接受新的礼物
            if (mBinding.svgaGift.getVisibility() == View.VISIBLE) {
                // The new item stays queued; when the current effect ends, onFinished removes the
                // head and plays the next.
                return;
            }
            //初始化动画回调
            SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    // Sets a transparent background and starts playback as soon as parsing ends.
                    mBinding.svgaGift.setBackgroundColor(Color.parseColor("#00000000"));
                    mBinding.svgaGift.setVideoItem(videoItem);
                    mBinding.svgaGift.startAnimation();
                    mBinding.svgaGift.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            // Hiding the view first lets the next playGiftAnimeList get past the
                            // visibility check.
                            mBinding.svgaGift.setBackgroundColor(Color.parseColor("#00000000"));
                            mBinding.svgaGift.setVisibility(View.GONE);
                            //当前动画完成后，把当前数据清除
                            if (!CollectionUtils.isEmpty(giftAnimeList)) {
                                giftAnimeList.remove(0);
                                playGiftAnimeList();
                            }
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                }

                @Override
                public void onError() {
                    skipGiftAnime();
                }
            };
            // The view is made visible before parsing starts, so calls made during parsing return
            // early.
            mBinding.svgaGift.setVisibility(View.VISIBLE);
            String url = FileUtils.getPath(gift.getEffectUrl());
            // An effect path starting with "http" is parsed from the network. Anything else is
            // opened as a local file; a missing file or a malformed URL is logged and skipped like
            // an effect that fails to parse.
            if (url.startsWith("http")) {
                parser.decodeFromURL(new URL(url), parseCompletion);
            } else {
                parser.decodeFromInputStream(new FileInputStream(url), url, parseCompletion, true);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            skipGiftAnime();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            skipGiftAnime();
        }
    }

    /**
     * An effect that can't play leaves the queue's head as a finished one does, so the next plays.
     */
    private void skipGiftAnime() {
        mBinding.svgaGift.setVisibility(View.GONE);
        if (!CollectionUtils.isEmpty(giftAnimeList)) {
            giftAnimeList.remove(0);
            playGiftAnimeList();
        }
    }

    /**
     * 添加特效动画的对象
     */
    private void addGiftAnimeList(MessageBean msg) {
        try {
            // Parse errors are caught and logged, so a bad ext only loses its effect and banner;
            // the chat row is already added.
            Gift gift = JSON.parseObject(msg.getExt(), Gift.class);
            if (gift != null) {
                //添加对象到集合
                if (giftSpecialEffectsSwitch && (gift.getEffectLevel() == 1 || gift.getEffectLevel() == 2)) {
                    giftAnimeList.add(gift);
                    playGiftAnimeList();
                }
                // The number banner shows for every parsed gift, whether effects are on or off.
                playNormalGiftAnim(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playNormalGiftAnim(MessageBean msg) {
        // Inserted at the SVGA view's child index, which puts it before that view in drawing
        // order, so it is drawn beneath the effect.
        if (mGiftNumberHolder == null) {
            mGiftNumberHolder = new GiftNumberHolder();
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            // Pinned 200dp down from the parent's top-left corner.
            params.topMargin = UIUtils.dip2px(200);
            mBinding.layoutRoot.addView(mGiftNumberHolder.getView(), mBinding.layoutRoot.indexOfChild(mBinding.svgaGift), params);
        }
        // The same ext is read as GiftMsg, with the sender name and icon filled in from the
        // message.
        GiftMsg giftMsg = JSON.parseObject(msg.getExt(), GiftMsg.class);
        if (giftMsg != null) {
            giftMsg.setFromNickName(msg.getUserName());
            giftMsg.setFromUserIcon(msg.getIcon());
            mGiftNumberHolder.setData(giftMsg);
        }
    }

    /**
     * 播放文字弹幕
     */
    private void playBarrageAnime(Gift gift) {
        // Uses the full display width. Example: 1080 px wide slides the barrage from translationX
        // 1080 to 0 over 3000 ms with the spring interpolator.
        Point point = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getRealSize(point);
        int screenRealWidth = point.x;
        AnimatorSet animatorSet = new AnimatorSet();
        mBinding.layoutBarrage.setVisibility(View.VISIBLE);
        mBinding.tvBarrage.setText(gift.getBulletChat());
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(mBinding.layoutBarrage, "translationX", screenRealWidth, 0);
        animatorSet.playTogether(translationXAnimator);
        animatorSet.setDuration(3000);
        animatorSet.setInterpolator(new SpringInterpolatorFullGift(0.3f));
        animatorSet.start();
        // Each call posts its own hide 5000 ms later, 2000 ms after the slide ends.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.layoutBarrage.setVisibility(View.GONE);
            }
        }, 5000);
    }

    /**
     * 礼物特效开关
     */
    private void switchGiftSpecialEffects(boolean isOpen) {
        // Turning effects off clears entry banners and stops and empties the effect queue; turning
        // them on only sets the flag, so later messages are queued again.
        giftSpecialEffectsSwitch = isOpen;
        if (!giftSpecialEffectsSwitch) {
            if (memberEnterHolder != null) {
                memberEnterHolder.clear();
            }
            closeSVGA();
        }
        mBinding.inputView.setGiftSpecialEffectsSwitch(giftSpecialEffectsSwitch);
    }

    private void addMemberEnterHolder(MemberEnterBean data) {
        // Created once and added to layoutMemberEnter; later entries reuse it.
        if (memberEnterHolder == null) {
            memberEnterHolder = new MemberEnterHolder();
            mBinding.layoutMemberEnter.addView(memberEnterHolder.getView());
        }
        memberEnterHolder.setData(data);
    }

    /**
     * 打开语聊房排行榜
     */
    private void openAudioRoomRank(int pageType) {
        // The room id and page type are added as query parameters to the H5 rank page address.
        String url = H5PageUrlUtils.getH5Url("/h5/release/#/family/audioRoomRank") + "?roomId=" + chatRoomId + "&pageType=" + pageType;
        CommonWebViewActivity.openActivity(this, "", url, null, false, true);
    }

    /**
     * 显示黑名单
     */
    private void showBlackListDialog() {
        // The same dialog as the apply list, with type 2 for the blacklist.
        AudioRoomApplyListDialog applyListDialog = AudioRoomApplyListDialog.newInstance(chatRoomId, 2);
        applyListDialog.show(getSupportFragmentManager());
    }

    /**
     * 确认踢出房间操作框
     */
    private void showDeportationDialog(String nickName, long userId) {
        // Confirming sends kickOut with type 1; the blacklist dialog sends type 2.
        CustomNoTitleDialog dialog = CustomNoTitleDialog.newInstance("踢出", "取消", "是否将<font color='#865EEC'>" + nickName + "</font>踢出聊天室");
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                model.kickOut(chatRoomId, userId, 1);
            }

            @Override
            public void onCancel(DialogFragment dialogFragment) {
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 加入黑名单操作框
     */
    private void showAddBlackListDialog(String nickName, long userId) {
        // Same flow as the kick dialog, with kickOut type 2.
        CustomNoTitleDialog dialog = CustomNoTitleDialog.newInstance("加入", "取消", "是否将<font color='#865EEC'>" + nickName + "</font>加入黑名单");
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                model.kickOut(chatRoomId, userId, 2);
            }

            @Override
            public void onCancel(DialogFragment dialogFragment) {
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 确认下麦操作框
     */
    private void showForcedOfflineDialog(String nickName, long userId) {
        // Confirming sends the forced down request for the chosen user by room id and user id.
        CustomNoTitleDialog dialog = CustomNoTitleDialog.newInstance("下麦", "取消", "是否将<font color='#865EEC'>" + nickName + "</font>进行下麦");
        dialog.setListener(new CommonDialogListener() {
            @Override
            public void onConfirm(DialogFragment dialogFragment) {
                model.controlDownMic(chatRoomId, userId);
            }

            @Override
            public void onCancel(DialogFragment dialogFragment) {
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 展示用户资料卡片弹框
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUserInfoCardEvent(ShowUserInfoCardEvent event) {
        // Runs on the main thread, as every subscriber here does.
        showInfoCardDialog(event.getUserId() + "");
    }

    /**
     * Leaves with whatever closeRoomType is set, 1 unless a close or kick was received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeAudioRoomEvent(CloseAudioRoomEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRoomInfoEvent(ModifyAudioRoomEvent event) {
        // Ignored before the join reply and when the event has no type or bean.
        if (event == null || currentRoomInfo == null) {
            return;
        }
        AudioRoomModel.ModifyType modifyType = event.getModifyType();
        AudioRoomInfoBean roomInfoBean = event.getRoomInfoBean();
        if (modifyType == null || roomInfoBean == null) {
            return;
        }
        // Each event copies one field, then the header is redrawn.
        switch (modifyType) {
            case MODIFY_TYPE_NAME:
                currentRoomInfo.setName(roomInfoBean.getName());
                break;
            case MODIFY_TYPE_NOTICE:
                currentRoomInfo.setNotice(roomInfoBean.getNotice());
                break;
            case MODIFY_TYPE_ICON:
                currentRoomInfo.setIcon(roomInfoBean.getIcon());
                break;
            case MODIFY_TYPE_THEME:
                currentRoomInfo.setThemeUrl(roomInfoBean.getThemeUrl());
                break;
            case MODIFY_TYPE_FOLLOWSTATUS:
                currentRoomInfo.setFollowStatus(roomInfoBean.getFollowStatus());
                break;
        }
        changeRoomInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(UpdateVoiceRoomMsgCount updateVoiceRoomMsgCount) {
        // Passes the unread count to the input view.
        mBinding.inputView.updateMsgCount(updateVoiceRoomMsgCount.getMsgCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioRoomSendGiftEvent(AudioRoomSendGiftEvent event) {
        // A gift panel aimed at one user is opened; empty events are ignored.
        if (event != null && event.user != null) {
            openGift(event.user, null);//指定人打开面板
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioLiveAt(AudioLiveAtEvent event) {
        // A null event is ignored; otherwise the mention goes to the input view.
        if (event == null) {
            return;
        }
        aitUser(event.userId, event.userName);
    }

    /**
     * Host first, if seated, then each occupied grid seat in list order; this is the order used
     * for gift targets.
     */
    private List<MicIndexInfoBean.MicInfoListBean> getAllMicList() {
        List<MicIndexInfoBean.MicInfoListBean> list = new ArrayList<>();
        if (currentHostUserInfo!=null && currentHostUserInfo.getUserId() != -1) {
            list.add(currentHostUserInfo);
        }
        if (!CollectionUtils.isEmpty(micInfoList)) {
            for (MicIndexInfoBean.MicInfoListBean bean : micInfoList) {
                if (bean.getUserId() != -1) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * Opens the room without the voice-scene check done by the bean overload.
     */
    public static void openActivity(Context context, String chatRoomId, int source) {
        Intent intent = new Intent(context, AudioRoomActivity.class);
        intent.putExtra("chatRoomId", chatRoomId);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * 进入语聊房前校验当前是否在使用语音
     */
    public static void openActivity(Context context, AudioRoomInfoBean audioRoomInfoBean, int source) {
        // Any voice scene in use, including a room already open, blocks opening; this check runs
        // before the null check on the bean.
        if (Constant.audioRoomState != 0 || Constant.isInAudioLive || Constant.isInVoiceChat || Constant.isInVideoChat) {
            ToastUtils.showToast("当前正处在使用语音的场景，不可以跳转到其他需要使用语音的场景中");
            return;
        }
        if (audioRoomInfoBean == null) {
            return;
        }
        // The click is tracked, and the bean's room id is then used as the chatRoomId extra.
        UmsAgentApiManager.trackXqVRoomListClick(audioRoomInfoBean.getRoomId(), audioRoomInfoBean.getOnlineUserCount(), audioRoomInfoBean.getHotRate(), source);
        openActivity(context, audioRoomInfoBean.getRoomId(), source);
    }
}
