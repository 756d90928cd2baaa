package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavinia.android.common.R;

/**
 * ImageView that blinks by fading in and out endlessly. It starts on its own when attached.
 */
public class LightProgressView extends AppCompatImageView {

	private int			blinkPeriod	= 1000;
	private Animation	blinkAnimation;
	private boolean		animating	= false;

	public LightProgressView(Context context) {
		super(context);
		setupAnimation(context, null, 0, 0);
	}

	public LightProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupAnimation(context, attrs, 0, 0);
	}

	public LightProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupAnimation(context, attrs, defStyle, 0);
	}

	public LightProgressView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		// defStyleRes only reaches attribute reading, not the superclass.
		super(context, attrs, defStyle);
		setupAnimation(context, attrs, defStyle, defStyleRes);
	}

	private void readAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LightProgressView, defStyle, defStyleRes);
		blinkPeriod = a.getInteger(R.styleable.LightProgressView_blinkPeriod, 1000);
		a.recycle();
	}

	private void setupAnimation(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		// Without attributes the period stays at 1000 ms.
		if (attrs != null) {
			readAttributes(context, attrs, defStyle, defStyleRes);
		}
		blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.abc_fade_in);
		blinkAnimation.setRepeatMode(Animation.REVERSE);
		blinkAnimation.setRepeatCount(Animation.INFINITE);
		// A fade in followed by its reverse makes one full period. Example: 1000 gives 500 ms each
		// way. Odd values lose 1 ms to integer division.
		blinkAnimation.setDuration(blinkPeriod / 2);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		startAnimation();
	}

	public void startAnimation() {
		// The flag stays set until stopAnimation is called, so attaching again does not restart a
		// running blink.
		if (!animating) {
			startAnimation(blinkAnimation);
			animating = true;
		}
	}

	public void stopAnimation() {
		clearAnimation();
		animating = false;
	}
}
