package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.utils.PriceFormatterKt;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

/**
 * Card showing the order price, with a separate text for accessibility services.
 */
public class OrderPriceCardView extends CardView {

    /*   ui widgets
     ************/

    private TextView mPriceView;

    /*   lifecycle
     ***************/

    public OrderPriceCardView(Context context) {
        this(context, null);
    }

    public OrderPriceCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderPriceCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_order_price, this);
        bindView();
    }

    /* ui
     ***************/

    private void bindView() {
        mPriceView = findViewById(R.id.tv_order_price);
    }

    /*   other public methods
     **********************/

    public void setupViews(Double price) {
        // The visible text and the spoken description are formatted separately. price must be
        // non-null, since it is unboxed by doubleValue().
        mPriceView.setText(PriceFormatterKt.formatPrice(price));
        AccessibilityUtils.setMMTContentDescription(mPriceView,
                PriceFormatterKt.formatPriceAccessibility(price.doubleValue()));
    }
}
