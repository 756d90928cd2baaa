package com.quavinia.fusion.feature.pollution.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.ResourceUtils;

/**
 * Draws a rounded arc whose length is proportional to value / maxValue.
 */
public class ArcIndicatorView extends View
{
	/**
	 * The arc starts at 137° (clockwise from 3 o'clock) and spans at most 265°. It ends at 42°,
	 * leaving a gap at the bottom.
	 */
	public static final int ANGLE_START = 137;
	public static final int ANGLE_SWEEP_MAX = 265;
	public static final int DP_STROKE_WIDTH = 4;
	private Paint paint;
	private RectF bounds;
	private float strokeInset;
	private int value;

	private int maxValue;

	public ArcIndicatorView(Context context)
	{
		this(context, null);
	}


	public ArcIndicatorView(Context context, @Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public ArcIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initialize(context, attrs);
	}

	private void initialize(Context context, AttributeSet attrs)
	{
		if(attrs != null)
		{
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcIndicatorView);
			value = typedArray.getInt(R.styleable.ArcIndicatorView_arcValue, 0);
			maxValue = typedArray.getInt(R.styleable.ArcIndicatorView_arcMaxValue, 0);
			typedArray.recycle();
			clampValue();
		}

		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		if(windowManager == null)
		{
			throw new IllegalStateException("Window manager should not be null");
		}

		paint = new Paint();
		paint.setColor(ContextCompat.getColor(context, R.color.ds_grey_quartz));
		paint.setStyle(Paint.Style.STROKE);
		float strokeWidth = ResourceUtils.dpToPx(DP_STROKE_WIDTH);
		paint.setStrokeWidth(strokeWidth);
		paint.setStrokeCap(Paint.Cap.ROUND);
		bounds = new RectF();
		// Inset by half the stroke width so the stroke is not clipped at the view edges.
		strokeInset = strokeWidth / 2;
	}

	private void clampValue()
	{
		// Keeps value in [0, maxValue]. If maxValue is negative, value ends at 0.
		value = Math.min(value, maxValue);
		value = Math.max(value, 0);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		bounds.set(strokeInset, strokeInset, getMeasuredWidth() - strokeInset, getMeasuredHeight() - strokeInset);
		// Example: value 50 with maxValue 100 gives 0.5 × 265 = 132.5°.
		float sweep = (float) this.value / this.maxValue * ANGLE_SWEEP_MAX;
		canvas.drawArc(bounds, ANGLE_START, sweep, false, paint);
	}

	/**
	 * Re-clamps the current value, so lowering the max also lowers the value. Raising it again
	 * does not restore the old value.
	 */
	public void setMaxValue(int maxValue)
	{
		this.maxValue = maxValue;
		clampValue();
		invalidate();
	}

	/**
	 * Takes pixels, unlike DP_STROKE_WIDTH. strokeInset keeps the half-width set at construction.
	 */
	public void setStrokeWidth(int value)
	{
		paint.setStrokeWidth(value);
		invalidate();
	}

	public void setValue(int value)
	{
		this.value = value;
		clampValue();
		invalidate();
	}
}
