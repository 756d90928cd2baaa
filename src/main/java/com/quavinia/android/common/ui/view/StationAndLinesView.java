package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.quavinia.android.common.R;

public class StationAndLinesView extends View
{
	private Paint currentPaint;
	private Paint circlePaint;
	private Paint nextPaint;
	private Paint previousPaint;
	private int bigDotRadius;
	private int centerX;
	private int centerY;
	private int viewHeight;
	private boolean bottomLine;
	private boolean bottomLineDotted;
	private int lineRadius;
	private int spacing;
	private boolean strikeThrough;
	private boolean topLine;
	private boolean topLineDotted;

	public StationAndLinesView(final Context context)
	{
		super(context);

		initAttributes(context, null, 0, 0);
	}

	public StationAndLinesView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);

		initAttributes(context, attrs, 0, 0);
	}

	public StationAndLinesView(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		initAttributes(context, attrs, defStyleAttr, 0);
	}

	public StationAndLinesView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);

		initAttributes(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Draws a dotted line; each dot takes two times the <strong>lineRadius</strong> plus the spacing
	 *
	 * @param canvas      the canvas to draw on
	 * @param startingY   the y ordinate to start drawing
	 * @param endingY     the y ordinate to stop drawing
	 * @param dotLinePain the paint to use
	 */
	private void drawDots(final Canvas canvas, final int startingY, final int endingY, final Paint dotLinePain)
	{
		// spacing + 2 * lineRadius must be non-zero, because the integer division below would
		// throw. With spacing 4 and lineRadius 2, each dot takes 8 px.
		final int eachDotRadiusSpacingDistance = spacing + 2 * lineRadius;
		final int totalSpacingDistance = endingY - startingY;
		// This rounds down, so the dots are then spread evenly over the whole span. A 100 px span
		// gives 12 dots, 100 / 12 ≈ 8.33 px apart, and the first dot at 4.
		final int numOfDots = totalSpacingDistance / eachDotRadiusSpacingDistance;
		// When the span is shorter than one dot step, numOfDots is 0. This float division then
		// gives infinity or NaN, but the loop below never runs, so nothing is drawn.
		final float actualDotSpacing = (float) (totalSpacingDistance) / numOfDots;
		// first dot is placed in the middle of the first spacing
		final int firstDotStartY = (int) (startingY + (actualDotSpacing / 2.0));
		for (int i = 0; i < numOfDots; i++)
		{
			canvas.drawCircle(centerX, firstDotStartY + i * actualDotSpacing, lineRadius, dotLinePain);
		}
	}

	/**
	 * Draws a colored line between the two provided points, if both are within the view's height
	 *
	 * @param canvas the canvas to draw on
	 * @param startY the top point
	 * @param endY   the bottom point
	 * @param paint  the paint to use
	 */
	private void drawSolidLine(final Canvas canvas, final int startY, final int endY, final Paint paint)
	{
		// The line is skipped unless both ends lie within 0..viewHeight.
		if (!(startY < 0 || endY < 0 || startY > viewHeight || endY > viewHeight))
		{
			canvas.drawLine(centerX, startY, centerX, endY, paint);
		}
	}

	/**
	 * Draws a diagonal across the big dot's bounding square, from bottom-left to top-right, using
	 * the outline paint.
	 */
	private void drawStrikeThrough(Canvas canvas) {
		canvas.drawLine(centerX - bigDotRadius, centerY + bigDotRadius, centerX + bigDotRadius, centerY - bigDotRadius, currentPaint);
	}

	/**
	 * Until the first onSizeChanged, all three values stay 0, so everything is drawn at the
	 * origin.
	 */
	private void updateCenter()
	{
		viewHeight = getHeight();
		centerX = getWidth() / 2;
		centerY = viewHeight / 2;
	}

	private void initAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
	{
		final Resources res = getResources();

		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StationAndLinesView, defStyleAttr, defStyleRes);
		// These fallbacks are raw pixels, not dp.
		final int dottedSize = a.getDimensionPixelSize(R.styleable.StationAndLinesView_lineSize, 4);
		spacing = a.getDimensionPixelSize(R.styleable.StationAndLinesView_spacing, 4);
		// Integer halving: an odd lineSize of 5 gives a dot radius of 2.
		lineRadius = dottedSize / 2;
		bigDotRadius = a.getDimensionPixelSize(R.styleable.StationAndLinesView_bigDotRadius, 12);
		int lineColor = a.getColor(R.styleable.StationAndLinesView_lineColor, res.getColor(R.color.text_common_light_gray));
		// The top and bottom line widths fall back to lineSize when not set.
		int bottomLineSize = a.getDimensionPixelSize(R.styleable.StationAndLinesView_bottomLineSize, dottedSize);
		int topLineSize = a.getDimensionPixelSize(R.styleable.StationAndLinesView_topLineSize, dottedSize);
		a.recycle();

		previousPaint = new Paint();
		previousPaint.setColor(lineColor);
		previousPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		previousPaint.setStrokeWidth(topLineSize);

		nextPaint = new Paint();
		nextPaint.setColor(lineColor);
		nextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		nextPaint.setStrokeWidth(bottomLineSize);

		currentPaint = new Paint();
		currentPaint.setAntiAlias(true);
		currentPaint.setColor(lineColor);
		currentPaint.setStyle(Paint.Style.STROKE);
		currentPaint.setStrokeWidth(dottedSize);

		circlePaint = new Paint();
		currentPaint.setAntiAlias(true);
		circlePaint.setColor(Color.WHITE);
		circlePaint.setStyle(Paint.Style.FILL);

		// Shows both lines solid in the layout editor, where no code calls the setters.
		if (isInEditMode())
		{
			setBottomLine(true);
			setTopLine(true);
			setBottomLineDotted(false);
			setTopLineDotted(false);
		}
	}

	@Override
	public void draw(final Canvas canvas)
	{
		super.draw(canvas);
		// The lines are drawn before the dot, so the white fill covers the part of each line under
		// the circle.
		if (topLine)
		{
			if (topLineDotted)
				drawDots(canvas, 0, centerY, previousPaint);
			else
				drawSolidLine(canvas, 0, centerY, previousPaint);
		}
		if (bottomLine)
		{
			if (bottomLineDotted)
				drawDots(canvas, centerY, viewHeight, nextPaint);
			else
				drawSolidLine(canvas, centerY, viewHeight, nextPaint);
		}

		// Fill first, then outline, so the outline stays visible on top of the fill.
		canvas.drawCircle(centerX, centerY, bigDotRadius, circlePaint);
		canvas.drawCircle(centerX, centerY, bigDotRadius, currentPaint);

		// The strike-through is drawn last, so it lies over both the fill and the outline.
		if (strikeThrough) {
			drawStrikeThrough(canvas);
		}
	}

	@Override
	protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		updateCenter();
	}

	public void setBigDotRadius(final int bigDotRadius)
	{
		this.bigDotRadius = bigDotRadius;
		invalidate();
	}

	public void setBottomLine(final boolean bottomLine)
	{
		this.bottomLine = bottomLine;
		invalidate();
	}

	public void setBottomLineDotted(final boolean bottomLineDotted)
	{
		this.bottomLineDotted = bottomLineDotted;
		// Anti-aliasing follows the dotted flag. It is on for the circular dots and off for the
		// solid line.
		nextPaint.setAntiAlias(bottomLineDotted);
		invalidate();
	}

	public void setCircleFill(@ColorInt final int color)
	{
		circlePaint.setColor(color);
		invalidate();
	}

	/**
	 * The dot outline and the strike-through share this paint, so both change color.
	 */
	public void setCurrentColor(@ColorInt final int color)
	{
		currentPaint.setColor(color);
		invalidate();
	}

	public void setNextColor(@ColorInt final int color)
	{
		nextPaint.setColor(color);
		invalidate();
	}

	/**
	 * Also enlarges the dots of a dotted bottom line, since its paint strokes their outline as
	 * well as filling it.
	 */
	public void setNextLineSize(final float size)
	{
		nextPaint.setStrokeWidth(size);
		invalidate();
	}

	public void setPreviousColor(@ColorInt final int color)
	{
		previousPaint.setColor(color);
		invalidate();
	}

	/**
	 * Also enlarges the dots of a dotted top line, since its paint strokes their outline as well
	 * as filling it.
	 */
	public void setPreviousLineSize(final float size)
	{
		previousPaint.setStrokeWidth(size);
		invalidate();
	}

	public void setStrikeThrough(boolean strikeThrough)
	{
		this.strikeThrough = strikeThrough;
		invalidate();
	}

	public void setTopLine(final boolean topLine)
	{
		this.topLine = topLine;
		invalidate();
	}

	public void setTopLineDotted(final boolean topLineDotted)
	{
		this.topLineDotted = topLineDotted;
		previousPaint.setAntiAlias(topLineDotted);
		invalidate();
	}
}
