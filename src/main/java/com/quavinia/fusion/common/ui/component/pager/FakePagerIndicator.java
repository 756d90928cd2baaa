package com.quavinia.fusion.common.ui.component.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quavinia.fusion.R;

/**
 * An empty view drawing small dots mimicking the behaviour of a ViewPagerIndicator
 */
public class FakePagerIndicator extends View {

    private Paint normalPaint;
    private Paint selectedPaint;
    private float dotRadius;
    private float ringWidth;

    /**
     * Both values come only from XML attributes; nothing here changes them after construction.
     */
    private int count;
    private int selectedPosition;

    private int measuredWidth;
    private int measuredHeight;

    /**
     * Create a new instance of the component
     *
     * @param context the current context
     */
    public FakePagerIndicator(Context context) {
        this(context, null);
    }

    /**
     * Create a new instance of the component
     *
     * @param context the current context
     * @param attrs set of attributes passed via xml
     */
    public FakePagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Create a new instance of the component
     *
     * @param context the current context
     * @param attrs set of attributes passed via xml
     * @param defStyleAttr default style
     */
    public FakePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        // Dimension defaults are raw pixels (ring 2, radius 6), and count and selected position
        // default to 0.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.FakePagerIndicator, defStyleAttr, 0);

        ringWidth = attributes.getDimension(R.styleable.FakePagerIndicator_pagerIndicatorRingWidth, 2f);

        int normalColor = attributes.getColor(R.styleable.FakePagerIndicator_pagerIndicatorNormalColor, Color.LTGRAY);
        int selectedColor = attributes.getColor(R.styleable.FakePagerIndicator_pagerIndicatorSelectedColor, Color.WHITE);

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setColor(normalColor);
        normalPaint.setStyle(Paint.Style.FILL);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(selectedColor);
        selectedPaint.setStyle(Paint.Style.FILL);

        dotRadius = attributes.getDimension(R.styleable.FakePagerIndicator_pagerIndicatorDotRadius, 6f);

        count = attributes.getInteger(R.styleable.FakePagerIndicator_pagerIndicatorCount, 0);
        selectedPosition = attributes.getInteger(R.styleable.FakePagerIndicator_pagerIndicatorSelectedPosition, 0);

        attributes.recycle();
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            float width = getPaddingLeft() + getPaddingRight();
            // Each dot is 2r wide with one radius between dots: count 3 and radius 6 give 36 + 12
            // = 48.
            width += count * dotRadius * 2 + (count - 1) * dotRadius;
            // The rings reach ringWidth past the first and last dots.
            width += ringWidth * 2;
            // The extra pixel absorbs the truncation of the int cast below.
            width += 1;

            result = (int)width;

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = (int)(getPaddingTop() + getPaddingBottom() + (dotRadius * 2) + (ringWidth * 2) + 1);

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // An empty indicator draws nothing.
        if (count == 0)
            return;

        float radius = dotRadius;

        float leftOffset = getPaddingLeft() + radius + ringWidth;
        // Centers are three radii apart, which matches the gap used in measureWidth.
        float spacing = radius * 3;
        // This relies on onMeasure having stored measuredHeight. The division is an integer
        // division, so 13 becomes 6.
        float centerY = measuredHeight / 2;

        for (int i = 0; i < count; i++) {
            float centerX = leftOffset + i * spacing;
            // Every dot gets the normal ring. The selected one is then overdrawn with a smaller
            // circle, leaving a border ringWidth wide. A selectedPosition outside 0..count-1
            // highlights no dot.
            canvas.drawCircle(centerX, centerY, radius + ringWidth, normalPaint);

            if (i == selectedPosition) {
                canvas.drawCircle(centerX, centerY, dotRadius, selectedPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // These are kept in fields because onDraw reads measuredHeight.
        measuredWidth = measureWidth(widthMeasureSpec);
        measuredHeight = measureHeight(heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
