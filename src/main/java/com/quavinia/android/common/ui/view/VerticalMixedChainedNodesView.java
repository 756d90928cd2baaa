package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.quavinia.android.common.R;
import com.quavinia.android.common.utils.ColorsUtils;

/**
 * Draws one node of a vertical chain: a filled circle at the centre with an outlined ring, and
 * optional line segments above and below it. The upper node type decides which segments exist. The
 * lower node type decides whether they use the foreground or background colour.
 */
public class VerticalMixedChainedNodesView extends View {

    public enum NodeType {
        HEAD, TAIL, NODE, NONE
    }

    NodeType mUpperNodeType;
    NodeType mLowerNodeType;
    int dotRadius;
    int lineSize;
    int outerRadius;
    int centerX;
    int centerY;
    int topNodeY;
    int bottomNodeY;
    int diagonalStartX;
    int diagonalStartY;
    int diagonalEndX;
    int diagonalEndY;
    boolean hasTopLine;
    boolean hasBottomLine;
    Paint topLinePaint;
    Paint bottomLinePaint;
    Paint nodeStrokePaint;

    final Paint backgroundLinePaint = new Paint();
    final Paint foregroundLinePaint = new Paint();
    final Paint backgroundNodeStrokePaint = new Paint();
    final Paint foregroundNodeStrokePaint = new Paint();
    final Paint diagonalPaint = new Paint();
    final Paint circleFillPaint = new Paint();

    boolean strikeOut = false;

    public VerticalMixedChainedNodesView(Context context) {
        this(context, null);
    }

    public VerticalMixedChainedNodesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalMixedChainedNodesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Must run after every node type change, because draw reads these flags and paints without
     * recomputing them. setNodeTypes must be called before the first draw, since the chosen paints
     * start unset.
     */
    private void updateLineState() {
        hasTopLine = true;
        // A HEAD has nothing above it. Otherwise the top segment is highlighted when a TAIL or
        // NODE lies below.
        if (mUpperNodeType == NodeType.HEAD) {
            hasTopLine = false;
        } else {
            if (mLowerNodeType == NodeType.TAIL || mLowerNodeType == NodeType.NODE) {
                topLinePaint = foregroundLinePaint;
            } else {
                topLinePaint = backgroundLinePaint;
            }

        }

        hasBottomLine = true;
        // A TAIL ends the chain, so no segment leaves it downwards.
        if (mUpperNodeType == NodeType.TAIL) {
            hasBottomLine = false;
        } else {
            if (mLowerNodeType == NodeType.HEAD || mLowerNodeType == NodeType.NODE) {
                bottomLinePaint = foregroundLinePaint;
            } else {
                bottomLinePaint = backgroundLinePaint;
            }

        }

        // Any lower type other than NONE highlights the ring.
        if (mLowerNodeType != NodeType.NONE) {
            nodeStrokePaint = foregroundNodeStrokePaint;
        } else {
            nodeStrokePaint = backgroundNodeStrokePaint;
        }
    }

    private void drawNode(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, dotRadius, circleFillPaint);
        // The ring radius grows by a quarter of the stroke width, so three quarters of the stroke
        // lies outside the filled disc. For example, radius 12 with stroke 4 gives a ring centred
        // at 13, spanning 11 to 15.
        canvas.drawCircle(centerX, centerY, dotRadius + (nodeStrokePaint.getStrokeWidth() / 4f), nodeStrokePaint);

