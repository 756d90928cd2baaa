package com.quavinia.android.common.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quavinia.android.common.R;

public class DotView extends View {
    private final Paint paint = new Paint();
    private float dotRadius = 10f;
    private int width;
    private int height;

    /**
     * Opaque black unless dotColor is set.
     */
    private ColorStateList dotColor = ColorStateList.valueOf(0xFF000000);

    public DotView(Context context) {
        super(context, null);
        init(null, 0);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        paint.setAntiAlias(true);

        // Set up a paint dedicated to draw the dot
        paint.setStyle(Paint.Style.FILL);

        // Load attributes
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DotView, defStyle, 0);

        if (typedArray.hasValue(R.styleable.DotView_dotColor)) {
            dotColor = typedArray.getColorStateList(R.styleable.DotView_dotColor);
        }

        if (typedArray.hasValue(R.styleable.DotView_dotRadius)) {
            dotRadius = typedArray.getDimension(R.styleable.DotView_dotRadius, dotRadius);
        }

        typedArray.recycle();
    }

    /**
     * Only the selected state is looked up. Other states, such as pressed, still give the default
     * colour.
     */
    private int getDotColor() {
        final int dotColor;

        if (isSelected()) {
            dotColor = this.dotColor.getColorForState(new int[]{android.R.attr.state_selected},
                    this.dotColor.getDefaultColor());
        } else {
            dotColor = this.dotColor.getDefaultColor();
        }

        return dotColor;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        paint.setColor(getDotColor());
        // Integer division centres the dot: a view 21 px wide puts it at x 10.
        canvas.drawCircle(width / 2, height / 2, dotRadius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Without an exact spec, width is horizontal padding plus the minimum width, and height
        // adds vertical padding to that width. Padding 4 on each side with a minimum of 20 gives
        // 28 wide and 36 high.
        width = resolveSize(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                widthMeasureSpec);

        height = resolveSize(width + getPaddingBottom() + getPaddingTop(), heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the centre in step with the final laid-out size, which can differ from the
        // measured one.
        width = w;
        height = h;
    }

    /**
     * Neither setter invalidates, so a new colour or radius shows only at the next draw.
     */
    public void setDotColor(ColorStateList dotColor) {
        this.dotColor = dotColor;
    }

    public void setDotRadius(float dotRadius) {
        this.dotRadius = dotRadius;
    }
}
