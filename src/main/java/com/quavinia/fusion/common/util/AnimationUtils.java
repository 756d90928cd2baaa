package com.quavinia.fusion.common.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class AnimationUtils {

    /**
     * Throwing here keeps the class static-only, even if it is instantiated through reflection.
     */
    private AnimationUtils() {
        throw new IllegalStateException("use static methods directly");
    }

    private  static void applyAnimatedHeight(View view, ValueAnimator animation) {
        // The cast is valid because the animator is built with ofInt.
        view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        view.requestLayout();
    }

    /**
     * Animates the layout height frame by frame with a ValueAnimator. Each frame forces a new
     * layout pass.
     */
    public static void collapse(final View view, int fromHeight, int toHeight) {
        ValueAnimator animation = ValueAnimator.ofInt(fromHeight, toHeight);
        animation.addUpdateListener(valueAnimator -> applyAnimatedHeight(view, valueAnimator));

        animation.setDuration(1000);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    /**
     * Makes the view visible and grows it to toHeight at a speed tied to screen density.
     */
    public static void expand(final View view, int fromHeight, final int toHeight) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.getLayoutParams().height = fromHeight;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height becomes WRAP_CONTENT, so the view ends at its
                // content size rather than at a fixed pixel value.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (toHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 0.5dp/ms
        a.setDuration((int)(toHeight / view.getContext().getResources().getDisplayMetrics().density)*2);
        // Using the duration set above, a 300 px target at density 2 is 150 dp, so the expansion
        // takes 300 ms.
        view.startAnimation(a);
    }
}