        if (strikeOut) {
            // The white line goes first and is lengthened by 2 * lineSize at each vertical end. It
            // clears the ring behind the strike, and the coloured diagonal is then drawn over it.
            canvas.drawLine(diagonalStartX, diagonalStartY - 2 * lineSize, diagonalEndX, diagonalEndY + 2 * lineSize, diagonalPaint);
            canvas.drawLine(diagonalStartX, diagonalStartY, diagonalEndX, diagonalEndY, nodeStrokePaint);
        }
    }

    private void drawLines(Canvas canvas) {
        if (hasTopLine) {
            canvas.drawLine(centerX, 0, centerX, centerY, topLinePaint);
        }

        if (hasBottomLine) {
            canvas.drawLine(centerX, centerY, centerX, height, bottomLinePaint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Lines come before the node so the filled circle covers the segment ends meeting at the
        // centre.
        drawLines(canvas);
        drawNode(canvas);
    }

    int width;
    int height;

    /**
     * Depends on width and height from onSizeChanged. The diagonal runs corner to corner across
     * the dot's bounding square. For example, centre (20, 30) and radius 12 give (32, 18) to (8,
     * 42).
     */
    private void computePositions() {
        centerX = width / 2;
        centerY = height / 2;
        topNodeY = centerY - dotRadius;
        bottomNodeY = centerY + dotRadius;
        diagonalStartX = centerX + dotRadius;
        diagonalStartY = centerY - dotRadius;
        diagonalEndX = centerX - dotRadius;
        diagonalEndY = centerY + dotRadius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        computePositions();
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalMixedChainedNodesView, 0, defStyleAttr);
        dotRadius = typedArray.getDimensionPixelSize(R.styleable.VerticalMixedChainedNodesView_dotRadius, 12);
        // For example, 12 px gives 18 px.
        outerRadius = (int) (dotRadius * 1.5);

        lineSize = typedArray.getDimensionPixelSize(R.styleable.VerticalMixedChainedNodesView_lineSize, 4);

        int backgroundNodeColor = typedArray.getColor(R.styleable.VerticalMixedChainedNodesView_backgroundNodeColor, ColorsUtils.getColor(getContext(), android.R.color.darker_gray));
        int foregroundNodeColor = typedArray.getColor(R.styleable.VerticalMixedChainedNodesView_foregroundNodeColor, ColorsUtils.getColor(getContext(), android.R.color.white));
        // The circle stroke defaults to the line width when the attribute is absent.
        int strokeSize = typedArray.getDimensionPixelSize(R.styleable.VerticalMixedChainedNodesView_circleStrokeSize, lineSize);

        backgroundLinePaint.setColor(backgroundNodeColor);
        backgroundLinePaint.setDither(true);
        backgroundLinePaint.setAntiAlias(true);
        backgroundLinePaint.setStrokeWidth(lineSize);

        foregroundLinePaint.setColor(foregroundNodeColor);
        foregroundLinePaint.setDither(true);
        foregroundLinePaint.setAntiAlias(true);
        foregroundLinePaint.setStrokeWidth(lineSize);

        backgroundNodeStrokePaint.setStyle(Paint.Style.STROKE);
        backgroundNodeStrokePaint.setColor(backgroundNodeColor);
        backgroundNodeStrokePaint.setDither(true);
        backgroundNodeStrokePaint.setAntiAlias(true);
        backgroundNodeStrokePaint.setStrokeWidth(strokeSize);

        foregroundNodeStrokePaint.setStyle(Paint.Style.STROKE);
        foregroundNodeStrokePaint.setColor(foregroundNodeColor);
        foregroundNodeStrokePaint.setDither(true);
        foregroundNodeStrokePaint.setAntiAlias(true);
        foregroundNodeStrokePaint.setStrokeWidth(strokeSize);

        circleFillPaint.setStyle(Paint.Style.FILL);
        circleFillPaint.setColor(Color.WHITE);
        circleFillPaint.setAntiAlias(true);

        diagonalPaint.setColor(ColorsUtils.getColor(getContext(), android.R.color.white));
        diagonalPaint.setDither(true);
        diagonalPaint.setAntiAlias(true);
        diagonalPaint.setStrokeWidth(lineSize);


        typedArray.recycle();

        // Layout previews have no code calling setNodeTypes, so they get fixed types to draw with.
        if (isInEditMode()) {
            setNodeTypes(NodeType.NONE, NodeType.NODE);
        }
    }

    public void setCircleFillColor(@ColorInt int color) {
        circleFillPaint.setColor(color);
        invalidate();
    }

    public void setCircleStrokeSize(float circleStrokeSize) {
        backgroundNodeStrokePaint.setStrokeWidth(circleStrokeSize);
        foregroundNodeStrokePaint.setStrokeWidth(circleStrokeSize);
        invalidate();
    }

    public void setLineBackgroundColor(@ColorInt int color) {
        backgroundLinePaint.setColor(color);
        backgroundNodeStrokePaint.setColor(color);
        invalidate();
    }

    public void setLineForegroundColor(@ColorInt int color) {
        foregroundLinePaint.setColor(color);
        foregroundNodeStrokePaint.setColor(color);
        invalidate();
    }

    public void setLineSize(float lineSize) {
        this.lineSize = (int) lineSize;
        foregroundLinePaint.setStrokeWidth(this.lineSize);
        backgroundLinePaint.setStrokeWidth(this.lineSize);
        diagonalPaint.setStrokeWidth(this.lineSize);
        invalidate();
    }

    /**
     * No invalidate here, so the change shows on the next redraw.
     */
    public void setNodeTypes(NodeType upper, NodeType lower) {
        mUpperNodeType = upper;
        mLowerNodeType = lower;
        updateLineState();
    }
}
