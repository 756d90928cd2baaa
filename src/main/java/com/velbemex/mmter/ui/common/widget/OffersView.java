package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.quotation.OffersAdapter;
import com.velbemex.mmter.ui.quotation.models.OfferUi;

import java.util.List;

import lombok.Builder;
import lombok.Value;

/**
 * Vertical list of the offers of a single service class. Selection goes through OffersAdapter.
 */
public class OffersView extends LinearLayout {

    /*   interface
     ***************/

    private Listener mListener;

    /*   ui widgets
     ************/

    private RecyclerView mOffersRecyclerView;

    /*   one adapter per tab
     ***************/

    private OffersAdapter mOffersAdapter;

    /*   lifecycle
     ***************/

    public OffersView(Context context) {
        this(context, null);
    }

    public OffersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OffersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);

        inflate(context, R.layout.view_offers, this);
        bindViews();

        // Added once here rather than in setupView, so repeated setupView calls don't stack
        // dividers.
        mOffersRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayout.VERTICAL, 0f));
    }

    /*   ui
     ***************/

    private void bindViews() {
        mOffersRecyclerView = findViewById(R.id.recycler_view_offers);
    }

    private void onOfferSelected(OfferUi offer, boolean forScroll) {
        if (mListener != null) {
            mListener.onOfferSelected(offer, forScroll);
        }
    }

    private void setupOffersRecyclerView(@NonNull RecyclerView ticketsRecyclerView,
                                         @NonNull OffersAdapter ticketsAdapter) {
        // Tells RecyclerView that adapter content changes never resize it, so it can skip a
        // relayout on item updates.
        ticketsRecyclerView.setHasFixedSize(true);
        ticketsAdapter.setOnOfferListener(
                (offer, forScroll) -> OffersView.this.onOfferSelected(offer, forScroll)
        );
        ticketsRecyclerView.setAdapter(ticketsAdapter);
        // Turns off change animations for the default animator type, so an item update such as a
        // selection change redraws without a crossfade.
        if (ticketsRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) ticketsRecyclerView.getItemAnimator())
                    .setSupportsChangeAnimations(false);
        }
    }

    /*   other public methods
     **********************/

    public void selectOffer(@Nullable String offerId) {
        // setupView must have run first, since mOffersAdapter is created there. Any previous
        // selection is always cleared; null leaves nothing selected.
        mOffersAdapter.deselectOffer();
        if (offerId != null) {
            mOffersAdapter.selectOffer(offerId);
        }
    }

    /*  interface
     *************/

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setupView(ViewModel viewModel) {
        // A fresh adapter on every call drops the previous list and selection.
        mOffersAdapter = new OffersAdapter();
        setupOffersRecyclerView(mOffersRecyclerView, mOffersAdapter);
        mOffersAdapter.setData(viewModel.getPrincipalOffers(), viewModel.getSelectedOfferId());
    }

    public interface Listener {

        void onOfferSelected(OfferUi offer, boolean forScroll);
    }

    /**
     * Immutable input built through Lombok's builder. selectedOfferId may be null for no
     * selection.
     */
    @Value
    @Builder
    static class ViewModel {

        List<OfferUi> principalOffers;
        @Nullable
        String selectedOfferId;
    }

}
