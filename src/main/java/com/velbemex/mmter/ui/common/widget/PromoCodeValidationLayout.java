package com.velbemex.mmter.ui.common.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.utils.KeyboardManager;
import com.velbemex.mmter.utils.PromoCodeUtil;
import com.velbemex.mmter.utils.Strings;

import java.util.List;

/**
 * Layout to manage a promo code: it displays a promo code edit text and a promo code validation button.
 */
public class PromoCodeValidationLayout extends LinearLayout {

    public interface Listener {

        void onAcceptedPromoCode(String promoCode);

        void onRejectedPromoCode(String promoCode);
    }

    private static final int PROMO_CODE_LENGTH = 9;

    private Listener mListener;
    private EditTextLayout mPromoCodeView;
    private View mPromoCodeValidateButton;

    public PromoCodeValidationLayout(Context context) {
        this(context, null);
    }

    public PromoCodeValidationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflate into this view before bindViews(), since findViewById only searches the inflated
     * children.
     */
    public PromoCodeValidationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout.inflate(context, R.layout.view_promo_code_validation, this);
        bindViews();

        // Allow layout transition (i.e. animation when a view is added)
        setLayoutTransition(new LayoutTransition());
    }

    private void bindViews() {
        mPromoCodeValidateButton = findViewById(R.id.fab_catalog_form_promo_code_validate);
        mPromoCodeView = (EditTextLayout) findViewById(R.id.etl_catalog_form_promo_code);
    }

    /**
     * Define the listener with which PromoCodeView interactions should be handled.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Check the promo code against the accepted ones and display the matching error, if any.
     */
    public boolean checkPromoCode(String promoCode, List<String> acceptedPromoCodes) {

        if (Strings.isEmpty(promoCode)) {
            mPromoCodeView.displayError(getContext().getString(R.string.MSG_MMT_057));
            return false;

        } else if (!PromoCodeUtil.isValid(promoCode)) {
            mPromoCodeView.displayError(getContext().getString(R.string.MSG_MMT_054));
            return false;

        } else if (acceptedPromoCodes.contains(promoCode)) {
            mPromoCodeView.clearError();
            return true;

        } else {
            mPromoCodeView.displayError(getContext().getString(R.string.MSG_MMT_056));
            return false;
        }
    }

    /**
     * Define the promo codes to accept; validation results are forwarded to the defined listener.
     */
    public void setupViews(final List<String> acceptedPromoCodes) {

        mPromoCodeView.setListener(new EditTextLayout.Listener() {
            @Override
            public void onBeginEditing() {
            }

            @Override
            public boolean onFinishEditing(String content, boolean isValidationEvent) {

                // The error is refreshed every time editing ends. The listener is told only for
                // validation events.
                boolean isPromoCodeValid = checkPromoCode(content, acceptedPromoCodes);

                if (isValidationEvent) {
                    if (isPromoCodeValid) {
                        mListener.onAcceptedPromoCode(content);
                    } else {
                        mListener.onRejectedPromoCode(content);
                    }
                }

                return isPromoCodeValid;
            }
        });

        // The button always notifies the listener, but hides the keyboard only when the code is
        // accepted.
        mPromoCodeValidateButton.setOnClickListener(view -> {

            String content = mPromoCodeView.getEditText().getText().toString();
            boolean isPromoCodeValid = checkPromoCode(content, acceptedPromoCodes);

            if (isPromoCodeValid) {
                KeyboardManager.hideKeyboard(view);
                mListener.onAcceptedPromoCode(content);
            } else {
                mListener.onRejectedPromoCode(content);
            }
        });
    }
}
