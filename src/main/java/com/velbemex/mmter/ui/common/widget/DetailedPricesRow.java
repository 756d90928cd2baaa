package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.utils.PriceFormatterKt;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

/**
 * Horizontal row pairing a passenger description with its price. The displayed price and its
 * spoken form are formatted separately.
 */
public class DetailedPricesRow extends LinearLayout {

    private TextView mPassengerDescription;

    private TextView mPriceView;

    public DetailedPricesRow(Context context) {
        this(context, null);
    }

    public DetailedPricesRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailedPricesRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_detailed_prices_row, this);
        // Forced horizontal so the description and the price sit side by side.
        setOrientation(HORIZONTAL);
        bindView();
    }

    /**
     * Bind the View to the corresponding TextView.
     */
    private void bindView() {
        mPassengerDescription = this.findViewById(R.id.tv_detailed_price_passenger_description);
        mPriceView = this.findViewById(R.id.tv_detailed_price_price);
    }

    /**
     * Set the DetailedPriceRow View to the given passenger description and price.
     *
     * @param passengerDescription to be displayed
     * @param price                to be displayed
     */
    public void setupViews(CharSequence passengerDescription, Double price) {
        mPassengerDescription.setText(passengerDescription);
        mPriceView.setText(PriceFormatterKt.formatPrice(price));
        // Screen readers get a dedicated spoken form of the price instead of the displayed string.
        AccessibilityUtils.setMMTContentDescription(mPriceView, PriceFormatterKt.formatPriceAccessibility(price));
    }
}
