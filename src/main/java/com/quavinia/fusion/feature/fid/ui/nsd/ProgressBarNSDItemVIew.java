package com.quavinia.fusion.feature.fid.ui.nsd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quavinia.fusion.R;

// ----- progress bar sub component
public class ProgressBarNSDItemVIew extends View {
    private int activeColor;
    private int inactiveColor;
    private int lineSize;
    private int ringSize;
    private int ringCenterX;
    private int ringCenterY;
    private int viewWidth;

    private Paint progressPaint;
    private Paint ringPaint;

    public ProgressBarNSDItemVIew(Context context) {
        this(context, null);
    }

    /**
     * Example: width 100, ringSize 8 and lineSize 4 give a centre at (90, 12). The stroke's outer
     * edge then reaches 90 + 8 + 2 = 100, the right border.
     */
    private void updateRingPosition() {
        // the ring sits at the right end of the view
        ringCenterX = viewWidth - ringSize - lineSize / 2;
        ringCenterY = ringSize + lineSize;
    }

    private void initResources() {
        activeColor = getResources().getColor(R.color.ds_blue);
        inactiveColor = getResources().getColor(R.color.ds_light_grey);

        // our custom views dimensions
        lineSize = getResources().getDimensionPixelSize(R.dimen.progressbar_nsd_line_size);
        ringSize = getResources().getDimensionPixelSize(R.dimen.progressbar_nsd_ring_size);

        progressPaint = new Paint();
        progressPaint.setColor(activeColor);
        progressPaint.setDither(true);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(lineSize);

        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(activeColor);
        ringPaint.setDither(true);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(lineSize);
    }

    public ProgressBarNSDItemVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();

    }

    @Override
    public void draw(final Canvas canvas) {
        super.draw(canvas);

        // The line ends where the ring's outer edge starts. With the same numbers, 100 - 16 - 4 =
        // 80 = 90 - 8 - 2. Before the first size change, viewWidth is 0.
        canvas.drawLine(0, ringCenterY, viewWidth - ringSize * 2 - lineSize, ringCenterY, progressPaint);

        // ring position is updated upon size change
        canvas.drawCircle(ringCenterX, ringCenterY, ringSize, ringPaint);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Drawing depends on this width, so the ring centre is recomputed every time the size
        // changes.
        viewWidth = width;
        updateRingPosition();
    }

    @Override
    public void setEnabled(final boolean isActive) {
        // Both paints are recoloured before super.setEnabled, so the redraw it triggers uses the
        // new colour.
        if (isActive) {
            progressPaint.setColor(activeColor);
            ringPaint.setColor(activeColor);
        } else {
            progressPaint.setColor(inactiveColor);
            ringPaint.setColor(inactiveColor);
        }

        super.setEnabled(isActive);
    }
}
