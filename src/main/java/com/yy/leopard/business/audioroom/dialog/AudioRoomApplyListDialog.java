/*
 * Shows a full-screen dialog that slides in from the bottom and lists users of one chat room. The
 * list is either the mic queue (listType 1) or the blacklist (any other value). initViews reads
 * the arguments and binds an adapter to a shared list; initDataObserver requests the data and
 * refills that list when results arrive. Approving a row sends an audit or blacklist-removal
 * request, and the response that follows triggers a full reload. Tapping an avatar posts
 * ShowUserInfoCardEvent and closes the dialog.
 */
package com.yy.leopard.business.audioroom.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youyuan.engine.core.base.BaseDialog;
import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.leopard.R;
import com.yy.leopard.business.audioroom.adapter.AudioRoomApplyListAdapter;
import com.yy.leopard.business.audioroom.eventbus.ShowUserInfoCardEvent;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;
import com.yy.leopard.business.space.bean.AudioLiveApplyListBean;
import com.yy.leopard.databinding.DialogAudioRoomApplyListBinding;
import com.yy.leopard.http.model.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AudioRoomApplyListDialog extends BaseDialog<DialogAudioRoomApplyListBinding> {

    private AudioRoomModel model;
    private AudioRoomApplyListAdapter adapter;

    /**
     * Shared by reference with the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the current rows.
     */
    private List<AudioLiveApplyListBean.ListBean> list = new ArrayList<>();
    private String chatRoomId;
    private int listType;

    /**
     * Passes the arguments in a Bundle so they survive fragment recreation. initViews reads them
     * back, so the dialog must be created through this method.
     */
    public static AudioRoomApplyListDialog newInstance(String chatRoomId, int listType) {
        AudioRoomApplyListDialog fragment = new AudioRoomApplyListDialog();
        Bundle args = new Bundle();
        args.putString("chatRoomId", chatRoomId);
        args.putInt("listType", listType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * listType 1 loads the mic queue; any other value loads the blacklist. The initial load and
     * every later reload go through this branch.
     */
    private void requestListData() {
        if (listType == 1) {
            model.LineUpMicList(chatRoomId);
        } else {
            model.blackList(chatRoomId);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_audio_room_apply_list;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelUtils.getViewModel(this, AudioRoomModel.class);
        requestListData();
        model.getAudioLiveApplyListData().observe(this, new Observer<AudioLiveApplyListBean>() {
            @Override
            public void onChanged(AudioLiveApplyListBean listBean) {
                // Clearing first makes each result replace the whole list instead of adding to it.
                list.clear();
                list.addAll(listBean.getList());
                adapter.notifyDataSetChanged();
            }
        });

        // The response content is ignored. Any answer to an approve or remove request reloads the
        // list, so the rows follow the server's state.
        model.getAuditLineUpMicData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                requestListData();
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Uses the same branch rule as requestListData: with listType 1, approving admits the user
        // to the mic queue; otherwise it removes the user from the blacklist.
        adapter.setmListener(new AudioRoomApplyListAdapter.AudioLiveApplyListener() {
            @Override
            public void agreeApply(AudioLiveApplyListBean.ListBean bean) {
                if (listType == 1) {
                    model.auditLineUpMic(chatRoomId, bean.getUserId());
                } else {
                    model.outBlackList(chatRoomId, bean.getUserId());
                }
            }

            @Override
            public void clickIcon(AudioLiveApplyListBean.ListBean bean) {
                // The card is shown by whatever subscribes to this event. The dialog closes right
                // after posting the event.
                EventBus.getDefault().post(new ShowUserInfoCardEvent(bean.getUserId()));
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // Requires arguments from newInstance. listType must be read before the adapter is built,
        // because the adapter takes it as a constructor parameter.
        chatRoomId = getArguments().getString("chatRoomId");
        listType = getArguments().getInt("listType");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvApplyList.setLayoutManager(linearLayoutManager);
        adapter = new AudioRoomApplyListAdapter(list, listType);
        mBinding.rvApplyList.setAdapter(adapter);

        // Only value 2 changes the title. Type 1 keeps the title defined in the layout.
        if (listType == 2) {
            mBinding.tvTitle.setText("黑名单列表");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, or it does not take
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        // Runs after the dialog exists, because getDialog() is used here.
        getDialog().getWindow().setWindowAnimations(R.style.AnimBottom);
    }
}
