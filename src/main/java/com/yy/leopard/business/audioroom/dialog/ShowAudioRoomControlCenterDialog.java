package com.yy.leopard.business.audioroom.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.youyuan.engine.core.base.BaseDialog;
import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.leopard.R;
import com.yy.leopard.business.audioroom.adapter.AudioRoomThemeAdapter;
import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.business.audioroom.bean.AudioThemeBean;
import com.yy.leopard.business.audioroom.eventbus.ModifyAudioRoomEvent;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;
import com.yy.leopard.databinding.DialogAudioRoomControlCenterBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import imageloader.ImageLoader;
import picker.ImagePickerBuilder;
import toast.ToastUtils;

/**
 * 房间管理：修改房间名称、公告、图标和主题，改好后通知房间页并由服务端广播给房间里的人
 */
public class ShowAudioRoomControlCenterDialog extends BaseDialog<DialogAudioRoomControlCenterBinding> {
    private AudioRoomModel model;
    private String chatRoomId;
    private final List<AudioThemeBean> themeList = new ArrayList<>();
    private AudioRoomThemeAdapter themeAdapter;

    public static ShowAudioRoomControlCenterDialog newInstance(String chatRoomId) {
        ShowAudioRoomControlCenterDialog dialog = new ShowAudioRoomControlCenterDialog();
        Bundle args = new Bundle();
        args.putString("chatRoomId", chatRoomId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_audio_room_control_center;
    }

    @Override
    public void initViews() {
        chatRoomId = getArguments().getString("chatRoomId");
        mBinding.rvTheme.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        themeAdapter = new AudioRoomThemeAdapter(themeList, R.layout.item_audioroom_theme, getActivity());
        mBinding.rvTheme.setAdapter(themeAdapter);
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.tvSaveName.setOnClickListener(v -> modify(AudioRoomModel.ModifyType.MODIFY_TYPE_NAME, mBinding.etRoomName.getText().toString().trim()));
        mBinding.tvSaveNotice.setOnClickListener(v -> modify(AudioRoomModel.ModifyType.MODIFY_TYPE_NOTICE, mBinding.etRoomNotice.getText().toString().trim()));
        mBinding.ivRoomIcon.setOnClickListener(v -> new ImagePickerBuilder().setMultiSelect(false).setCrop(true).setCropSize(1, 1, 0, 0).startForResult(this, 1001));
        themeAdapter.setOnItemClickListener((adapter, view, position) -> modify(AudioRoomModel.ModifyType.MODIFY_TYPE_THEME, String.valueOf(themeList.get(position).getId())));
    }

    @Override
    public void initDataObserver() {
        model = ViewModelUtils.getViewModel(this, AudioRoomModel.class);
        model.roomSetting(chatRoomId).observe(this, bean -> {
            if (bean.getStatus() != 0) {
                ToastUtils.showToast(bean.getToastMsg());
                return;
            }
            mBinding.etRoomName.setText(bean.getName());
            mBinding.etRoomNotice.setText(bean.getNotice());
            ImageLoader.getInstance().loadRoundImage(getContext(), bean.getIcon(), mBinding.ivRoomIcon, 8);
            AudioRoomThemeAdapter.selectIconId.set(bean.getThemeId());
            themeList.clear();
            themeList.addAll(bean.getThemeList());
            themeAdapter.notifyDataSetChanged();
        });
        //图标上传成功后用图片id修改
        model.getUploadResponseMutableLiveData().observe(this, response -> {
            if (response.getStatus() == 0 && !response.getPhotoIds().isEmpty()) {
                modify(AudioRoomModel.ModifyType.MODIFY_TYPE_ICON, response.getPhotoIds().get(0));
            } else {
                ToastUtils.showToast(response.getToastMsg());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || resultCode != Activity.RESULT_OK || requestCode != 1001) {
            return;
        }
        ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
        ImageBean imageBean = new ImageBean();
        imageBean.setPath(imageBeans.get(0).getPath());
        imageBean.setType(1);
        model.uploadAudioRoomIcon(Collections.singletonList(imageBean));
    }

    private void modify(AudioRoomModel.ModifyType type, String value) {
        if (TextUtils.isEmpty(value) && type != AudioRoomModel.ModifyType.MODIFY_TYPE_NOTICE) {
            ToastUtils.showToast("内容不能为空");
            return;
        }
        model.modifyAudioRoom(chatRoomId, type, value).observe(this, bean -> {
            if (bean.getStatus() != 0) {
                ToastUtils.showToast(bean.getToastMsg());
                return;
            }
            if (type == AudioRoomModel.ModifyType.MODIFY_TYPE_THEME) {
                AudioRoomThemeAdapter.selectIconId.set(bean.getThemeId());
            } else if (type == AudioRoomModel.ModifyType.MODIFY_TYPE_ICON) {
                ImageLoader.getInstance().loadRoundImage(getContext(), bean.getIcon(), mBinding.ivRoomIcon, 8);
            }
            ToastUtils.showToast("修改成功");
            EventBus.getDefault().post(new ModifyAudioRoomEvent(type, bean));
        });
    }
}
