/*
 * A bottom-anchored dialog that collects a room name and one square-cropped icon, then submits a
 * creation request in two steps. First the icon is uploaded; then the room is created with the
 * returned photo id. The picker result, the submit handler and the upload observer share
 * uploadImageList and iconMongoId. Picking a new image clears the cached id so the next submit
 * uploads again; retrying after a failed create reuses the id. A create response with status 0 and
 * createStatus 2 is stored for getAudioRoomResponse and closes the dialog.
 */
package com.yy.leopard.business.audioroom.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import imageloader.ImageLoader;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.youyuan.engine.core.base.BaseDialog;
import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.audioroom.bean.CreateAudioRoomResponse;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;
import com.yy.leopard.databinding.FragmentCreateAudioroomBinding;
import com.yy.leopard.response.UploadResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;
import java.util.List;

import collection.CollectionUtils;

import picker.ImagePickerBuilder;

public class CreateAudioRoomDialog extends BaseDialog<FragmentCreateAudioroomBinding> implements View.OnClickListener {

    private AudioRoomModel model;
    private CreateAudioRoomResponse audioRoomResponse;
    /**
     * Captured when submit is pressed. The upload observer therefore creates the room with the
     * name typed at that moment, not with later edits.
     */
    private String audioRoomName;
    private List<ImageBean> uploadImageList = new ArrayList<>();
    /**
     * Photo id from the last successful upload. Null means the current image has not yet been
     * uploaded.
     */
    private String iconMongoId;

    /**
     * An empty trimmed name or no chosen image shows the same toast and sends nothing. Both
     * analytics events fire on every press, whether or not the input is valid.
     */
    private void createAudioRoom() {
        UmsAgentApiManager.onEvent("xqVRoomApplySubmit");

        String roomName = mBinding.etAudioroomName.getText().toString().trim();
        if (roomName.length() == 0) {
            ToolsUtil.L("请填写聊天室信息");
        } else if (CollectionUtils.isEmpty(uploadImageList)) {
            ToolsUtil.L("请填写聊天室信息");
        } else {
            audioRoomName = roomName;
            // 图标未上传时先上传，上传成功后再创建
            if (TextUtils.isEmpty(iconMongoId)) {
                model.uploadAudioRoomIcon(uploadImageList);
                // The loading indicator is shown only on the upload path. Either observer closes
                // it: the upload observer on failure, the create observer on any response.
                LoadingDialogUitl.showProgressFragment(null, getChildFragmentManager(), true);
            } else {
                model.createAudioRoom(audioRoomName, iconMongoId);
            }
        }
        UmsAgentApiManager.trackXqCreateBtnInCFPage();
    }

    /**
     * Stays null until a creation succeeds. Callers can read it after the dialog is dismissed to
     * learn the result.
     */
    public CreateAudioRoomResponse getAudioRoomResponse() {
        return audioRoomResponse;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();

        model = ViewModelUtils.getViewModel(this, AudioRoomModel.class);
        model.getUploadResponseMutableLiveData().observe(this, new Observer<UploadResponse>() {
            @Override
            public void onChanged(UploadResponse uploadResponse) {
                // Success needs status 0 and at least one id. Only the first id is used, because
                // uploadImageList never holds more than one image.
                if (uploadResponse.getStatus() == 0 && !CollectionUtils.isEmpty(uploadResponse.getPhotoIds())) {
                    iconMongoId = uploadResponse.getPhotoIds().get(0);
                    model.createAudioRoom(audioRoomName, iconMongoId);
                } else {
                    // iconMongoId stays null here, so the next submit starts with a fresh upload.
                    ToolsUtil.L(uploadResponse.getToastMsg());
                    LoadingDialogUitl.closeProgressFragment();
                }
            }
        });

        model.getAudioRoomCreateInfoData().observe(this, new Observer<CreateAudioRoomResponse>() {
            @Override
            public void onChanged(CreateAudioRoomResponse createAudioRoomResponse) {
                // Closed on every create response. This covers the direct-create path too, which
                // never showed the indicator.
                LoadingDialogUitl.closeProgressFragment();
                // Any other combination counts as failure and shows the server's toast. For
                // example, status 0 with createStatus 1 keeps the dialog open.
                if (createAudioRoomResponse.getStatus() == 0 && createAudioRoomResponse.getCreateStatus() == 2) {
                    ToolsUtil.L("聊天室创建申请提交成功");
                    audioRoomResponse = createAudioRoomResponse;
                    dismiss();
                } else {
                    ToolsUtil.L(createAudioRoomResponse.getToastMsg());
                }
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.ivAudioroomIcon.setOnClickListener(this);
        mBinding.tvCreateAudioroom.setOnClickListener(this);
        mBinding.ivCancleCreateAudioroom.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000, used by the picker launch in onClick, is handled. A cancelled
        // pick or an unrelated result leaves the state unchanged.
        if (data == null || resultCode != Activity.RESULT_OK || requestCode != 1000) {
            return;
        }
        ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
        ImageLoader.getInstance().loadImage(getActivity(), imageBeans.get(0).getPath(), mBinding.ivAudioroomIcon, 4);

        // A new bean holding only the path and type 1 replaces any earlier pick, so the list
        // always holds exactly one item.
        ImageBean imageBean = new ImageBean();
        imageBean.setPath(imageBeans.get(0).getPath());
        imageBean.setType(1);
        uploadImageList.clear();
        uploadImageList.add(imageBean);
        // Clearing the cached id forces the new image to be uploaded before the next create.
        iconMongoId = null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_audioroom_icon) {
            // Opens the picker for one image, cropped to a 1:1 ratio. The result arrives in
            // onActivityResult under code 1000.
            new ImagePickerBuilder().setMultiSelect(false).setCrop(true).setCropSize(1, 1, 0, 0).startForResult(this, 1000);
        } else if (id == R.id.tv_create_audioroom) {
            createAudioRoom();
        } else if (id == R.id.iv_cancle_create_audioroom) {
            dismiss();
        }
    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // Sizes the window to the full screen width and the content's height, anchored to the
        // bottom edge.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = UIUtils.getScreenWidth();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(attributes);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_create_audioroom;
    }
}
