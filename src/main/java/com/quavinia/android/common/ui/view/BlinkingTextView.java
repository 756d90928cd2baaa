package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavinia.android.common.R;

public class BlinkingTextView extends AppCompatTextView {

    /**
     * Period of a full fade-in plus fade-out, in milliseconds. It is kept when no attributes are
     * given.
     */
    private int blinkPeriod = 1000;
    private Animation animation;

    private boolean animating = false;

    public BlinkingTextView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public BlinkingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public BlinkingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public BlinkingTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr );
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LightProgressView, defStyleAttr, defStyleRes);

        blinkPeriod = typedArray.getInteger(R.styleable.LightProgressView_blinkPeriod, 1000);

        typedArray.recycle();
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Programmatic construction has no attributes and keeps the default period.
        if (attrs != null) {
            readAttributes(context, attrs, defStyleAttr, defStyleRes);
        }

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_fade_in);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        // REVERSE repeats play the fade in, then out, so each half gets half the period: 1000
        // gives 500 ms each way. Integer division drops the remainder, so 1001 also gives 500.
        animation.setDuration(blinkPeriod / 2);
    }

    public void startAnimation() {
        // The flag stops repeated calls from restarting the blink mid-cycle.
        if (!animating) {
            startAnimation(animation);
            animating = true;
        }
    }

    public void stopAnimation() {
        clearAnimation();
        animating = false;
    }
}
