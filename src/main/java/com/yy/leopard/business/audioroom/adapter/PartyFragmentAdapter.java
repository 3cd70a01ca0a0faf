/*
 * Supplies the party tab's pager with a fixed list of pages built in the constructor, which holds
 * one voice-room list page. Each page is given the right-button change listener. instantiateItem
 * swaps in the pages the fragment manager actually shows, so getItem and the listener always refer
 * to live pages.
 */
package com.yy.leopard.business.audioroom.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.leopard.business.audioroom.fragment.AudioRoomListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The party tab's pages, made once: getItem hands back the live page, which MainPartyFragment asks
 * how to draw its title bar's right button. Only the current page is resumed, so a page is asked
 * for data only once its view and model exist.
 */
public class PartyFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Titles are read by position, so there must be one title per entry in mFragments.
     */
    private final String[] mTitles = {"语音房"};
    private final List<Fragment> mFragments = new ArrayList<>();
    private final PartyRightBtnChangeListener mListener;

    public PartyFragmentAdapter(FragmentManager fm, PartyRightBtnChangeListener listener) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Kept so that pages the fragment manager restores can be given the listener again.
        mListener = listener;
        AudioRoomListFragment audioRoomListFragment = new AudioRoomListFragment();
        audioRoomListFragment.setPartyRightBtnChangeListener(listener);
        mFragments.add(audioRoomListFragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /** After a restore the manager hands back its own page instances, which then replace ours. */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Returns the page the manager already has for this position, or one from getItem when it
        // has none.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments.set(position, fragment);
        if (fragment instanceof AudioRoomListFragment) {
            ((AudioRoomListFragment) fragment).setPartyRightBtnChangeListener(mListener);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The count follows the page list, here 1.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /** A page that draws the party title bar's right button. */
    public interface PartyRigthBtnListener {
        /** The button's background, or -1 for plain dark text. */
        int getRigthBtnBgRes();

        /** The button's text, or "" to hide it. */
        String getRigthBtnContent();

        void onRightBtnClick();
    }

    /** Told by a page when its button should be drawn again. */
    public interface PartyRightBtnChangeListener {
        void onRigthBtnContentChange();
    }
}
