package com.velbemex.mmter.ui.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.velbemex.mmter.R;

/**
 * Text button with a white rounded background. When pressed, a second border layer is drawn in the
 * pressed color, and a completed tap fires the click when the animation ends.
 */
public class Level2CtaButton extends AppCompatTextView {

    // Constants
    private static final int DASH_GAP = 5000;
    /**
     * Milliseconds.
     */
    private static final int ANIMATION_DURATION = 400;

    // Attributes
    private int strokeWidth;
    private int borderColor;
    private int onPressedBorderColor;
    private int cornerRadius;

    private GradientDrawable borderDrawable;

    private boolean onPressed = false;
    private boolean onClicked = false;

    @SuppressWarnings("unused")
    public Level2CtaButton(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public Level2CtaButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Level2CtaButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initBackground();
    }

    private void initBackground() {
        // Fetch parameters
        borderColor = ContextCompat.getColor(getContext(), R.color.terLavenderGrey);
        strokeWidth = getContext().getResources().getDimensionPixelSize(R.dimen.ter_cta_level2_stroke_width);
        onPressedBorderColor = ContextCompat.getColor(getContext(), R.color.terColorAccentDark);
        cornerRadius = getContext().getResources().getDimensionPixelSize(R.dimen.ter_corner_radius);

        // Create drawable
        final GradientDrawable normal = new GradientDrawable();
        normal.setColor(Color.WHITE);
        normal.setCornerRadius(cornerRadius);
        normal.setStroke(strokeWidth, borderColor);

        // This local shadows the onPressed field. borderDrawable is this same top layer, and the
        // animation and reset steps mutate its stroke.
        final GradientDrawable onPressed = borderDrawable =  new GradientDrawable();
        onPressed.setCornerRadius(cornerRadius);
        onPressed.setStroke(strokeWidth, borderColor, 0, DASH_GAP);

        final Drawable[] layers = new Drawable[2];
        layers[0] = normal;
        layers[1] = onPressed;

        final LayerDrawable background = new LayerDrawable(layers);

        // Add background
        setBackground(background);
    }

    /**
     * Approximates the border length: the four sides are 2w + 2h minus 8r for the corners, and the
     * four quarter corners add up to one full circle, 2πr. For w=200, h=50, r=10 that gives 420 +
     * 62.8 = 482.8, so the animator runs from 0 to 241.4.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initAnimation() {
        // Computing useful measure
        float edgeWidth = getWidth() * 2 + getHeight() * 2 - 8*cornerRadius;
        float roundWidth = (float) (2* cornerRadius * Math.PI);
        float traceLength = edgeWidth + roundWidth;

        final ValueAnimator animator = ValueAnimator.ofFloat(0, traceLength/2);
        animator.setDuration(ANIMATION_DURATION);
        // Dash plus gap always equals half the trace. The dash grows while the gap shrinks until
        // the stroke is solid in the pressed color.
        animator.addUpdateListener(animation -> borderDrawable.setStroke(
                strokeWidth, onPressedBorderColor,
                (float)animation.getAnimatedValue(), (traceLength/2) - ((float) animation.getAnimatedValue())));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                resetBackgroundAndPerformClick();
            }
        });

        // Launch animation when pressed
        setOnTouchListener((view, e) -> {
            // Do it when pressed
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                animator.start();
                onPressed = true;
            }
            // Cancel animation
            else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
                animator.reverse();
                onPressed = false;
            }
            // Trigger the click
            else if (e.getAction() == MotionEvent.ACTION_UP) {
                // Set before the running check so that whichever path calls the reset also
                // performs the click.
                onClicked = true;
                onPressed = false;

                // If animation isn't running, ends it immediately
                if(!animator.isRunning()) {
                    resetBackgroundAndPerformClick();
                }
                // Otherwise, click will be fired at the end by the onAnimationEnd() callback
                return true;
            }

            return false;
        });
    }

    /**
     * Runs when the animation ends and on release when no animation is running. After a cancel,
     * the reversed animation ends with both flags false, so the border resets at once. While the
     * finger is still down, onPressed keeps the pressed border.
     */
    private void resetBackgroundAndPerformClick() {
        // Perform click at the end of the animation
        if (onClicked) {
            // Only a completed tap clicks. The pressed border then stays visible for 500 ms before
            // the resting stroke is restored.
            performClick();

            // Then, if it was a click, reset the initial background after a delay
            postDelayed(() -> borderDrawable.setStroke(strokeWidth, borderColor, 0, DASH_GAP), 500);
            onClicked = false;
        }
        // If it wasn't a click, reset it immediately
        else if (!onPressed) {
            borderDrawable.setStroke(strokeWidth, borderColor, 0, DASH_GAP);
        }
    }

    /**
     * Each layout pass rebuilds the animator from the current width, height and corner radius, and
     * replaces the touch listener.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // As we need layout dimens, init animation here to avoid having 0 everywhere
        initAnimation();
    }
}
