package com.quavinia.fusion.feature.train.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.quavinia.fusion.R;

public class CardViewWithMaxHeight extends CardView {
    private float maxHeight;

    /**
     * Without attributes maxHeight stays 0, so the height is not capped.
     */
    public CardViewWithMaxHeight(final Context context) {
        super(context);
    }

    /**
     * Caps the height at maxHeight when it is positive. Example with maxHeight 500: AT_MOST 800
     * becomes AT_MOST 500, and UNSPECIFIED becomes AT_MOST 500.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            final int height = MeasureSpec.getSize(heightMeasureSpec);
            final int mode = MeasureSpec.getMode(heightMeasureSpec);

            switch (mode) {
                case MeasureSpec.UNSPECIFIED:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int)maxHeight, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.AT_MOST:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(height, (int)maxHeight), MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.EXACTLY:
                    // An exact height stays exact but shrinks to maxHeight when it is larger.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(height, (int)maxHeight), MeasureSpec.EXACTLY);
                    break;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CardViewWithMaxHeight(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CardViewWithMaxHeight, 0, 0);
        // An absent attribute keeps the current value of 0, which disables the cap.
        maxHeight = attributes.getDimension(R.styleable.CardViewWithMaxHeight_maxHeight, maxHeight);
    }
}
