package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavinia.android.common.R;

public class FileHeaderView extends AppCompatTextView {
    private Paint headerPaint;
    private int circleRadius;

    public FileHeaderView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public FileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public FileHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes( Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FileHeaderView, defStyleAttr, 0);
        // The radius is in pixels, 100 px when the attribute is absent.
        circleRadius = typedArray.getDimensionPixelSize(R.styleable.FileHeaderView_circleRadius, 100);
        // 0x000000 has zero alpha, so the header shape shows nothing unless headerColor is set.
        int headerFill = typedArray.getColor(R.styleable.FileHeaderView_headerColor, 0x000000);
        headerPaint = new Paint();
        headerPaint.setAntiAlias(true);
        headerPaint.setColor(headerFill);
        headerPaint.setStyle(Paint.Style.FILL);

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // The circle is centred horizontally with its top touching the view's top. The rectangle
        // starts at its centre line, giving a rounded cap. Width 400 and radius 100 centre the
        // circle at (200, 100) and fill from y 100 down.
        canvas.drawCircle(width/2, circleRadius, circleRadius, headerPaint);
        canvas.drawRect(0, circleRadius, width, height, headerPaint);

        // Called last so the text is drawn over the header shape.
        super.onDraw(canvas);
    }


}
