package com.quavinia.android.common.ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Expands a view that is gone (its height grows from 0 to its measured height) or collapses a
 * visible one (its height shrinks to 0, then it is gone). The direction is fixed when the
 * animation is built, from the view's visibility at that time.
 */
public class ExpandOrCollapseAnimation extends Animation {

    private final View view;
    private final boolean toExpand;
    private final int fullHeight;

    public ExpandOrCollapseAnimation(View view) {
        this.view = view;
        this.toExpand = view.getVisibility() != View.VISIBLE;
        if (toExpand) {
            int width = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
            int widthSpec = width > 0
                    ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            fullHeight = view.getMeasuredHeight();
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);
        } else {
            fullHeight = view.getHeight();
        }
    }

    public boolean isToExpand() {
        return toExpand;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime >= 1f) {
            if (toExpand) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else {
            float fraction = toExpand ? interpolatedTime : 1f - interpolatedTime;
            view.getLayoutParams().height = (int) (fullHeight * fraction);
        }
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
