package com.quavinia.android.common.ui.behaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Scroll aware button. It will be hidden or shown depending on the way that users
 * scroll along a list.
 *
 * This will be attached as being placed at the bottom and it will pop up when the user
 * scrolls up and will be hidden otherwise.
 */
public class BottomButtonBehavior extends CoordinatorLayout.Behavior<Button> {

    /**
     * A captured Y of 0 or less counts as not captured yet, so a button laid out at Y 0 or above
     * the parent's top is captured again on every measure.
     */
    private float shownY = -1;
    private float hiddenY;
    private boolean animating;

    public BottomButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slides the button back to the Y captured at first measure, over 300 ms on a hardware layer.
     */
    private void show(Button button) {
        ViewCompat.animate(button)
                .setDuration(300)
                .y(shownY)
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        animating = true;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        animating = false;
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        animating = false;
                    }
                })
                .start();
    }

    private void hide(Button button) {
        ViewCompat.animate(button)
                .y(hiddenY)
                .withLayer()
                .setDuration(300)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        animating = true;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        animating = false;
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        animating = false;
                    }
                })
                .start();
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull Button child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        boolean result = super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        if (shownY <= 0) {
            shownY = child.getY();
            // For example, shownY 1200 gives hiddenY 1700, which puts the button 500 pixels below
            // its laid-out position.
            hiddenY = shownY + 500; // some offset
        }
        return result;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Button child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Scroll events are ignored while a show or hide runs, so one animation is never restarted
        // by the next scroll step; the flag clears on both end and cancel.
        if (animating) {
            return;
        }
        // Positive dy means the list moved toward its end, so the button hides. Negative dy shows
        // it. A zero dy leaves it as it is.
        if (dyConsumed > 0) {
            hide(child);
        } else if (dyConsumed < 0) {
            show(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Button child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        // Accepts only a pure vertical axis value; any other mask is left to the superclass.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
}
