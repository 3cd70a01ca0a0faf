/*
 * Wraps the voice-room endpoints for the screens. Most calls go through post, which builds the
 * parameter map from name/value pairs and adds a reply callback. That callback turns the answer,
 * or a failure, into one response object, which lands in a LiveData the screen observes; when no
 * LiveData is given, only a failure is toasted. Calls that share a LiveData post into the same
 * stream, while roomSetting, modifyAudioRoom and forbidStatus create a fresh LiveData per call.
 * audienceList and micIndexInfo use their own callbacks and post only successful, usable answers.
 */
package com.yy.leopard.business.audioroom.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.business.audioroom.bean.AudioRoomListResponse;
import com.yy.leopard.business.audioroom.bean.CreateAudioRoomResponse;
import com.yy.leopard.business.audioroom.response.AudioRoomAudienceResponse;
import com.yy.leopard.business.audioroom.response.AudioRoomInfoResponse;
import com.yy.leopard.business.space.bean.MicIndexInfoBean;
import com.yy.leopard.business.space.bean.AudioLiveApplyListBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import toast.ToastUtils;

/**
 * The voice rooms' server calls. Each reply, or a failure turned into a reply with a non-zero
 * status and the failure's message, is posted to the call's LiveData, so waiting views always stop.
 */
public class AudioRoomModel extends ViewModel {

    /**
     * Both list types post here, so the latest answer wins whichever tab asked.
     */
    private final MutableLiveData<AudioRoomListResponse> audioRoomListData = new MutableLiveData<>();
    /**
     * Filled by both queryCreateStatus and createAudioRoom, so its observer sees both kinds of
     * answer on one stream.
     */
    private final MutableLiveData<CreateAudioRoomResponse> audioRoomCreateInfoData = new MutableLiveData<>();
    /**
     * Filled by uploadAudioRoomIcon; ShowAudioRoomControlCenterDialog observes it for icon
     * uploads.
     */
    private final MutableLiveData<UploadResponse> uploadResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the latest join answer, which other screens of the same activity read back, e.g.
     * ShowAudioRoomInfoDialog.
     */
    private final MutableLiveData<AudioRoomInfoResponse> joinRoomData = new MutableLiveData<>();
    private final MutableLiveData<AudioRoomAudienceResponse> audioRoomAudienceListData = new MutableLiveData<>();
    private final MutableLiveData<MicIndexInfoBean> micIndexInfoData = new MutableLiveData<>();
    //上麦申请列表或黑名单
    private final MutableLiveData<AudioLiveApplyListBean> audioLiveApplyListData = new MutableLiveData<>();
    //同意上麦或移出黑名单的结果
    private final MutableLiveData<BaseResponse> auditLineUpMicData = new MutableLiveData<>();

    /** 房间信息修改的类型 */
    public enum ModifyType {
        /**
         * The constant's name itself is sent as the modify type, so renaming a constant changes
         * what the server receives.
         */
        MODIFY_TYPE_NAME, MODIFY_TYPE_NOTICE, MODIFY_TYPE_ICON, MODIFY_TYPE_THEME, MODIFY_TYPE_FOLLOWSTATUS
    }

    /** listType "1" lists the recommended rooms, "2" the rooms the user follows. */
    public void requestAudioRoomList(String listType) {
        post("/audioRoom/list", audioRoomListData, AudioRoomListResponse.class, "listType", listType);
    }

    /** Whether the user may create a room: createStatus -1 no, 0 after ID verification, 1 yes, 2 owns one. */
    public void queryCreateStatus() {
        post("/audioRoom/createStatus", audioRoomCreateInfoData, CreateAudioRoomResponse.class);
    }

    public void createAudioRoom(String name, String iconMongoId) {
        post("/audioRoom/create", audioRoomCreateInfoData, CreateAudioRoomResponse.class, "name", name, "icon", iconMongoId);
    }

    public void uploadAudioRoomIcon(List<ImageBean> images) {
        // Each picked image becomes a File from its path, in the same order.
        File[] files = new File[images.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(images.get(i).getPath());
        }
        // Goes to the upload endpoint with no extra fields; the reply is handled the same way as
        // for post.
        HttpApiManger.getInstance().uploadFiles("/file/upload", HttpMediaType.IMAGE, new HashMap<>(), files, null, reply(uploadResponseMutableLiveData, UploadResponse.class));
    }

