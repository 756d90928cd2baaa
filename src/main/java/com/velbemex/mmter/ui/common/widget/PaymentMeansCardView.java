package com.velbemex.mmter.ui.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.ui.paymentmeans.models.PaymentMeanUi;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

public class PaymentMeansCardView extends RecyclerView.ViewHolder {

    private TextView mCardType;
    private TextView mCardNumber;
    private TextView mExpirationDate;
    private ImageView mDeleteButton;

    public PaymentMeansCardView(View view) {
        super(view);
        bindView(view);
    }

    private void bindView(View itemView) {
        mCardType = itemView.findViewById(R.id.tv_payment_means_card_type);
        mCardNumber = itemView.findViewById(R.id.tv_payment_means_card_number);
        mExpirationDate = itemView.findViewById(R.id.tv_payment_means_card_expiration_date);
        mDeleteButton = itemView.findViewById(R.id.payment_means_delete);
    }

    /**
     * Views are filled before the description is built. The whole row is then read as one item.
     */
    public void setupPaymentCardView(@NonNull PaymentMeanUi paymentMean, final Listener listener) {
        setupViews(paymentMean);
        setupListener(listener);
        setupContentDescription(paymentMean);
    }

    private void setupViews(@NonNull PaymentMeanUi paymentMean) {
        mCardType.setText(paymentMean.getCardType());
        mCardNumber.setText(paymentMean.getCardId());
        mExpirationDate.setText(paymentMean.getExpirationDate());
    }

    private void setupListener(final Listener listener) {
        // Each bind replaces the previous click listener, so a recycled holder calls only the
        // current item's callback. The listener must be non-null by click time.
        mDeleteButton.setOnClickListener(v -> listener.onDelete());
    }

    private void setupContentDescription(PaymentMeanUi paymentMean) {
        String accessibleCardNumber = AccessibilityHelper.getAccessibleCardNumber(paymentMean.getCardId());
        String accessibleExpirationDate = AccessibilityHelper.getAccessibleExpirationDate(paymentMean.getExpirationDate());

        String formattedDescription = String.format(itemView.getResources().getString(R.string.accessible_payment_card_android),
                paymentMean.getCardType(), accessibleCardNumber, accessibleExpirationDate);

        // Set on the item view so the row is announced as a single sentence of type, card number
        // and expiry.
        AccessibilityUtils.setMMTContentDescription(itemView, formattedDescription);
    }

    public interface Listener {
        void onDelete();
    }
}
