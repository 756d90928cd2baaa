package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quavinia.android.common.R;

/**
 * Draws a track between a start circle near the top and a stop circle near the bottom, joined by a
 * solid line or a row of dots, or else one plain line. Start and stop get big circles. Other ends
 * get small circles with a line running on to the view edge.
 */
public class VerticalPartedDoubleDottedView extends View {

    public static final int INDICATOR_POSITON_NONE = 1;
    public static final int INDICATOR_POSITON_START = 2;
    public static final int INDICATOR_POSITON_MIDDLE = 3;
    public static final int INDICATOR_POSITON_STOP = 4;
    /**
     * setPosition matches these exact values only. START_AND_STOP (11) is not combined from START
     * and STOP at run time.
     */
    public static final int POSITION_MID = 0;
    public static final int POSITION_START = 1;
    public static final int POSITION_STOP = 10;
    public static final int POSITION_START_AND_STOP = 11;

    private int smallDotRadius;
    private int bigDotRadius;
    private Paint linePaint;
    private Paint strokePaint;
    private Paint fillPaint;
    private int centerX;
    private int centerY;
    private int width;
    private int height;
    private int pinType = INDICATOR_POSITON_NONE;

    private int lineSize;
    private int circleLineSpacing;
    private int topMargin;
    private int bottomMargin;
    private boolean hasStart;
    private boolean hasStop;
    private boolean dotted;
    private Bitmap trainPinBitmap;
    private boolean singleLine;

    public VerticalPartedDoubleDottedView(Context context) {
        this(context, null);
    }

    public VerticalPartedDoubleDottedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalPartedDoubleDottedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Dots are spaced 6 * lineSize apart, and the run is centred between y1 and y2. For example,
     * lineSize 4 over a 100 px span gives a 24 px step and 4 dots. The 4 px left over puts the
     * first dot 2 px below y1, then at 26, 50 and 74.
     */
    private void drawDots(Canvas canvas, int y1, int y2) {
        final int circleSize = y2 - y1;
        final int radiusInParent = lineSize;
        final int toDraw = 3 * 2 * radiusInParent;
        final int number = Math.round(circleSize / toDraw);
        final int toDiscard = circleSize - (number * 2 * 3 * radiusInParent);
        final int margin = toDiscard / 2;

        for (int i = 0; i < number; i++) {
            canvas.drawCircle(centerX, y1 + margin + i * 2 * 3 * radiusInParent, lineSize, fillPaint);
        }
    }