    /** Joins a room from an entry source (AudioRoomActivity.AUDIOROOM_SOURCE_*); a refusal or failure is posted too. */
    public void joinRoom(String chatRoomId, int source) {
        post("/audioRoom/join", joinRoomData, AudioRoomInfoResponse.class, "roomId", chatRoomId, "source", source);
    }

    /** Reports that the room screen is up. */
    public void joinRoomSuccess(String chatRoomId, int source) {
        // With no LiveData, the answer is dropped on success and toasted on failure.
        post("/audioRoom/joinSuccess", null, BaseResponse.class, "roomId", chatRoomId, "source", source);
    }

    /** The room's audience: its count and a page of the people ranked by score. Only a whole answer is posted. */
    public void audienceList(String chatRoomId, int page) {
        // Answers are parsed straight into AudioRoomAudienceResponse rather than going through
        // reply.
        HttpApiManger.getInstance().post("/audioRoom/audienceList", params("roomId", chatRoomId, "page", page), new GeneralRequestCallBack<AudioRoomAudienceResponse>() {
            @Override
            public void onSuccess(AudioRoomAudienceResponse response) {
                if (response.getStatus() == 0) {
                    audioRoomAudienceListData.setValue(response);
                }
            }
        });
    }

    /** The room's seats, the host seat first. Only a whole answer is posted: the screen splits off entry 0. */
    public void micIndexInfo(String chatRoomId) {
        // Uses its own callback so that an empty seat list is held back as well as a failed
        // status.
        HttpApiManger.getInstance().post("/audioRoom/micIndexInfo", params("roomId", chatRoomId), new GeneralRequestCallBack<MicIndexInfoBean>() {
            @Override
            public void onSuccess(MicIndexInfoBean response) {
                if (response.getStatus() == 0 && !response.getMicInfoList().isEmpty()) {
                    micIndexInfoData.setValue(response);
                }
            }
        });
    }

    /** closeRoomType 1: the user left, 2: the room was closed, 3: the user was kicked out. */
    public void outAudioRoom(String chatRoomId, int closeRoomType) {
        post("/audioRoom/out", null, BaseResponse.class, "roomId", chatRoomId, "closeRoomType", closeRoomType);
    }

    /** type 1 follows the room, 0 unfollows it. */
    public void followAudioRoom(String chatRoomId, int type) {
        post("/audioRoom/follow", null, BaseResponse.class, "roomId", chatRoomId, "type", type);
    }

    /** 申请上麦：type 10普通麦位，20主持人麦位 */
    public void lineUpMic(String chatRoomId, int type) {
        post("/audioRoom/lineUpMic", null, BaseResponse.class, "roomId", chatRoomId, "type", type);
    }

    public void LineUpMicList(String chatRoomId) {
        // Posts into the same LiveData as blackList, so the observer must know which list it last
        // asked for.
        post("/audioRoom/lineUpMicList", audioLiveApplyListData, AudioLiveApplyListBean.class, "roomId", chatRoomId);
    }

    public void blackList(String chatRoomId) {
        post("/audioRoom/blackList", audioLiveApplyListData, AudioLiveApplyListBean.class, "roomId", chatRoomId);
    }

    public void auditLineUpMic(String chatRoomId, long userId) {
        post("/audioRoom/auditLineUpMic", auditLineUpMicData, BaseResponse.class, "roomId", chatRoomId, "userId", userId);
    }

    public void outBlackList(String chatRoomId, long userId) {
        post("/audioRoom/outBlackList", auditLineUpMicData, BaseResponse.class, "roomId", chatRoomId, "userId", userId);
    }

    public void upMicSuccess(String roomId) {
        post("/audioRoom/upMicSuccess", null, BaseResponse.class, "roomId", roomId);
    }

    public void leaveMicSuccess(String roomId) {
        post("/audioRoom/leaveMicSuccess", null, BaseResponse.class, "roomId", roomId);
    }

    public void controlMute(String roomId, long userId, boolean mute) {
        // The flag is sent as 1 for mute and 0 for unmute.
        post("/audioRoom/controlMute", null, BaseResponse.class, "roomId", roomId, "userId", userId, "mute", mute ? 1 : 0);
    }

    public void controlDownMic(String chatRoomId, long userId) {
        post("/audioRoom/controlDownMic", null, BaseResponse.class, "roomId", chatRoomId, "userId", userId);
    }

    /** type 1踢出房间，2加入黑名单 */
    public void kickOut(String chatRoomId, long userId, int type) {
        post("/audioRoom/kickOut", null, BaseResponse.class, "roomId", chatRoomId, "userId", userId, "type", type);
    }

