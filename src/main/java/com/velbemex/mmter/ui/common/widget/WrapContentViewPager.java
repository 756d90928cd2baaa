package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * {@link ViewPager} with dynamic/wrap height according to the contained view
 */
public class WrapContentViewPager extends ViewPager {

    private View mCurrentView;

    public WrapContentViewPager(Context context) {
        this(context, null);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPageChangeListener();
    }

    private void initPageChangeListener() {
        addOnPageChangeListener(
            new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        // Every child needs an Integer tag, as TravelDetailViewAdapter sets. An
                        // untagged child makes this unboxing throw.
                        int tag = (int) child.getTag();
                        if (tag == position) {
                            measureCurrentView(child);
                            break;
                        }
                    }
                }
            });
    }

    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no current view yet, measuring falls back to plain ViewPager behaviour.
        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // An UNSPECIFIED height lets the page report its natural height, which then becomes the
        // pager's exact height. For example, a page measuring 420px gives an EXACTLY 420 spec.
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = mCurrentView.getMeasuredHeight();
        // A non-positive measured height is clamped to an exact 0.
        super.onMeasure(widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height > 0 ? height : 0, MeasureSpec.EXACTLY));
    }
}
