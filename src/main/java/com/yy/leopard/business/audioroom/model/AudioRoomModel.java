package com.yy.leopard.business.audioroom.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.business.audioroom.bean.AudioRoomListResponse;
import com.yy.leopard.business.audioroom.bean.CreateAudioRoomResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

/**
 * The voice rooms' server calls. Each reply, or a failure turned into a reply with a non-zero
 * status and the failure's message, is posted to the call's LiveData, so waiting views always stop.
 */
public class AudioRoomModel extends ViewModel {

    private final MutableLiveData<AudioRoomListResponse> audioRoomListData = new MutableLiveData<>();
    private final MutableLiveData<CreateAudioRoomResponse> audioRoomCreateInfoData = new MutableLiveData<>();
    private final MutableLiveData<UploadResponse> uploadResponseMutableLiveData = new MutableLiveData<>();

    /** listType "1" lists the recommended rooms, "2" the rooms the user follows. */
    public void requestAudioRoomList(String listType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("listType", listType);
        HttpApiManger.getInstance().post("/audioRoom/list", params, new Reply<AudioRoomListResponse>(audioRoomListData, AudioRoomListResponse::new) {
        });
    }

    /** Whether the user may create a room: createStatus -1 no, 0 after ID verification, 1 yes, 2 owns one. */
    public void queryCreateStatus() {
        HttpApiManger.getInstance().post("/audioRoom/createStatus", new HashMap<>(), new Reply<CreateAudioRoomResponse>(audioRoomCreateInfoData, CreateAudioRoomResponse::new) {
        });
    }

    public void createAudioRoom(String name, String iconMongoId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("icon", iconMongoId);
        HttpApiManger.getInstance().post("/audioRoom/create", params, new Reply<CreateAudioRoomResponse>(audioRoomCreateInfoData, CreateAudioRoomResponse::new) {
        });
    }

    public void uploadAudioRoomIcon(List<ImageBean> images) {
        File[] files = new File[images.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(images.get(i).getPath());
        }
        HttpApiManger.getInstance().uploadFiles("/file/upload", HttpMediaType.IMAGE, new HashMap<>(), files, null, new Reply<UploadResponse>(uploadResponseMutableLiveData, UploadResponse::new) {
        });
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

    /**
     * Posts the reply to its LiveData, or a failure as a reply with a non-zero status and the
     * failure's message. Made as new Reply&lt;X&gt;(...) {} so the reply's type is known.
     */
    private abstract static class Reply<T extends BaseResponse> extends GeneralRequestCallBack<T> {
        private final MutableLiveData<T> data;
        private final Supplier<T> failed;

        Reply(MutableLiveData<T> data, Supplier<T> failed) {
            this.data = data;
            this.failed = failed;
        }

        @Override
        public void onSuccess(T response) {
            data.setValue(response);
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            super.onFailure(errorCode, errorMsg);
            T response = failed.get();
            response.setStatus(errorCode == 0 ? -1 : errorCode);
            response.setToastMsg(errorMsg);
            data.setValue(response);
        }
    }
}
