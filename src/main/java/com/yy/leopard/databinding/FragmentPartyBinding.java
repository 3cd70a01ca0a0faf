/*
 * Abstract holder for the party fragment's title bar, TabIndicator, right-hand navigation text and
 * ViewPager, passed in by a concrete subclass and fixed once built.
 */
package com.yy.leopard.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.yy.leopard.widget.TabIndicator;

/** Views of fragment_party. */
public abstract class FragmentPartyBinding extends AppBinding {

    public final RelativeLayout layoutTitle;
    public final TabIndicator tabIndicator;
    public final TextView tvNavigationRight;
    public final ViewPager viewPager;

    protected FragmentPartyBinding(Object bindingComponent, View root, RelativeLayout layoutTitle, TabIndicator tabIndicator, TextView tvNavigationRight, ViewPager viewPager) {
        super(bindingComponent, root);
        this.layoutTitle = layoutTitle;
        this.tabIndicator = tabIndicator;
        this.tvNavigationRight = tvNavigationRight;
        this.viewPager = viewPager;
    }
}
