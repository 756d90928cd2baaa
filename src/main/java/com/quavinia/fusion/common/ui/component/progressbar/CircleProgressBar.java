package com.quavinia.fusion.common.ui.component.progressbar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

/**
 * Implement a rounded progress bar
 */
public class CircleProgressBar extends View {

    /**
     * the max value of the progress bar
     */
    public static final int MAX_VALUE = 100;

    /**
     * percent of the loader
     */
    private float progress = 0;

    /**
     * the foreground Paint
     */
    private Paint foregroundPaint;

    /**
     * the background Paint
     */
    private Paint backgroundPaint;

    /**
     * thickness of the loader
     */
    private int strokeWidth = 3;

    /**
     * the currently animator
     */
    private ObjectAnimator progressAnimator;

    /**
     * the drawing recangle
     */
    private RectF bounds = new RectF();

    /**
     * Create a new instance of the component
     *
     * @param context the current context
     */
    public CircleProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Create a new instance of the component
     *
     * @param context the current context
     * @param attrs the attributes passed via xml
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Create a new instance of the component
     *
     * @param context the current context
     * @param attrs the attributes passed via xml
     * @param defStyleAttr the default style
     */
    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The try-finally is used to ensure the recycle is done in all case, even when the constructor throws
        TypedArray a = null;
        int foregroundColor;
        int backgroundColor;
        try {
            // this typed array MUST be successfully open to work
            a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, defStyleAttr);
            // The stroke width is 3 px by default.
            foregroundColor = a.getColor(R.styleable.CircleProgressBar_cpbForegroundColor, getResources().getColor(R.color.ds_blue));
            backgroundColor = a.getColor(R.styleable.CircleProgressBar_cpbBackgroundColor, getResources().getColor(R.color.ds_grey_whisper));
            strokeWidth = a.getDimensionPixelSize(R.styleable.CircleProgressBar_cpbStrokeWidth, 3);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setColor(foregroundColor);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        // The layout editor shows a sample value of 40 so the ring is visible.
        if (isInEditMode()) {
            setProgress(40);
        }
    }

    /**
     * Cancel the current animation
     */
    public void cancelAnimation() {
        // There is nothing to cancel before the first setProgressWithAnimation call.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval draws the whole ring in foreground paint. The arc starts at the top (-90°) and
        // sweeps clockwise over the stored, inverted progress in background paint.
        canvas.drawOval(bounds, foregroundPaint);
        float angle = 360 * progress / MAX_VALUE;
        canvas.drawArc(bounds, -90, angle, false, backgroundPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        // Uses the smaller side so the view is square and the circle is not stretched.
        width = Math.min(width, height);
        setMeasuredDimension(width, width);

        // Bounds are only recomputed here, so a stroke width change reaches the insets after the
        // next measure.
        bounds.set(
                strokeWidth / 2,
                strokeWidth,
                width - strokeWidth,
                width - strokeWidth / 2
        );
    }

    /**
     * set the color of the background
     *
     * @param color the new color
     */
    public void setCircleBackgroundColor(int color){
        backgroundPaint.setColor(color);
    }

    /**
     * set the color of the foreground
     *
     * @param color the new color
     */
    public void setCircleForegroundColor(int color) {
        foregroundPaint.setColor(color);
    }

    /**
     * Set the new progression of the loader
     *
     * @param progressValue the new value
     */
    @Keep
    public void setProgress(float progressValue) {
        // Input is clamped to [0, MAX_VALUE], so -5 acts as 0 and 150 as 100.
        if (progressValue < 0) {
            progress = 0;
        } else if (progressValue > MAX_VALUE) {
            progress = MAX_VALUE;
        } else {
            progress = progressValue;
        }
        // The field holds the unfilled share. setProgress(25) stores 75, a 270° background arc,
        // and setProgress(100) stores 0, a full foreground ring.
        progress = MAX_VALUE - progress;

        invalidate();
    }

    /**
     * Animate the loader's progression
     *
     * @param progress the new value
     */
    public void setProgressWithAnimation(final float progress) {
        // ObjectAnimator finds setProgress(float) by reflection from the name "progress", which is
        // why that setter carries @Keep. The animation runs from 100 down to the target, and each
        // frame goes through the clamp and inversion.
        progressAnimator = ObjectAnimator.ofFloat(this, "progress", MAX_VALUE, progress);
        progressAnimator.setDuration(3000);

        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        progressAnimator.setInterpolator(interpolator);

        progressAnimator.start();
    }

    /**
     * Updates both paints; the change shows on the next draw.
     */
    public void setStrokeWitdh(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        foregroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStrokeWidth(strokeWidth);
    }

}
