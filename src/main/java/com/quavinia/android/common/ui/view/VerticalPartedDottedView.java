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
import com.quavinia.android.common.utils.ColorsUtils;

/**
 * Draws a vertical line with a circle at its centre, or a train or coach bitmap in place of the
 * circle, optionally struck through. bgPosition picks which part of the line is drawn, and
 * fgPosition picks the dot size.
 */
public class VerticalPartedDottedView extends View {

    /**
     * FG and BG codes share the values 1 to 3, so the single placement attribute can set both.
     * FG_NONE (4) matches no case in draw, so no dot is drawn.
     */
    public final static int FG_NONE = 4;
    public final static int FG_POSITION_FIRST = 1;
    public final static int FG_POSITION_LAST = 2;
    public final static int FG_POSITION_MID = 3;
    public final static int BG_POSITION_FIRST = 1;
    public final static int BG_POSITION_LAST = 2;
    public final static int BG_POSITION_MID = 3;
    public static final int INDICATOR_POSITON_HIDE = 1;
    public static final int INDICATOR_POSITON_SHOW = 2;

    private int smallDotRadius;
    private int bigDotRadius;
    private int lineSize;

    private Paint linePaint;
    private Paint plainPaint;
    private Paint dotPaint;
    private Paint strokePaint;
    private Paint strikeOutPaint;

    private int centerX;
    private int centerY;
    private int circleLineSpacing;

    private Bitmap trainPinBitmap;
    private int bgPosition;
    private int fgPosition;
    private int width;
    private int height;
    int strikeStartX;
    int strikeStartY;
    int strikeEndX;
    int strikeEndY;
    private boolean showLine;
    private int bitmapX;
    private int bitmapY;
    private boolean strikeOut;
    private int pinType = INDICATOR_POSITON_HIDE;

    public VerticalPartedDottedView(Context context) {
        this(context, null);
    }

    public VerticalPartedDottedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalPartedDottedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Called from onSizeChanged. The bitmap keeps its left edge at 0 and is centred vertically in
     * the view.
     */
    private void computePositions() {
        centerX = width / 2;
        centerY = height / 2;
        bitmapX = 0;
        if (trainPinBitmap != null)
            bitmapY = centerY - trainPinBitmap.getHeight() / 2;
        else
            bitmapY = 0;
        strikeStartX = centerX + bigDotRadius;
        strikeStartY = centerY - bigDotRadius;
        strikeEndX = centerX - bigDotRadius;
        strikeEndY = centerY + bigDotRadius;
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalPartedDottedView, 0, defStyleAttr);
        smallDotRadius = typedArray.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_smallDotRadius, 8);
        bigDotRadius = typedArray.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_bigDotRadius, 12);
        lineSize = typedArray.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_lineSize, 4);
        // Defaults to the big radius, so the line ends exactly at the edge of a big dot.
        circleLineSpacing = typedArray.getDimensionPixelSize(R.styleable.VerticalPartedDottedView_circleLineSpacing, bigDotRadius);

        // One attribute sets both positions. The default 0 matches no constant, so neither line
        // nor dot is drawn until positions are set.
        int defaultPositionBoth = typedArray.getInt(R.styleable.VerticalPartedDottedView_placement, 0);
        setPositions(defaultPositionBoth, defaultPositionBoth);

        int lineColor = typedArray.getColor(R.styleable.VerticalPartedDottedView_lineColor, getResources().getColor(android.R.color.darker_gray));
        showLine = typedArray.getBoolean(R.styleable.VerticalPartedDottedView_showLine, true);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setDither(true);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineSize);

        plainPaint = new Paint();
        plainPaint.setColor(lineColor);
        plainPaint.setDither(true);
        plainPaint.setAntiAlias(true);
        plainPaint.setStrokeWidth(lineSize);

        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setColor(lineColor);
        dotPaint.setDither(true);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(lineSize);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(lineColor);
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(lineSize);

        strikeOutPaint = new Paint();
        strikeOutPaint.setColor(ColorsUtils.getColor(getContext(), android.R.color.white));
        strikeOutPaint.setDither(true);
        strikeOutPaint.setAntiAlias(true);
        strikeOutPaint.setStrokeWidth(lineSize);

        typedArray.recycle();

        if (isInEditMode()) {
            setPositions(BG_POSITION_FIRST, FG_POSITION_MID);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Bg line drawing
        if (showLine) {
            // FIRST draws only below the dot, LAST only above it, and MID the full height through
            // it. Any other value draws no line.
            switch (bgPosition) {
                case BG_POSITION_FIRST:
                    canvas.drawLine(centerX, centerY + circleLineSpacing, centerX, height, linePaint);
                    break;
                case BG_POSITION_LAST:
                    canvas.drawLine(centerX, 0, centerX, centerY - circleLineSpacing, linePaint);
                    break;
                case BG_POSITION_MID:
                    canvas.drawLine(centerX, 0, centerX, height, linePaint);
                    break;
            }
        }

        // Fg pin drawing
        if (pinType == INDICATOR_POSITON_HIDE) {
            switch (fgPosition) {
                case FG_POSITION_FIRST:
                case FG_POSITION_LAST:
                    canvas.drawCircle(centerX, centerY, bigDotRadius, dotPaint);
                    break;
                case FG_POSITION_MID:
                    canvas.drawCircle(centerX, centerY, smallDotRadius, dotPaint);
                    break;
            }
        } else {
            canvas.drawBitmap(trainPinBitmap, bitmapX, bitmapY, null);
        }

        // Strike out drawing
        if (strikeOut) {
            canvas.drawLine(strikeStartX, strikeStartY - 2 * lineSize, strikeEndX, strikeEndY + 2 * lineSize, strikeOutPaint);
            canvas.drawLine(strikeStartX, strikeStartY, strikeEndX, strikeEndY, dotPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        computePositions();
    }

    /**
     * These setters do not invalidate, so the change shows on the next redraw.
     */
    public void setBgPosition(int bgPosition) {
        this.bgPosition = bgPosition;
    }

    public void setFgPosition(int fgPosition) {
        this.fgPosition = fgPosition;
    }

    public void setPositions(int bgPosition, int fgPosition) {
        this.bgPosition = bgPosition;
        this.fgPosition = fgPosition;
    }

    public void setStrikeOut(boolean strikeOut) {
        this.strikeOut = strikeOut;
    }

    /**
     * The bitmap is only decoded when the type changes: subtype 1 is the train, 2 the coach. A new
     * subtype with the same type keeps the current bitmap.
     */
    public void setTrainPinPosition(int type, int subtype) {

        if (pinType != type) {

            if (type == INDICATOR_POSITON_HIDE) {
                // The recycled bitmap cannot be drawn again, and draw only reaches it when the pin
                // is not hidden.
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
                bitmapY = centerY - trainPinBitmap.getHeight() / 2;
            }

            postInvalidate();
        }

        // Stored even when unchanged, so a repeated call with the same type does nothing.
        pinType = type;
    }
}
