/*
 * Inflates the list header for the owning fragment and keeps the two tabs exclusive. onClick moves
 * the selection to the tapped tab, then forwards the tapped view to the listener set with
 * setOnClickListener.
 */
package com.yy.leopard.business.audioroom.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.yy.leopard.R;

/**
 * The voice-room list's header: an ad area and the recommended/followed tabs. A tapped tab is
 * marked selected before the click is handed on.
 */
public class VoiceRoomListHolder implements View.OnClickListener {

    private final View mRootView;
    private final FrameLayout mAdLayout;
    private final TextView mRecommendTab;
    private final TextView mFollowTab;
    private View.OnClickListener mListener;

    public VoiceRoomListHolder(Fragment owner) {
        // Inflated with no parent; the caller attaches the root view itself, e.g. as a list
        // header.
        mRootView = owner.getLayoutInflater().inflate(R.layout.layout_voiceroom_list_header, null);
        mAdLayout = mRootView.findViewById(R.id.fl_ad);
        mRecommendTab = mRootView.findViewById(R.id.tv_recommend_voiceroom);
        mFollowTab = mRootView.findViewById(R.id.tv_follow_voiceroom_list);
        mRecommendTab.setSelected(true);
        mRecommendTab.setOnClickListener(this);
        mFollowTab.setOnClickListener(this);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public View getRootView() {
        return mRootView;
    }

    /** This app shows no ads, so the ad area is cleared and stays empty. */
    public void initAd() {
        mAdLayout.removeAllViews();
    }

    @Override
    public void onClick(View v) {
        // A tap on either tab selects it and deselects the other, even when it was already
        // selected.
        mRecommendTab.setSelected(v == mRecommendTab);
        mFollowTab.setSelected(v == mFollowTab);
        // With no listener the tabs still switch, but nothing else happens.
        if (mListener != null) {
            mListener.onClick(v);
        }
    }
}
