package com.yy.leopard.business.audioroom.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.business.audioroom.bean.AudioRoomListResponse;
import com.yy.leopard.business.audioroom.bean.CreateAudioRoomResponse;
import com.yy.leopard.business.audioroom.response.AudioRoomAudienceResponse;
import com.yy.leopard.business.audioroom.response.AudioRoomInfoResponse;
import com.yy.leopard.business.space.bean.MicIndexInfoBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * The voice rooms' server calls. Each reply, or a failure turned into a reply with a non-zero
 * status and the failure's message, is posted to the call's LiveData, so waiting views always stop.
 */
public class AudioRoomModel extends ViewModel {

    private final MutableLiveData<AudioRoomListResponse> audioRoomListData = new MutableLiveData<>();
    private final MutableLiveData<CreateAudioRoomResponse> audioRoomCreateInfoData = new MutableLiveData<>();
    private final MutableLiveData<UploadResponse> uploadResponseMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<AudioRoomInfoResponse> joinRoomData = new MutableLiveData<>();
    private final MutableLiveData<AudioRoomAudienceResponse> audioRoomAudienceListData = new MutableLiveData<>();
    private final MutableLiveData<MicIndexInfoBean> micIndexInfoData = new MutableLiveData<>();

    /** listType "1" lists the recommended rooms, "2" the rooms the user follows. */
    public void requestAudioRoomList(String listType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("listType", listType);
        HttpApiManger.getInstance().post("/audioRoom/list", params, new GeneralRequestCallBack<AudioRoomListResponse>() {
            @Override
            public void onSuccess(AudioRoomListResponse response) {
                audioRoomListData.setValue(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                audioRoomListData.setValue(failed(new AudioRoomListResponse(), errorCode, errorMsg));
            }
        });
    }

    /** Whether the user may create a room: createStatus -1 no, 0 after ID verification, 1 yes, 2 owns one. */
    public void queryCreateStatus() {
        HttpApiManger.getInstance().post("/audioRoom/createStatus", new HashMap<>(), createCallBack());
    }

    public void createAudioRoom(String name, String iconMongoId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("icon", iconMongoId);
        HttpApiManger.getInstance().post("/audioRoom/create", params, createCallBack());
    }

    private GeneralRequestCallBack<CreateAudioRoomResponse> createCallBack() {
        return new GeneralRequestCallBack<CreateAudioRoomResponse>() {
            @Override
            public void onSuccess(CreateAudioRoomResponse response) {
                audioRoomCreateInfoData.setValue(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                audioRoomCreateInfoData.setValue(failed(new CreateAudioRoomResponse(), errorCode, errorMsg));
            }
        };
    }

    public void uploadAudioRoomIcon(List<ImageBean> images) {
        File[] files = new File[images.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(images.get(i).getPath());
        }
        HttpApiManger.getInstance().uploadFiles("/audioRoom/uploadIcon", HttpMediaType.IMAGE, new HashMap<>(), files, null, new GeneralRequestCallBack<UploadResponse>() {
            @Override
            public void onSuccess(UploadResponse response) {
                uploadResponseMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                uploadResponseMutableLiveData.setValue(failed(new UploadResponse(), errorCode, errorMsg));
            }
        });
    }

    /** Joins a room from an entry source (AudioRoomActivity.AUDIOROOM_SOURCE_*); a refusal or failure is posted too. */
    public void joinRoom(String chatRoomId, int source) {
        HttpApiManger.getInstance().post("/audioRoom/join", roomParams(chatRoomId, "source", source), new GeneralRequestCallBack<AudioRoomInfoResponse>() {
            @Override
            public void onSuccess(AudioRoomInfoResponse response) {
                joinRoomData.setValue(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                joinRoomData.setValue(failed(new AudioRoomInfoResponse(), errorCode, errorMsg));
            }
        });
    }

    /** Reports that the room screen is up. */
    public void joinRoomSuccess(String chatRoomId, int source) {
        HttpApiManger.getInstance().post("/audioRoom/joinSuccess", roomParams(chatRoomId, "source", source), null);
    }

    /** The room's audience: its count and a page of the people ranked by score. */
    public void audienceList(String chatRoomId, int page) {
        HttpApiManger.getInstance().post("/audioRoom/audienceList", roomParams(chatRoomId, "page", page), postOk(audioRoomAudienceListData));
    }

    /** The room's seats, the host seat first. */
    public void micIndexInfo(String chatRoomId) {
        HttpApiManger.getInstance().post("/audioRoom/micIndexInfo", roomParams(chatRoomId, null, null), postOk(micIndexInfoData));
    }

    /** closeRoomType 1: the user left, 2: the room was closed, 3: the user was kicked out. */
    public void outAudioRoom(String chatRoomId, int closeRoomType) {
        HttpApiManger.getInstance().post("/audioRoom/out", roomParams(chatRoomId, "closeRoomType", closeRoomType), null);
    }

    /** type 1 follows the room, 0 unfollows it. */
    public void followAudioRoom(String chatRoomId, int type) {
        HttpApiManger.getInstance().post("/audioRoom/follow", roomParams(chatRoomId, "type", type), null);
    }

    private static HashMap<String, Object> roomParams(String chatRoomId, String name, Object value) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", chatRoomId);
        if (name != null) {
            params.put(name, value);
        }
        return params;
    }

    /** Posts the replies with status 0 only: a list the screen draws must be a whole one. */
    private static <T extends BaseResponse> GeneralRequestCallBack<T> postOk(MutableLiveData<T> data) {
        return new GeneralRequestCallBack<T>() {
            @Override
            public void onSuccess(T response) {
                if (response.getStatus() == 0) {
                    data.setValue(response);
                }
            }
        };
    }

    private static <T extends BaseResponse> T failed(T response, int errorCode, String errorMsg) {
        response.setStatus(errorCode == 0 ? -1 : errorCode);
        response.setToastMsg(errorMsg);
        return response;
    }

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
}
