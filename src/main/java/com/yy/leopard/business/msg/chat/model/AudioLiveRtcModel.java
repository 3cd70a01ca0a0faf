/*
 * Drives the room's voice channel. baseConfig creates the engine and must run before
 * addEventHandler and any channel call; channel calls are posted to a worker thread. Engine events
 * arrive off the main thread and are handed on the main thread to one page callback, and they are
 * dropped when no callback is set. onCleared drops the callback and destroys the engine, and
 * channel calls made after that do nothing.
 */
package com.yy.leopard.business.msg.chat.model;

import androidx.lifecycle.ViewModel;

import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.bean.AgoraTokenBean;
import com.yy.leopard.multiproduct.live.util.WorkThreadUtil;

import java.util.function.Consumer;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * 语聊房的语音：引擎在工作线程上调用，回调切到主线程交给页面
 */
public class AudioLiveRtcModel extends ViewModel {
    private RtcEngine mRtcEngine;
    private AgoraTokenBean mToken;
    private AudioLineCallback mCallback;

    private final IRtcEngineEventHandler mEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            onMain(() -> mCallback.onJoinChannelSuccess());
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            onMain(() -> mCallback.onClientRoleChange(oldRole, newRole));
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            //1 关闭麦克风 2开启麦克风
            onMain(() -> mCallback.onUserMuteAudio(uid, muted ? 1 : 2));
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            //uid为0的是自己的音量，其余为远端
            boolean local = speakers.length == 1 && speakers[0].uid == 0;
            onMain(() -> {
                if (local) {
                    mCallback.onAudioVolumeIndicationLocal(speakers);
                } else {
                    mCallback.onAudioVolumeIndicationRemote(speakers);
                }
            });
        }
    };

    private void onMain(Runnable r) {
        UIUtils.runOnUiThread(() -> {
            // The callback is read when the task runs, not when it is posted, so events that land
            // after onCleared are skipped.
            if (mCallback != null) r.run();
        });
    }

    public void baseConfig(AgoraTokenBean token) {
        mToken = token;
        mRtcEngine = RtcEngine.create(UIUtils.getContext(), null);
        mRtcEngine.setChannelProfile(RtcEngine.CHANNEL_PROFILE_LIVE_BROADCASTING);
        // The engine reports volumes every 500 ms, and those reports feed the two volume
        // callbacks.
        mRtcEngine.enableAudioVolumeIndication(500, 3, true);
    }

    public void addEventHandler() {
        mRtcEngine.addHandler(mEventHandler);
    }

    public void setCallback(AudioLineCallback callback) {
        mCallback = callback;
    }

    /**
     * 以指定角色加入房间的语音频道，1主播 2观众
     */
    public void joinChannel(int role) {
        onEngine(engine -> {
            engine.setClientRole(role);
            // The room id is the channel name. The user id must parse as an int, or the worker
            // task throws.
            engine.joinChannel(mToken.getRtcToken(), mToken.getRoomId(), null, Integer.parseInt(mToken.getAgoraUserId()));
        });
    }

    /**
     * 切换角色：1上麦 2下麦，结果从onClientRoleChange回来
     */
    public void doConfigEngine(int role) {
        onEngine(engine -> engine.setClientRole(role));
    }

    public void muteLocalAudioStream(boolean mute) {
        onEngine(engine -> engine.muteLocalAudioStream(mute));
    }

    public void exit() {
        onEngine(RtcEngine::leaveChannel);
    }

    @Override
    public void onCleared() {
        mCallback = null;
        // Destroy is posted with the engine captured now, so nulling the field right after still
        // lets it run, while later calls find no engine.
        onEngine(RtcEngine::destroy);
        mRtcEngine = null;
    }

    /**
     * 在工作线程上调用引擎，释放之后的调用不再执行
     */
    private void onEngine(Consumer<RtcEngine> call) {
        // Copying the field into a local binds the posted task to this engine, even if the field
        // changes before the task runs.
        RtcEngine engine = mRtcEngine;
        if (engine != null) {
            WorkThreadUtil.getInstance().post(() -> call.accept(engine));
        }
    }

    public interface AudioLineCallback {
        void onJoinChannelSuccess();

        void onAudioVolumeIndicationLocal(IRtcEngineEventHandler.AudioVolumeInfo[] speakers);

        void onAudioVolumeIndicationRemote(IRtcEngineEventHandler.AudioVolumeInfo[] speakers);

        void onClientRoleChange(int oldRole, int newRole);

        void onUserMuteAudio(int agoraUserId, int muteStatus);
    }
}
