package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.utils.PriceFormatterKt;
import com.velbemex.mmter.ui.finalization.models.ViewState;
import com.velbemex.mmter.utils.DateTimeUtils;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.Locale;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Déclare la vue des données d'un paiement.
 *
 * @see R.layout#view_payment_data
 */
public class PaymentDataView extends FrameLayout {

    private TextView mVadsStatus;
    private TextView mSummary;
    private TextView mDateTime;
    private TextView mTransactionNumber;
    private TextView mAuthorizationNumber;
    private TextView mTransactionAmount;
    private TextView mTraderId;
    private TextView mSiretId;
    private TextView mDepartment;
    private TextView mTown;
    private TextView mConfirmationPayment3ds;
    private TextView mcomplaint;

    public PaymentDataView(Context context) {
        this(context, null);
    }

    public PaymentDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_payment_data, this);
        bindViews();
    }

    private void bindViews() {
        mVadsStatus = (TextView) findViewById(R.id.textview_payment_vads_status);
        mSummary = (TextView) findViewById(R.id.textview_payment_data_summary);
        mDateTime = (TextView) findViewById(R.id.textview_payment_data_date_and_time);
        mTransactionNumber = (TextView) findViewById(R.id.textview_payment_data_transaction_number);
        mAuthorizationNumber = (TextView) findViewById(R.id.textview_payment_data_authorization_number);
        mTransactionAmount = (TextView) findViewById(R.id.textview_payment_data_transaction_amount);
        mTraderId = (TextView) findViewById(R.id.textview_payment_data_trader_id);
        mSiretId = (TextView) findViewById(R.id.textview_payment_data_siret_id);
        mDepartment = (TextView) findViewById(R.id.textview_payment_data_department);
        mTown = (TextView) findViewById(R.id.textview_payment_data_town);
        mConfirmationPayment3ds = (TextView) findViewById(R.id.textview_confirmation_payment_3DS);
        mcomplaint = (TextView) findViewById(R.id.textview_payment_data_complaint);
    }

    /**
     * Fills the view from one payment operation. The status text is always set, while every other
     * field is only touched when the operation is non-null.
     */
    public void setView(@Nullable ViewState.PaymentResultUi.PaymentOperationUi paymentOperation, boolean isConfirmed) {
        mVadsStatus.setText(isConfirmed ? R.string.information_confirmation_order_legal_mention : R.string.information_echec_order_legal_mention);

        // With a null operation, the other fields keep whatever text and visibility they already
        // had, including the layout's defaults.
        if (paymentOperation != null) {
            setTextViewContent(paymentOperation.getSummary(), mSummary, true);
            if (!TextUtils.isEmpty(paymentOperation.getSummary())) {
                // Every "#" is removed from the summary before it goes into the spoken card
                // description.
                String cardDescription = String.format(getResources().getString(R.string.accessible_short_payment_card_android), paymentOperation.getSummary().replace("#", ""));
                AccessibilityUtils.setMMTContentDescription(mSummary, cardDescription);
            }
            // Fields passed with gone = false stay visible when their value is empty and keep
            // their previous text.
            setTextViewContent(paymentOperation.getTransactionDate(), mDateTime, false);
            setTextViewContent(paymentOperation.getTransactionNumber(), mTransactionNumber, true);
            setTextViewContent(paymentOperation.getAuthorizationNumber(), mAuthorizationNumber, true);
            setTextViewContent(paymentOperation.getTransactionAmount(), mTransactionAmount, false);
            if (!TextUtils.isEmpty(paymentOperation.getTransactionAmount())) {
                try {

                    // Keeps the part between the first and second ":" and drops all spaces, e.g.
                    // "Montant: 12,50 €" gives "12,50€". With no ":" the index throws, which the
                    // catch below absorbs.
                    String amount = paymentOperation.getTransactionAmount().split(":")[1].replace(" ", "");
                    AccessibilityUtils.setMMTContentDescription(mTransactionAmount, PriceFormatterKt.formatPriceAccessibility(amount));

                } catch (Exception e) {
                    // On failure the description set by setTextViewContent just above stays in
                    // place. Only a log entry is written.
                    Timber.e("Error during payment data view transaction amount accessibility description setting");
                    Timber.e(e);
                }
            }
            setTextViewContent(paymentOperation.getTraderId(), mTraderId, false);
            setTextViewContent(paymentOperation.getSiretId(), mSiretId, true);
            setTextViewContent(paymentOperation.getDepartment(), mDepartment, true);
            setTextViewContent(paymentOperation.getTown(), mTown, true);
            // The 3DS confirmation line is shown only for a confirmed payment, and only when an
            // operation is present.
            mConfirmationPayment3ds.setVisibility(isConfirmed ? View.VISIBLE : View.GONE);
            setTextViewContent(paymentOperation.getComplaint(), mcomplaint, false);
        }
    }

    /**
     * An empty or null content hides the view. Otherwise it shows "label content" joined by one
     * space.
     */
    private void setTextViewContent(String label, String content, TextView view) {
        if (TextUtils.isEmpty(content)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(String.format(Locale.FRANCE, "%s %s", label, content));
        }
    }

    /**
     * Nothing in this class makes a hidden view visible again, so a view hidden by one call stays
     * hidden for later calls with a value.
     */
    private void setTextViewContent(String content, TextView view, boolean gone) {
        if (TextUtils.isEmpty(content)) {
            if (gone) {
                view.setVisibility(GONE);
            }
        } else {
            view.setText(content);
            AccessibilityUtils.setMMTContentDescription(view, content);
        }
    }

    /**
     * A null number is routed through the empty-string path, so the view is hidden.
     */
    private void setTextViewContent(String label, Integer number, TextView view) {
        if (number == null) {
            setTextViewContent(label, "", view);
        } else {
            setTextViewContent(label, Integer.toString(number), view);
        }
    }

    private String formatDate(DateTime date) {
        return DateTimeUtils.format(date, "dd/MM/YYYY à HH'h'mm");
    }
}
