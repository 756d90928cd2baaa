package com.velbemex.mmter.ui.quotation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.widget.OfferView;
import com.velbemex.mmter.ui.quotation.models.OfferUi;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection is kept on each OfferItem. Changing it replaces the item through copy and refreshes
 * only that row.
 */
public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {

    private List<OfferItem> mOffers = new ArrayList<>();
    private OnOfferListener onOfferListener;

    /**
     * Clears only the first selected item it finds; any later selected items stay selected.
     */
    public void deselectOffer() {
        for (int i = 0; i < mOffers.size(); i++) {
            OfferItem offerData = mOffers.get(i);
            if (offerData.isSelected()) {
                mOffers.set(i, offerData.copy(offerData.getOffer(), false));
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mOffers.size();
    }

    /**
     * Does nothing when no item has this id or the match is already selected. Items that are
     * already selected are left as they are, so calling deselectOffer first keeps a single
     * selection.
     */
    public void selectOffer(@NonNull String offerId) {
        for (int i = 0; i < mOffers.size(); i++) {
            OfferItem offerData = mOffers.get(i);
            if (offerData.getOffer().getId().equals(offerId)
                    && !offerData.isSelected()) {
                mOffers.set(i, offerData.copy(offerData.getOffer(), true));
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The whole list is replaced, so every row is refreshed.
     */
    public void setData(List<OfferUi> offers, @Nullable String selectedOfferId) {
        this.mOffers = OfferItem.from(offers, selectedOfferId);
        notifyDataSetChanged();
    }

    public void setOnOfferListener(OnOfferListener listener) {
        this.onOfferListener = listener;
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        final OfferUi offer = mOffers.get(position).getOffer();
        final OfferView itemView = (OfferView) holder.itemView;
        itemView.setupOffer(offer, mOffers.get(position).isSelected());
        // onOfferListener is read when the click happens, not at bind time, so a listener set
        // after binding still gets clicks.
        itemView.setListener(() -> onOfferListener.onOfferClicked(offer, itemView.isIncompleteInformationDisplayed()));
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OfferView view = new OfferView(parent.getContext());
        view.setMargins(R.dimen.x_small_margin_half, R.dimen.xxx_large_margin_half, R.dimen.x_small_margin_half, R.dimen.xxx_large_margin_half);
        return new OfferViewHolder(view);
    }

    public interface OnOfferListener {
        void onOfferClicked(OfferUi offer, boolean incompleteInformationDisplayed);
    }

    public static class OfferViewHolder extends RecyclerView.ViewHolder {

        public OfferViewHolder(View itemView) {
            super(itemView);
        }
    }

}