    /** forbid 1禁言，0解除禁言 */
    public void forbidWord(String chatRoomId, long userId, int forbid) {
        post("/audioRoom/forbidWord", null, BaseResponse.class, "roomId", chatRoomId, "userId", userId, "forbid", forbid);
    }

    /** 每次调用返回新的LiveData，只带这一次的结果 */
    public LiveData<UploadResponse> forbidStatus(String chatRoomId, long userId) {
        return post("/audioRoom/forbidStatus", new MutableLiveData<>(), UploadResponse.class, "roomId", chatRoomId, "userId", userId);
    }

    /** 房间管理用的房间信息，带可选主题 */
    public LiveData<AudioRoomInfoBean> roomSetting(String chatRoomId) {
        return post("/audioRoom/roomSetting", new MutableLiveData<>(), AudioRoomInfoBean.class, "roomId", chatRoomId);
    }

    /** 修改名称、公告、图标（图片id）或主题（主题id），回复修改后的房间 */
    public LiveData<AudioRoomInfoBean> modifyAudioRoom(String chatRoomId, ModifyType type, String value) {
        // type is sent as the constant's name, e.g. MODIFY_TYPE_NOTICE, and value is sent as
        // given, so an empty notice is passed through.
        return post("/audioRoom/modify", new MutableLiveData<>(), AudioRoomInfoBean.class, "roomId", chatRoomId, "type", type.name(), "value", value);
    }

    /** 请求结果（失败时转成带非0状态的回复）发到data；data为空时只在失败时提示 */
    private <T extends BaseResponse> MutableLiveData<T> post(String url, MutableLiveData<T> data, Class<T> cls, Object... namesAndValues) {
        // The given LiveData comes back unchanged, which lets roomSetting, modifyAudioRoom and
        // forbidStatus create, fill and return one in a single expression.
        HttpApiManger.getInstance().post(url, params(namesAndValues), reply(data, cls));
        return data;
    }

    private static <T extends BaseResponse> GeneralRequestCallBack<JSONObject> reply(MutableLiveData<T> data, Class<T> cls) {
        return new GeneralRequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // The raw JSON is converted to the caller's class here, so each endpoint needs
                // only its response class.
                deliver(response.toJavaObject(cls));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                try {
                    // A failure still yields a response object, made through the class's
                    // no-argument constructor; a class without an accessible one ends in
                    // IllegalStateException.
                    T response = cls.newInstance();
                    // A failure must never look like success, so error code 0 becomes -1; any
                    // other code, e.g. 500, is kept as the status.
                    response.setStatus(errorCode == 0 ? -1 : errorCode);
                    response.setToastMsg(errorMsg);
                    deliver(response);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }

            // setValue must run on the main thread, so this relies on the callbacks arriving
            // there.
            private void deliver(T response) {
                // Once a LiveData is given, showing the error is left to its observer.
                if (data != null) {
                    data.setValue(response);
                } else if (response.getStatus() != 0) {
                    ToastUtils.showToast(response.getToastMsg());
                }
            }
        };
    }

    private static HashMap<String, Object> params(Object... namesAndValues) {
        HashMap<String, Object> params = new HashMap<>();
        // Arguments alternate name and value: ("roomId", "r1", "page", 1) gives {roomId=r1,
        // page=1}. The count must be even and the names must be Strings; a later pair with the
        // same name overwrites an earlier one.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            params.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return params;
    }

    /**
     * The getters hand out the mutable LiveData objects themselves, so all observers share one
     * stream per call type.
     */
    public MutableLiveData<AudioRoomListResponse> getAudioRoomListData() {
        return audioRoomListData;
    }

    public MutableLiveData<CreateAudioRoomResponse> getAudioRoomCreateInfoData() {
        return audioRoomCreateInfoData;
    }

    public MutableLiveData<UploadResponse> getUploadResponseMutableLiveData() {
        return uploadResponseMutableLiveData;
    }

    public MutableLiveData<AudioRoomInfoResponse> getJoinRoomData() {
        return joinRoomData;
    }

    public MutableLiveData<AudioRoomAudienceResponse> getAudioRoomAudienceListData() {
        return audioRoomAudienceListData;
    }

    public MutableLiveData<MicIndexInfoBean> getMicIndexInfoData() {
        return micIndexInfoData;
    }

    public MutableLiveData<AudioLiveApplyListBean> getAudioLiveApplyListData() {
        return audioLiveApplyListData;
    }

    public MutableLiveData<BaseResponse> getAuditLineUpMicData() {
        return auditLineUpMicData;
    }
}
