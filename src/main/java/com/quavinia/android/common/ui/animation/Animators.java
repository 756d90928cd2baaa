package com.quavinia.android.common.ui.animation;

import android.app.Activity;
import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.Explode;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Shared view and screen animations: fading views in and out, expanding and collapsing them,
 * and the transitions set on fragments and windows before they are shown.
 */
public final class Animators {

    private static final long FADE_DURATION = 200L;

    private Animators() {
    }

    public static void show(View view) {
        show(true, view);
    }

    public static void hide(View view) {
        hide(true, view);
    }

    /**
     * Makes the view visible, fading it in when animate is true.
     */
    public static void show(boolean animate, View view) {
        view.animate().cancel();
        if (!animate) {
            view.setAlpha(1f);
            view.setVisibility(View.VISIBLE);
            return;
        }
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1f).setDuration(FADE_DURATION).start();
    }

    /**
     * Makes the view gone, fading it out first when animate is true.
     */
    public static void hide(boolean animate, View view) {
        view.animate().cancel();
        if (!animate || view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.GONE);
            return;
        }
        view.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }).start();
    }

    /**
     * Grows a gone view to its full height; does nothing if it is already visible.
     */
    public static void expand(View view, long duration) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        ExpandOrCollapseAnimation animation = new ExpandOrCollapseAnimation(view);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Shrinks a visible view to nothing, then makes it gone; does nothing if it is not visible.
     */
    public static void collapse(View view, long duration) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        ExpandOrCollapseAnimation animation = new ExpandOrCollapseAnimation(view);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static void collapseVertical(View view, long duration) {
        collapse(view, duration);
    }

    /**
     * Shared elements of the activity's window morph between their start and end bounds.
     */
    public static void addMorph(Activity activity) {
        activity.getWindow().setSharedElementEnterTransition(morph());
        activity.getWindow().setSharedElementReturnTransition(morph());
    }

    /**
     * Shared elements morph into the fragment's views when it is shown, and back when it leaves.
     */
    public static void addMorph(Context context, Fragment fragment) {
        fragment.setSharedElementEnterTransition(morph());
        fragment.setSharedElementReturnTransition(morph());
    }

    /**
     * The fragment slides in from the bottom while its shared elements morph.
     */
    public static void addFromBelowTransitionWithMorph(Context context, Fragment fragment) {
        addMorph(context, fragment);
        fragment.setEnterTransition(new Slide(Gravity.BOTTOM));
        fragment.setReturnTransition(new Slide(Gravity.BOTTOM));
    }

    /**
     * The fragment's views fly apart when another screen replaces it.
     */
    public static void addExplodeExitTransition(Fragment fragment) {
        fragment.setExitTransition(new Explode());
    }

    private static Transition morph() {
        return new TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeClipBounds())
                .addTransition(new ChangeImageTransform());
    }
}
