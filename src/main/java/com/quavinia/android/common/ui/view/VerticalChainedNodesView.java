package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quavinia.android.common.R;

/**
 * One link of a vertical chain: a circle at the center, with a line above, below or both,
 * depending on nodeType.
 */
public class VerticalChainedNodesView extends View
{
	private Paint circlePaint;
	private int bigDotRadius;
	private int centerX;
	private int centerY;
	private int circleLineSpacing;
	private Paint linePaint;
	private NodeType nodeType;
	private int smallDotRadius;
	private int viewHeight;
	private int viewWidth;

	public VerticalChainedNodesView(final Context context)
	{
		this(context, null);
	}

	public VerticalChainedNodesView(final Context context, final AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public VerticalChainedNodesView(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		initAttributes(context, attrs, defStyleAttr);
	}

	private void updateCenter()
	{
		centerX = viewWidth / 2;
		centerY = viewHeight / 2;
	}

	private void initAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		Resources res = getResources();

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalPartedDottedView, 0, defStyleAttr);
		// The fallback sizes are raw pixels, not dp.
		smallDotRadius = a.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_smallDotRadius, 8);
		bigDotRadius = a.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_bigDotRadius, 12);
		int lineSize = a.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_lineSize, 4);
		// The line gap defaults to the big dot radius, so lines stop at the edge of a head or tail
		// circle.
		circleLineSpacing = a.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_circleLineSpacing, bigDotRadius);

		int lineColor = a.getColor(R.styleable.VerticalPartedDottedView_lineColor, res.getColor(android.R.color.darker_gray));
		a.recycle();

		linePaint = new Paint();
		linePaint.setColor(lineColor);
		linePaint.setDither(true);
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(lineSize);

		circlePaint = new Paint();
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setColor(lineColor);
		circlePaint.setDither(true);
		circlePaint.setAntiAlias(true);

		circlePaint.setStrokeWidth(lineSize);

		// A view is a middle node until setType says otherwise.
		nodeType = NodeType.NODE;
	}

	@Override
	public void draw(final Canvas canvas)
	{
		super.draw(canvas);

		switch (nodeType)
		{
			case NODE:
				// A middle node keeps the same gap around its smaller circle, so the lines stop
				// short of its outline.
				canvas.drawLine(centerX, 0, centerX, centerY - circleLineSpacing, linePaint);
				canvas.drawCircle(centerX, centerY, smallDotRadius, circlePaint);
				canvas.drawLine(centerX, centerY + circleLineSpacing, centerX, viewHeight, linePaint);
				break;
			// A head has a line below only, and a tail has a line above only.
			case HEAD:
				canvas.drawCircle(centerX, centerY, bigDotRadius, circlePaint);
				canvas.drawLine(centerX, centerY + circleLineSpacing, centerX, viewHeight, linePaint);
				break;
			case TAIL:
				canvas.drawCircle(centerX, centerY, bigDotRadius, circlePaint);
				canvas.drawLine(centerX, 0, centerX, centerY - circleLineSpacing, linePaint);
				break;
		}
	}

	@Override
	protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		viewWidth = w;
		viewHeight = h;
		updateCenter();
	}

	/**
	 * The new type shows on the next redraw.
	 */
	public void setType(final NodeType type)
	{
		this.nodeType = type;
	}

	public enum NodeType
	{
		HEAD,
		TAIL,
		NODE,
	}
}
