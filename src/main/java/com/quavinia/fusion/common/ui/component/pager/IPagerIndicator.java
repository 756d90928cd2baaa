package com.quavinia.fusion.common.ui.component.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * As an OnPageChangeListener, an implementation can receive the attached pager's page events.
 */
public interface IPagerIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
