/*
 * Shows one room's audience ranked by score. openActivity puts the room id and a type into the
 * intent. initViews binds the adapter to the list field, and initDataObserver subscribes to the
 * model's audience LiveData and then asks for page 1 of that room. Each posted answer replaces the
 * list and puts the count into the title.
 */
package com.yy.leopard.business.audioroom;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.youyuan.engine.core.viewmodel.ViewModelUtils;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.audioroom.adapter.AudioRoomAudienceListAdapter;
import com.yy.leopard.business.audioroom.model.AudioRoomModel;
import com.yy.leopard.business.audioroom.response.AudioRoomAudienceResponse;
import com.yy.leopard.databinding.ActivityAudienceListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线观众：a room's audience ranked by score.
 */
public class AudienceListActivity extends BaseActivity<ActivityAudienceListBinding> {

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<AudioRoomAudienceResponse.AudienceItem> list = new ArrayList<>();
    private AudioRoomAudienceListAdapter adapter;

    public static void openActivity(Context context, String chatRoomId, int type) {
        Intent intent = new Intent(context, AudienceListActivity.class);
        intent.putExtra("chatRoomId", chatRoomId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_audience_list;
    }

    @Override
    public void initViews() {
        mBinding.tvTitle.setText("在线观众");
        mBinding.rvAudience.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AudioRoomAudienceListAdapter(list);
        mBinding.rvAudience.setAdapter(adapter);
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void initDataObserver() {
        AudioRoomModel model = ViewModelUtils.getViewModel(this, AudioRoomModel.class);
        model.getAudioRoomAudienceListData().observe(this, response -> {
            // For a count of 25 the title reads 在线观众(25).
            mBinding.tvTitle.setText("在线观众(" + response.getAudienceCount() + ")");
            list.clear();
            list.addAll(response.getList());
            adapter.notifyDataSetChanged();
        });
        // The model posts only answers with status 0, so a failed request leaves the plain title
        // and an empty list.
        model.audienceList(getIntent().getStringExtra("chatRoomId"), 1);
    }
}
