package com.quavinia.android.common.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavinia.android.common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Vertical overlay that stacks FABSubButton children at the bottom end, above a floating action
 * button, and animates them in and out with it.
 */
public class FABOverlayView extends LinearLayoutCompat {

    private int associatedFabId;
    private View associatedFab;
    private int spaceBetweenElements;

    public FABOverlayView(Context context) {
        this(context, null);
    }

    public FABOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundResource(R.color.background_fab_overlay);
        setOrientation(LinearLayoutCompat.VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.END);

        TypedArray styledAttributes = null;
        try {
            styledAttributes = context.obtainStyledAttributes(attrs,
                    R.styleable.FABOverlayView, 0, 0);

            // Without fabId the view passed to setAssociatedFab is used instead.
            associatedFabId = styledAttributes.getResourceId(R.styleable.FABOverlayView_fabId, NO_ID);
            // Bottom margin given to children that arrive without a positive margin of their own.
            spaceBetweenElements =
                    styledAttributes.getDimensionPixelSize(R.styleable.FABOverlayView_spaceBetweenElts, 0);
        } finally {
            if (styledAttributes != null) {
                styledAttributes.recycle();
            }
        }
    }

    private void playShowAnimation() {
        // Starts transparent so the overlay does not flash before the fade-in.
        setAlpha(0);
        setVisibility(VISIBLE);

        List<Animator> subButtonsShowingAnimators = new ArrayList<>(2);

        for (int i = 0; i < getChildCount(); i++) {

            View view = getChildAt(i);

            if (view instanceof FABSubButton) {

                FABSubButton subButton = (FABSubButton) view;
                // getShowingAnimator moves each sub button below the overlay immediately, so this
                // must run after layout and only once per show.
                subButtonsShowingAnimators.add(subButton.getShowingAnimator());
            }
        }

        final View fab = getAssociatedFab();

        // With no FAB the method returns here, after the sub buttons were already moved and with
        // the overlay left at alpha 0.
        if (fab == null) {
            return;
        }

        // Rotate FAB
        Animator fabRotationAnimator = ObjectAnimator.ofFloat(fab, "rotation", 135f);

        // Fade overlay in
        Animator fadeOutOverlayAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f);

        // Show sub buttons together
        AnimatorSet shownAnimatorSet = new AnimatorSet();
        shownAnimatorSet.playTogether(subButtonsShowingAnimators);


        // Combine all animations
        AnimatorSet animatorSet = new AnimatorSet();
        // The FAB turns to 135 degrees while the overlay fades in and the sub buttons rise.
        animatorSet.playTogether(fabRotationAnimator, fadeOutOverlayAnimator, shownAnimatorSet);
        // The FAB is disabled while animating so it cannot start another show or hide. Both end
        // and cancel re-enable it.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                fab.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fab.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                fab.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        animatorSet.start();
    }

    private void restoreYPositions(Map<FABSubButton, Float> yPositionMap) {
        Set<Map.Entry<FABSubButton, Float>> yPositionEntrySet = yPositionMap.entrySet();

        for (Map.Entry<FABSubButton, Float> yPositionEntry : yPositionEntrySet) {
            FABSubButton subButton = yPositionEntry.getKey();

            subButton.setY(yPositionEntry.getValue());
        }
    }

    @Nullable
    private View getAssociatedFab() {

        View fab;

        // A fabId is searched from the root view, so the FAB need not be inside this overlay.
        if (associatedFabId != NO_ID) {
            fab = getRootView().findViewById(associatedFabId);
        } else {
            fab = associatedFab != null ?
                    associatedFab : null;
        }

        return fab;
    }

    @Override
    public void addView(View child) {
        // Children added without params always get full width, wrapped height and the configured
        // bottom spacing.
        LayoutParams layoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = spaceBetweenElements;

        super.addView(child, layoutParams);
    }

    public void hide() {

        List<Animator> subButtonsHidingAnimatorList = new ArrayList<>(2);

        // Y positions are saved before the hiding animators slide the buttons down. They are
        // restored once hidden, so the next show reads the laid-out positions as its targets.
        Map<FABSubButton, Float> yPositionMap = new HashMap<>(2);

        for (int i = 0; i < getChildCount(); i++) {

            View view = getChildAt(i);

            if (view instanceof FABSubButton) {

                FABSubButton subButton = (FABSubButton) view;
                yPositionMap.put(subButton, subButton.getY());

                subButtonsHidingAnimatorList.add(subButton.getHidingAnimator());
            }
        }

        final View fab = getAssociatedFab();

        if (fab == null) {
            return;
        }

        // Rotate FAB
        ObjectAnimator fabRotationAnimator = ObjectAnimator.ofFloat(fab, "rotation", 0f);

        // Fade overlay out
        ObjectAnimator fadeOutOverlayAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f);
        // The 250 ms delay matches the label fade, so the FAB turns back while the buttons slide
        // down.
        fabRotationAnimator.setStartDelay(250);


        // Hide sub buttons together with the FAB rotation
        AnimatorSet hiddenAnimatorSet = new AnimatorSet();
        subButtonsHidingAnimatorList.add(fabRotationAnimator);
        hiddenAnimatorSet.playTogether(subButtonsHidingAnimatorList);


        // Combine all animations
        AnimatorSet animatorSet = new AnimatorSet();
        // The buttons and the FAB finish first; only then does the overlay fade out.
        animatorSet.playSequentially(hiddenAnimatorSet, fadeOutOverlayAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                fab.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // End and cancel leave the same state: overlay gone, FAB enabled, positions
                // restored.
                setVisibility(GONE);
                fab.setEnabled(true);
                restoreYPositions(yPositionMap);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setVisibility(GONE);
                fab.setEnabled(true);
                restoreYPositions(yPositionMap);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();
    }

    public void setAssociatedFab(View associatedFab) {
        this.associatedFab = associatedFab;
    }

    public void show() {
        // Made visible first so a layout pass happens. The animation waits for that pass so
        // heights and Y positions are measured.
        setVisibility(VISIBLE);

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the animation plays once, not on every later layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                playShowAnimation();
            }
        });
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {

        if (params instanceof LayoutParams) {
            LayoutParams linearLayoutParams = (LayoutParams) params;

            // Only a zero or negative bottom margin is replaced, so a positive margin from XML is
            // kept. Params of other types pass through unchanged.
            if (linearLayoutParams.bottomMargin <= 0) {
                linearLayoutParams.bottomMargin = spaceBetweenElements;
            }
        }

        super.addView(child, params);
    }
}
