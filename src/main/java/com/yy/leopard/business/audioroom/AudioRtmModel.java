/*
 * Connects a room screen to the room's message channel. loginAndJoinChannel logs in, joins the
 * channel and reports the outcome; after that, every channel message is moved onto the main thread
 * and parsed by receive. receive drops messages aimed at another user and calls the one matching
 * method of the registered listener, sending every type it does not know to addMessage as a chat
 * entry. exitRtm logs out, and onCleared also detaches the listener.
 */
package com.yy.leopard.business.audioroom;

import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.business.audioroom.response.AudioRoomAudienceResponse;
import com.yy.leopard.business.space.bean.MicIndexInfoBean;
import com.yy.qxqlive.multiproduct.rtm.listener.RtmLoginListener;
import com.yy.qxqlive.multiproduct.rtm.model.MessageBean;
import com.yy.util.util.PreferenceUtil;

import io.agora.rtm.RtmClient;

/**
 * 语聊房消息：登录消息服务并加入房间频道，按消息类型解析后在主线程交给页面
 */
public class AudioRtmModel extends ViewModel {
    //麦位关系列表，ext为MicIndexInfoBean，按msgTime取新
    private static final int MSG_MIC_LIST = 6001;
    //观众人数和top3，ext为AudioRoomAudienceResponse，按msgTime取新
    private static final int MSG_TOP3 = 6002;
    //麦上用户魅力值，ext为{userId, meiLiVal}
    private static final int MSG_MEILI = 6003;
    //房间开关，ext为{isOpen}
    private static final int MSG_ROOM_SWITCH = 6004;
    //被踢出房间（定向消息，toUser为被踢的人）
    private static final int MSG_DEPORTATION = 6005;
    //房间图标、名称、公告修改，ext为AudioRoomInfoBean
    private static final int MSG_ROOM_INFO = 6006;
    //房间主题修改，ext为AudioRoomInfoBean
    private static final int MSG_ROOM_THEME = 6007;
    //被要求下麦（定向消息）
    private static final int MSG_DOWN_MIC = 6008;
    //上麦申请通过（定向消息），ext为{index}，0为主持人麦位
    private static final int MSG_UP_MIC = 6009;
    //被禁麦/解除禁麦（定向消息），ext为{isOpen}，true为禁麦
    private static final int MSG_MUTE = 6010;
    //换麦位（定向消息），ext为{newPosition, muteStatus, msgContent}
    private static final int MSG_MOVE_MIC = 6011;
    //新的上麦申请
    private static final int MSG_NEW_LINE_UP = 6012;

    /**
     * Read afresh for each message, so a listener set after joining still gets later messages;
     * while it is null, messages are dropped.
     */
    private ReceiveMessageListener mListener;
    private RtmClient mRtmClient;
    /**
     * The local user's channel id, compared with a message's toUser so that directed messages are
     * kept only for this user.
     */
    private String mAgoraUserId;

    public void setReceiveMessageListener(ReceiveMessageListener listener) {
        mListener = listener;
    }