    /**
     * Only size and centre are cached; every other position is derived in draw.
     */
    private void updateSize() {
        width = getWidth();
        height = getHeight();
        centerX = width / 2;
        centerY = height / 2;
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Shares VerticalPartedDottedView's styleable, so XML uses the same attribute names for
        // both views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalPartedDottedView, 0, defStyleAttr);
        smallDotRadius = typedArray.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_smallDotRadius, 8);
        lineSize = typedArray.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_lineSize, 4);
        bigDotRadius = typedArray.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_bigDotRadius, 12);
        circleLineSpacing = typedArray.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_circleLineSpacing, bigDotRadius);

        int lineColor = typedArray.getColor(R.styleable.VerticalPartedDottedView_lineColor, getResources().getColor(R.color.text_common_light_gray));

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setDither(true);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineSize);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(lineColor);
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(lineSize);

        fillPaint = new Paint();
        fillPaint.setColor(lineColor);
        // With FILL_AND_STROKE, half the stroke adds to the radius. A dot of radius lineSize 4
        // shows about 6 px.
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(lineSize);

        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Circle centres sit centerX / 2, a quarter of the view width, inside the margins. For
        // example, width 40 puts the start centre 10 px below topMargin.
        final int topStartY = hasStart ? (topMargin + centerX / 2) : topMargin;
        final int topStopY = hasStop ? height - bottomMargin - centerX / 2 : height - bottomMargin;
        // The MIDDLE pin's y is half the line length minus half the bitmap height, measured from
        // the top of the view.
        if (singleLine) {
            canvas.drawLine(centerX, topStartY, centerX, topStopY, linePaint);
            if (pinType == INDICATOR_POSITON_MIDDLE) {
                final int y = (topStopY - topStartY) / 2 - trainPinBitmap.getHeight() / 2;
                canvas.drawBitmap(trainPinBitmap, 0, y, null);
            }
        } else {
            final int startCircleCenterY = topMargin + centerX / 2;
            final int startY;
            if (hasStart) {
                // When the start pin is shown, it replaces the start circle.
                if (pinType != INDICATOR_POSITON_START) {
                    canvas.drawCircle(centerX, startCircleCenterY, bigDotRadius, strokePaint);
                }
                startY = topMargin + centerX / 2 + bigDotRadius;
            } else {
                if (pinType != INDICATOR_POSITON_START) {
                    canvas.drawCircle(centerX, startCircleCenterY, smallDotRadius, strokePaint);
                }
                // Without a start, the line comes in from the top edge and stops circleLineSpacing
                // above the small circle.
                final int startLineY2 = topMargin + centerX / 2 - circleLineSpacing;
                canvas.drawLine(centerX, 0, centerX, startLineY2, linePaint);
                startY = topMargin + centerX / 2 + smallDotRadius;
            }
            if (pinType == INDICATOR_POSITON_START) {
                canvas.drawBitmap(trainPinBitmap, centerX - trainPinBitmap.getWidth() / 2, startCircleCenterY - trainPinBitmap.getHeight() / 2, null);
            }

            final int stopCircleCenterY = height - bottomMargin - centerX / 2;
            final int stopY;
            if (hasStop) {
                if (pinType != INDICATOR_POSITON_STOP) {
                    canvas.drawCircle(centerX, stopCircleCenterY, bigDotRadius, strokePaint);
                }
                stopY = height - bottomMargin - centerX / 2 - bigDotRadius;
            } else {
                if (pinType != INDICATOR_POSITON_STOP) {
                    canvas.drawCircle(centerX, height - bottomMargin - centerX / 2, smallDotRadius, strokePaint);
                }
                final int stopLineY1 = height - bottomMargin - centerX / 2 + circleLineSpacing;
                canvas.drawLine(centerX, stopLineY1, centerX, height, linePaint);
                stopY = height - bottomMargin - centerX / 2 - smallDotRadius;
            }
            if (pinType == INDICATOR_POSITON_STOP) {
                canvas.drawBitmap(trainPinBitmap, 0, stopCircleCenterY - trainPinBitmap.getHeight() / 2, null);
            }
            // The circleLineSpacing gap at each end applies to the dotted run only.
            if (dotted) {
                drawDots(canvas, startY + circleLineSpacing, stopY - circleLineSpacing);
            } else {
                canvas.drawLine(centerX, startY, centerX, stopY, linePaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateSize();
    }

    public void setMargins(int top, int bottom) {
        this.topMargin = top;
        this.bottomMargin = bottom;
    }

    /**
     * Leaves single-line mode and resets both margins to 0, so setMargins must follow this call,
     * not precede it. An unknown position keeps the previous start and stop flags.
     */
    public void setPosition(int position, boolean dotted) {
        switch (position) {
            case POSITION_START:
                hasStart = true;
                hasStop = false;
                break;
            case POSITION_MID:
                hasStart = false;
                hasStop = false;
                break;
            case POSITION_STOP:
                hasStart = false;
                hasStop = true;
                break;
            case POSITION_START_AND_STOP:
                hasStart = true;
                hasStop = true;
                break;
            default:
                break;
        }
        this.dotted = dotted;
        this.singleLine = false;
        this.bottomMargin = this.topMargin = 0;
    }

    /**
     * Single-line mode draws no circles or dots, only the line between the margins.
     */
    public void setSingleLine(int topMargin, int bottomMargin) {
        this.singleLine = true;
        this.hasStart = false;
        this.hasStop = false;
        this.dotted = false;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    /**
     * The bitmap is decoded only on a type change: subtype 1 is the train, 2 the coach. A NONE
     * type recycles the current bitmap.
     */
    public void setTrainPinPosition(int type, int subtype) {

        if (pinType != type) {

            if (type == INDICATOR_POSITON_NONE) {
                trainPinBitmap.recycle();
                trainPinBitmap = null;
            } else {
                if (subtype == 1) {
                    trainPinBitmap = BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_train_position);
                } else if (subtype == 2) {
                    trainPinBitmap = BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_coach_position);
                }
            }

            postInvalidate();
        }

        pinType = type;
    }
}
