/*
 * Builds one TextView per adapter page and keeps their selected state in step with the pager in
 * both directions. A tap sets the pager's current item, and the pager's page-change callback marks
 * the matching child selected. The text colour is a colour state list, so selection alone changes
 * how a tab looks.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yy.leopard.R;

/**
 * A row of page titles for a ViewPager: the current page's title is selected, and tapping a title
 * turns to its page.
 */
public class TabIndicator extends LinearLayout {

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setViewPager(ViewPager viewPager) {
        // Clearing first stops a second call from duplicating tabs. The pager must already have
        // its adapter.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // 8 dp in pixels, e.g. 16 px at density 2.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(18);
            tab.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_tab_text));
            tab.setPadding(padding, 0, padding, 0);
            // A per-iteration copy, because the lambda needs an effectively final value.
            int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // onPageSelected fires only on later changes, so the current page is marked here.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
