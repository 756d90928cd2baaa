package com.quavinia.fusion.feature.travels.favorite.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.ui.adapter.MoveAware;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.feature.dashboard.ui.FavoriteNextDeparturesView;

import java.util.List;

/**
 * View holder for favorite items.
 */
public class FavoriteCardViewHolder extends RecyclerView.ViewHolder implements Toolbar.OnMenuItemClickListener, MoveAware, FavoriteNextDeparturesView.Listener {
    @NonNull
    private final FavoritesAdapter.Listener listener;

    @NonNull
    private final FavoriteNextDeparturesView nextDeparturesView;

    /**
     * The current card, in order to know which is to handle for click.
     */
    @Nullable
    private FavoriteCard card;

    /** Boutton d'ajout du trajet. */
    @Nullable
    private Button addButton;
    /** Boutton de refus (= suppression) du trajet. */
    @Nullable
    private Button refuseButton;

    public FavoriteCardViewHolder(final View itemView, @NonNull final FavoritesAdapter.Listener listener) {
        super(itemView);
        this.listener = listener;
        this.nextDeparturesView = itemView.findViewById(R.id.favorites_next_departures);
        // Menu clicks from the next-departures toolbar come back to onMenuItemClick in this
        // holder.
        this.nextDeparturesView.setToolbar(R.menu.favorite_card_without_filter, this);
        this.nextDeparturesView.setListener(this);

        // on conserve le boutton d'ajout de trajet si présent
        this.addButton = itemView.findViewById(R.id.card_suggested_favorite_add_button);
        this.refuseButton = itemView.findViewById(R.id.card_suggested_favorite_refuse_button);
    }

    /**
     * Gère le clic sur l'ajout d'un trajet pendulaire suggéré.
     *
     * @param view Le boutton d'ajout.
     */
    private void handleAddSuggestedClick(final View view) {
        // The card is read when the click happens, so it is the one from the latest setCard call.
        this.listener.onAddSuggestedItineraryClick(card.getJourney());
    }

    /**
     * Gère le click au niveau de l'ajout de suggestion de trajets pendulaires.
     *
     * @param view Le boutton de refus.
     */
    private void handleRefuseSuggestedClick(final View view) {
        this.listener.onRefuseSuggestedItineraryClick(card.getJourney());
    }

    public Journey getJourney() {
        // Returns null until setCard has been called with a card.
        return card == null ? null : card.getJourney();
    }

    public void handleDepartureViewToolbarVisibility(final boolean visible) {
        this.nextDeparturesView.handleToolbarVisibility(visible);
    }

    @Override
    public void onDisruptionClicked(final TransportationInfo transportationInfo, final String destination, final List<Disruption> disruptions) {
        if (listener != null) {
            listener.onShowDisruptionDetails(transportationInfo, destination, disruptions);
        }
    }

    @Override
    public void onFavoriteClicked(final View view, final FavoriteCard card) {
        listener.onCardClicked(view, card);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        // The card is passed as it is, including null when nothing has been bound yet.
        return listener.onMenuItemClick(menuItem, card);
    }

    public void setCard(final FavoriteCard card) {
        this.nextDeparturesView.setCard(card, false);
        this.card = card;
        // handle action on button click
        if (this.addButton != null && this.refuseButton != null) {
            this.addButton.setOnClickListener(v -> handleAddSuggestedClick(v));
            this.refuseButton.setOnClickListener(v -> handleRefuseSuggestedClick(v));
        }
    }

    @Override
    public boolean canMove() {
        // Every favorite card can be dragged to a new position.
        return true;
    }

    @Override
    public void onFavoriteSwapped(final FavoriteCard card) {
    }
}
