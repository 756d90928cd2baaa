package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.utils.PriceFormatterKt;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

public class BasketActionView extends LinearLayout {

    private TextView mPayButton;

    private Listener mListener;

    public BasketActionView(Context context) {
        this(context, null);
    }

    public BasketActionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasketActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_basket_action_button, this);
        bindView();
        setFocusableInTouchMode(true);
    }

    private void bindView() {
        mPayButton = findViewById(R.id.btn_basket_pay);
    }

    /**
     * A price of exactly zero shows the validate-order label with no amount. A null price takes
     * the payment branch and goes to the formatter.
     */
    private void setupPayButton(Double price) {
        if (price != null && price == 0) {
            mPayButton.setText(getContext().getString(R.string.summary_validate_order));
        } else {
            mPayButton.setText(String.format(getContext().getString(R.string.summary_payment_button_android), PriceFormatterKt.formatPrice(price)));
            // Screen readers get the accessibility form of the price rather than the visible one.
            AccessibilityUtils.setMMTContentDescription(mPayButton, String.format(getContext().getString(R.string.summary_payment_button_android), PriceFormatterKt.formatPriceAccessibility(price)));
        }
        // The listener is read at click time, so setupListener may be called before or after
        // setupView.
        mPayButton.setOnClickListener(v -> mListener.onPayButtonClick());
    }

    public TextView getButton() {
        return mPayButton;
    }

    public void setupListener(Listener payButtonListener) {
        mListener = payButtonListener;
    }

    public void setupView(Double price) {
        setupPayButton(price);
    }

    public interface Listener {
        void onPayButtonClick();
    }
}
