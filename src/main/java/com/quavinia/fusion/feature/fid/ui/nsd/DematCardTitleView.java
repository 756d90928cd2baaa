package com.quavinia.fusion.feature.fid.ui.nsd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

/**
 * TextView subclass to display a FID NSD title banner
 */
public class DematCardTitleView extends AppCompatTextView
{

    private final Paint strokePaint = new Paint();
    private final Paint fillPaint = new Paint();

    /**
     * These geometry values are computed in onMeasure and used by draw only once measured is true.
     */
    private float viewHeight;
    private float rightEdge;
    private float circleX, circleY;
    private float circleRadius;

    private float stripeStartX, stripeStartY;
    private float stripeWidth, stripeHeight;

    private boolean measured = false;

    public DematCardTitleView(final Context context)
    {
        super(context);
        initPaints();
    }

    public DematCardTitleView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initPaints();
    }

    public DematCardTitleView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints()
    {
        strokePaint.setColor(Color.BLACK);
        strokePaint.setAntiAlias(true);
        fillPaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The data binding attribute takes a color int. setColorResource takes a resource id instead.
     */
    @BindingAdapter("colorBackground")
    public static void setColorBackground(DematCardTitleView view, @ColorInt int color){
        view.strokePaint.setColor(color);
        view.fillPaint.setColor(color);
    }

    public void setColorResource(@ColorRes int color)
    {
        final int color2 = getResources().getColor(color);
        strokePaint.setColor(color2);
        fillPaint.setColor(color2);
    }

    /**
     * Shapes are drawn before super.draw so the text is painted over them. Nothing is drawn before
     * the first measure.
     */
    @Override
    public void draw(final Canvas c)
    {
        if (measured)
        {
            c.drawCircle(circleX, circleY, circleRadius, strokePaint);
            c.drawRect(0, 0, rightEdge, viewHeight, fillPaint);
            c.drawRect(stripeStartX, 0, stripeStartX + stripeWidth, stripeHeight, fillPaint);
            c.drawRect(stripeStartX, stripeStartY, stripeStartX + stripeWidth, stripeStartY + stripeHeight, fillPaint);
        }
        super.draw(c);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();
        // Worked example with w = 300 and h = 30: stroke is 10 and rightEdge is 277.5. The ring is
        // centred at (285, 15) with radius 10 and spans 5 to 15 from the centre. The stripes run
        // from x 270 to 285, at y 0–10 and 21.1–31.1.
        final float strokeWidth = h / 3f;
        strokePaint.setStrokeWidth(strokeWidth);
        viewHeight = h;
        rightEdge = w - (0.75f * h);

        circleX = w - ((1.5f) * strokeWidth);
        circleY = h / 2f;
        circleRadius = strokeWidth;

        stripeStartX = (float) w - h;
        stripeWidth = circleY;
        stripeHeight = strokeWidth;
        stripeStartY = 0.67f * h + 1;

        int paddingLeft = getPaddingLeft();
        int paddingBottom = getPaddingBottom();
        // The right padding equals the height, which keeps the text out of the last h pixels where
        // the ring and stripes are drawn.
        setPadding(paddingLeft, getPaddingTop(), h, paddingBottom);
        measured = true;
    }
}
