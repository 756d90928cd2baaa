package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.velbemex.mmter.R;
import com.velbemex.mmter.utils.PromoCodeUtil;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

public class PromoCodeSummaryView extends AppCompatTextView {

    public PromoCodeSummaryView(Context context) {
        super(context);
    }

    public PromoCodeSummaryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PromoCodeSummaryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds "title  code" and colors everything from the end of the title to the end of the text.
     * That range covers the two spaces and the code. Example: a 4-char title and code "AB" give an
     * 8-char text, colored from 4 to 8.
     */
    @NonNull
    private SpannableString formatPromoCode(@Nullable String promoCode) {

        promoCode = PromoCodeUtil.getFormattedPromoCode(promoCode);

        String advantageCodeSummaryTitle = getContext().getString(R.string.advantage_code_summary_title);
        SpannableString promoCodeSummary = new SpannableString(
                String.format("%s  %s", advantageCodeSummaryTitle, promoCode));

        promoCodeSummary.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.terMonza)),
                                 advantageCodeSummaryTitle.length(),
                                 promoCodeSummary.length(),
                                 0);
        return promoCodeSummary;
    }

    /**
     * With a null code, the empty-code message is appended to the shown text. Otherwise the
     * description is the shown text itself.
     */
    @NonNull
    private CharSequence formatContentDescription(@Nullable String promoCode) {
        CharSequence accessibleDescription = String.format("%s %s",
                getText(),
                getContext().getString(R.string.accessible_advantage_code_empty));
        if (promoCode != null) {
            accessibleDescription = getText().toString();
        }
        return accessibleDescription;
    }

    /**
     * Text must be set before the description, because formatContentDescription() reads getText().
     */
    public void setupPromoCode(@Nullable String promoCode) {
        // Setup promo code text
        setText(formatPromoCode(promoCode));

        // Setup promo code accessible content description
        AccessibilityUtils.setMMTContentDescription(this, formatContentDescription(promoCode));
    }
}
