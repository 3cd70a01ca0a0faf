/*
 * Hosts the party pages in a ViewPager with a tab indicator, along with a title-bar button whose
 * look and click come from the current page. Any page that implements PartyRigthBtnListener
 * supplies the button's text and background and handles its click. The fragment passes itself to
 * the adapter as a PartyRightBtnChangeListener, so a page can ask it to redraw the button. The
 * button is redrawn on each page selection and on each onRigthBtnContentChange call.
 */
package com.yy.leopard.business.audioroom.fragment;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.audioroom.adapter.PartyFragmentAdapter;
import com.yy.leopard.databinding.FragmentPartyBinding;
import com.yy.util.util.StringUtils;

public class MainPartyFragment extends BaseFragment<FragmentPartyBinding> implements View.OnClickListener, PartyFragmentAdapter.PartyRightBtnChangeListener {
    public PartyFragmentAdapter partyFragmentAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_party;
    }

    @Override
    public void initEvents() {
        mBinding.tvNavigationRight.setOnClickListener(this);

    }

    private void initTitleMargin() {
        // Adds top padding equal to the status-bar height, so the title bar sits below the status
        // bar.
        mBinding.layoutTitle.setPadding(0, UIUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void initViews() {
        initTitleMargin();

        partyFragmentAdapter = new PartyFragmentAdapter(getChildFragmentManager(), this);
        mBinding.viewPager.setAdapter(partyFragmentAdapter);
        mBinding.tabIndicator.setViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Redraws the button for the newly selected page. Pages that do not implement the
                // listener leave the button as it was.
                changeRightBtnContent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_navigation_right) {
            // Sends the click to whichever page is currently showing, so the same button can
            // create a room on one page and do something else on another.
            Fragment item = partyFragmentAdapter.getItem(mBinding.viewPager.getCurrentItem());
            if (item instanceof PartyFragmentAdapter.PartyRigthBtnListener) {
                ((PartyFragmentAdapter.PartyRigthBtnListener) item).onRightBtnClick();
            }
        }
    }

    private void changeRightBtnContent(int position) {
        Fragment item = partyFragmentAdapter.getItem(position);
        if (item instanceof PartyFragmentAdapter.PartyRigthBtnListener) {
            int rigthBtnResId = ((PartyFragmentAdapter.PartyRigthBtnListener) item).getRigthBtnBgRes();
            String rigthBtnContent = ((PartyFragmentAdapter.PartyRigthBtnListener) item).getRigthBtnContent();
            // An empty text, such as one from a list page with no create ability, hides the button
            // entirely.
            if (StringUtils.isEmpty(rigthBtnContent)) {
                mBinding.tvNavigationRight.setVisibility(View.GONE);
            } else {
                mBinding.tvNavigationRight.setVisibility(View.VISIBLE);
                mBinding.tvNavigationRight.setText(rigthBtnContent);
                // -1 means no background: the text is shown plainly at 14dp in dark color. Any
                // other value is used as a background resource, with white 12dp text.
                if (rigthBtnResId == -1) {
                    mBinding.tvNavigationRight.setBackground(null);
                    mBinding.tvNavigationRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    mBinding.tvNavigationRight.setTextColor(getResources().getColor(R.color.color_262B3D));
                } else {
                    mBinding.tvNavigationRight.setBackgroundResource(rigthBtnResId);
                    mBinding.tvNavigationRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    mBinding.tvNavigationRight.setTextColor(Color.WHITE);
                }
            }
        }
    }

    @Override
    public void onRigthBtnContentChange() {
        // Redraws only for the current page, so a change reported by a page that is not showing is
        // applied when it is next selected.
        changeRightBtnContent(mBinding.viewPager.getCurrentItem());
    }
}