    public void loginAndJoinChannel(String agoraUserId, String rtmToken, String roomId, RtmLoginListener loginListener) {
        mAgoraUserId = agoraUserId;
        mRtmClient = RtmClient.createInstance(PreferenceUtil.getBaseDomain("URL_LIVE_HOST", "http://api.example"));
        // The callbacks use this local, so they keep working on the client they started with even
        // after exitRtm clears the field.
        RtmClient client = mRtmClient;
        client.login(rtmToken, agoraUserId, new RtmClient.ResultCallback() {
            @Override
            public void onSuccess() {
                // Posting each message through runOnUiThread means every listener method runs on
                // the main thread.
                client.joinChannel(roomId, text -> UIUtils.runOnUiThread(() -> receive(text)), new RtmClient.ResultCallback() {
                    @Override
                    public void onSuccess() {
                        loginListener.onSuccess();
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed login and a failed join both end in onFailure, so the caller
                        // can't tell them apart.
                        loginListener.onFailure();
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                loginListener.onFailure();
            }
        });
    }

    /**
     * 按类型分发一条频道消息，发给别人的定向消息不处理
     */
    private void receive(String text) {
        ReceiveMessageListener l = mListener;
        JSONObject msg = JSON.parseObject(text);
        String toUser = msg.getString("toUser");
        // A message with no toUser goes to everyone; one with a toUser reaches only the matching
        // user. For example, toUser "42" is kept when mAgoraUserId is "42" and dropped when it is
        // "7".
        if (l == null || (toUser != null && !toUser.equals(mAgoraUserId))) {
            return;
        }
        // ext arrives as JSON text. When it is absent, an empty object is used instead, so the
        // getters below fall back to 0, false or null and toJavaObject yields a bean with default
        // fields.
        JSONObject ext = msg.getString("ext") == null ? new JSONObject() : JSON.parseObject(msg.getString("ext"));
        long msgTime = msg.getLongValue("msgTime");
        switch (msg.getIntValue("type")) {
            case MSG_MIC_LIST:
                l.micIndexInfo(ext.toJavaObject(MicIndexInfoBean.class), msgTime);
                break;
            case MSG_TOP3:
                l.refreshTop3Data(ext.toJavaObject(AudioRoomAudienceResponse.class), msgTime);
                break;
            case MSG_MEILI:
                l.meiliValUpdate(ext.getLongValue("userId"), ext.getIntValue("meiLiVal"));
                break;
            case MSG_ROOM_SWITCH:
                l.roomSwitch(ext.getBooleanValue("isOpen"));
                break;
            case MSG_DEPORTATION:
                l.deportationRoom();
                break;
            case MSG_ROOM_INFO:
                l.refreshRoomInfo(ext.toJavaObject(AudioRoomInfoBean.class));
                break;
            case MSG_ROOM_THEME:
                l.refreshRoomTheme(ext.toJavaObject(AudioRoomInfoBean.class));
                break;
            case MSG_DOWN_MIC:
                l.downMic();
                break;
            case MSG_UP_MIC:
                l.upMic(ext.getString("index"));
                break;
            case MSG_MUTE:
                l.muteSwitch(ext.getBooleanValue("isOpen"));
                break;
            case MSG_MOVE_MIC:
                l.moveMic(ext.getString("newPosition"), ext.getIntValue("muteStatus"), ext.getString("msgContent"));
                break;
            case MSG_NEW_LINE_UP:
                l.newLineUp();
                break;
            default:
                //其余消息（6000聊天、6013礼物、6014入场）进聊天列表
                l.addMessage(msg.toJavaObject(MessageBean.class));
        }
    }

    public void exitRtm() {
        if (mRtmClient != null) {
            mRtmClient.logout();
            // Clearing the field makes a second exitRtm, such as the one in onCleared, do nothing.
            mRtmClient = null;
        }
    }

    @Override
    protected void onCleared() {
        // Detached before logout so that messages still queued for the main thread find no
        // listener and are dropped in receive.
        mListener = null;
        exitRtm();
    }

    /**
     * Implemented by the room screen; every method is called on the main thread from receive.
     */
    public interface ReceiveMessageListener {
        void addMessage(MessageBean msg);

        void micIndexInfo(MicIndexInfoBean micIndexInfoBean, long msgTime);

        void refreshTop3Data(AudioRoomAudienceResponse bean, long msgTime);

        void meiliValUpdate(long userId, int meiLiVal);

        void roomSwitch(boolean isOpen);

        void deportationRoom();

        void refreshRoomInfo(AudioRoomInfoBean bean);

        void refreshRoomTheme(AudioRoomInfoBean bean);

        void downMic();

        void upMic(String micIndex);

        void muteSwitch(boolean isOpen);

        void moveMic(String newPosition, int muteStatus, String msgContent);

        void newLineUp();
    }
}
