package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;

import com.quavinia.android.common.R;

/**
 * Lays children out left to right and starts a new line when the next child would pass the right
 * padding. maxLines 0 means no limit. With ellipsize on, "..." is drawn where the first child that
 * does not fit would have gone.
 */
public class FlowLayout extends ViewGroup {

	private int horizontalSpacing;
	private int verticalSpacing;
	private int maxLines;

	private boolean ellipsize;
	private int gravity;

	private boolean overflowed = false;
	private final Paint ellipsisPaint = new Paint();
	private int ellipsisX = -1;
	private int ellipsisY = -1;
	private int ellipsisBaseline = 0;

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs, defStyle);
	}

	private int alignChild(int top, int lineHeight, int childHeight) {
		switch (gravity) {
		case Gravity.CENTER_VERTICAL:
			return top + (lineHeight - childHeight) / 2;
		case Gravity.BOTTOM:
			return top + lineHeight - childHeight;
		case Gravity.TOP:
		default:
			return top;
		}
	}

	private int restOfLineHeight(int start, int left, int width) {
		int height = 0;
		for (int i = start; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				int childw = child.getMeasuredWidth();
				if (left + childw + getPaddingRight() > width) {
					break;
				}
				height = Math.max(height, child.getMeasuredHeight());
				left += childw + horizontalSpacing;
			}
		}
		return height;
	}

	private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
		TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyle, 0);
		verticalSpacing = attr.getDimensionPixelSize(R.styleable.FlowLayout_verticalSpacing, 0);
		horizontalSpacing = attr.getDimensionPixelSize(R.styleable.FlowLayout_horizontalSpacing, 0);
		maxLines = attr.getInteger(R.styleable.FlowLayout_android_maxLines, 0);
		ellipsize = attr.getBoolean(R.styleable.FlowLayout_ellipsize, false);
		initEllipsis();
		attr.recycle();
	}

	private void initEllipsis() {
		// onDraw is only called when ellipsize is on.
		setWillNotDraw(!ellipsize);
		if (ellipsize) {
			ellipsisPaint.setColor(Color.BLACK);
			ellipsisPaint.setStyle(Paint.Style.FILL);
			ellipsisPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.ellipsize_font_size));
			ellipsisPaint.setTextAlign(Paint.Align.LEFT);
			Paint.FontMetrics fm = ellipsisPaint.getFontMetrics();
			// Offset from the ellipsis top to its baseline, so the text's top sits at ellipsisY.
			// Example: ascent -12, descent 4 gives ceil(16) - 4 = 12.
			ellipsisBaseline = (int) ((int) Math.ceil(fm.descent - fm.ascent) - fm.descent);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (overflowed && ellipsize) {
			canvas.drawText("...", ellipsisX, ellipsisY + ellipsisBaseline, ellipsisPaint);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Reset on every pass, so a layout that fits again stops drawing the ellipsis.
		overflowed = false;
		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();

		int width = r - l;
		int lineHeight = 0;
		int lineCount = 1;

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				int childw = child.getMeasuredWidth();
				int childh = child.getMeasuredHeight();

				if (paddingLeft + childw + getPaddingRight() > width) {
					lineCount++;
					if (maxLines != 0 && lineCount > maxLines) {
						overflowed = true;
						// Current x on the last allowed line, i.e. just after its last child and
						// spacing. Children from here on are not laid out again in this pass.
						ellipsisX = paddingLeft;
						ellipsisY = paddingTop;
						return;
					}
					paddingLeft = getPaddingLeft();
					paddingTop += verticalSpacing + lineHeight;
					lineHeight = childh;
				}
				lineHeight = Math.max(childh, lineHeight);

				if (maxLines != 0 && lineCount > maxLines) {
					child.setVisibility(View.GONE);
					continue;
				}

				int childTop = alignChild(paddingTop,
						Math.max(lineHeight, restOfLineHeight(i + 1, paddingLeft + childw + horizontalSpacing, width)), childh);
				child.layout(paddingLeft, childTop, paddingLeft + childw, childTop + childh);
				// Spacing is added after every child, so the next fit test already includes it.
				paddingLeft += childw + horizontalSpacing;
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();

		// With no width constraint the width is 1000 px. Under AT_MOST it is the smaller of 1000
		// and the spec size.
		int maxWidth = resolveSize(1000, widthMeasureSpec);
		int lineHeight = 0;
		int lineCount = 1;

		for (int i = 0; i < getChildCount(); i++) {
			// Measuring stops once a wrap has gone past maxLines, so the later children are not
			// measured.
			if (maxLines != 0 && lineCount > maxLines) {
				break;
			}
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				ViewGroup.LayoutParams params = child.getLayoutParams();
				// Children are measured against the parent's specs minus padding, not against the
				// room left on the current line.
				int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), params.width);
				int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(),
						params.height);
				child.measure(childWidthSpec, childHeightSpec);
				int childw = child.getMeasuredWidth();
				int childh = child.getMeasuredHeight();

				if (paddingLeft + childw + getPaddingRight() > maxWidth) {
					if (maxLines != 0 && lineCount >= maxLines) {
						break;
					}
					paddingLeft = getPaddingLeft();
					paddingTop += verticalSpacing + lineHeight;
					lineCount++;
					lineHeight = childh;
				}
				lineHeight = Math.max(childh, lineHeight);

				paddingLeft += childw + horizontalSpacing;
			}
		}

		// Top of the last line, plus its height, plus the bottom padding.
		int height = paddingTop + lineHeight + getPaddingBottom();
		setMeasuredDimension(maxWidth, resolveSize(height, heightMeasureSpec));
	}

	public void setEllipsize(boolean ellipsize) {
		this.ellipsize = ellipsize;
		initEllipsis();
	}

	/**
	 * Only TOP, CENTER_VERTICAL and BOTTOM have an effect. Neither this nor the other setters
	 * request a layout, so changes apply on the next pass.
	 */
	public void setGravity(int gravity) {
		this.gravity = gravity;
	}

	/**
	 * Takes a dimension resource id, not a pixel value.
	 */
	public void setHorizontalSpacing(@DimenRes int horizontalSpacing) {
		this.horizontalSpacing = getResources().getDimensionPixelSize(horizontalSpacing);
	}

	public void setMaxLines(int maxLines) {
		this.maxLines = maxLines;
	}

	public void setVerticalSpacing(@DimenRes int verticalSpacing) {
		this.verticalSpacing = getResources().getDimensionPixelSize(verticalSpacing);
	}
}
