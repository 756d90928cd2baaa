package com.velbemex.mmter.ui.paymentmeans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.widget.PaymentMeansCardView;
import com.velbemex.mmter.ui.paymentmeans.models.PaymentMeanUi;

import java.util.List;

/**
 * Payment card items adapter
 */
public class PaymentMeansAdapter extends RecyclerView.Adapter<PaymentMeansCardView> {

    private final List<PaymentMeanUi> mPaymentMeansList;
    private final Listener mListener;

    /**
     * The list is kept as given, not copied. The item count and positions follow it, so changes to
     * it only show after the adapter is notified.
     */
    PaymentMeansAdapter(List<PaymentMeanUi> items, Listener listener) {
        this.mPaymentMeansList = items;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mPaymentMeansList.size();
    }

    @Override
    public void onBindViewHolder(PaymentMeansCardView cardView, int position) {
        PaymentMeanUi paymentMeans = mPaymentMeansList.get(position);
        // The id is read at bind time, so the delete callback reports the item that held this
        // position when it was bound.
        cardView.setupPaymentCardView(paymentMeans, () -> mListener.onDelete(paymentMeans.getPaymentMeanId()));
    }

    @Override
    public PaymentMeansCardView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_payment_means_item, parent, false);
        return new PaymentMeansCardView(view);
    }

    /**
     * Delete payment means listener interface.
     */
    public interface Listener {
        void onDelete(String paymentMeanId);
    }
}
