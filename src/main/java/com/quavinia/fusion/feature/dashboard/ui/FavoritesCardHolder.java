package com.quavinia.fusion.feature.dashboard.ui;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard card for favorite itineraries. It shows the next departures of the first favorite, an
 * empty state, a menu and an expand toggle. Every user action goes to the optional listener and is
 * ignored when the listener is null.
 */
public class FavoritesCardHolder extends DashBoardCardHolder
        implements View.OnClickListener, Toolbar.OnMenuItemClickListener,
        FavoriteNextDeparturesView.Listener {

    @Nullable
    private final DashBoardAdapter.Listener listener;

    private final Toolbar toolbar;
    private final View emptyView;
    private final TextView othersView;
    private final ImageView expandButton;
    private final LinearLayout nextDeparturesContainer;
    private final LayoutInflater inflater;
    /**
     * Holds the database ids of favorites to show as swapped. setSwappedFavorites replaces its
     * contents, so the caller's list is never kept.
     */
    private final List<Long> swappedFavorites = new ArrayList<>();

    /**
     * Only the views built during the first setCards call receive true. Every later bind passes
     * false.
     */
    private boolean firstLoad = true;
    private boolean collapsed = true;

    FavoritesCardHolder(final View itemView, @Nullable final DashBoardAdapter.Listener listener) {
        super(itemView);
        this.listener = listener;

        inflater = LayoutInflater.from(itemView.getContext());

        toolbar = itemView.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.favorites_card);
        toolbar.setOnMenuItemClickListener(this);

        othersView = itemView.findViewById(R.id.favorites_others);
        othersView.setOnClickListener(this);

        emptyView = itemView.findViewById(R.id.favorites_empty);
        emptyView.setOnClickListener(this);

        expandButton = itemView.findViewById(R.id.favorites_button_expand);
        nextDeparturesContainer = itemView.findViewById(R.id.favorites_nextdepartures_container);
        expandButton.setOnClickListener(this::onExpandClicked);
    }

    private void addSeparator() {
        View separator = inflater.inflate(R.layout.view_small_blue_separator,
                nextDeparturesContainer, false);
        nextDeparturesContainer.addView(separator);
    }

    private void onExpandClicked(View view) {
        toggleExpanded();
    }

    /**
     * collapsed still holds the state from before the toggle until the last line, so the icon, the
     * description, othersView and toggleExpansion all act on the old value.
     */
    private void toggleExpanded() {
        expandButton.setImageResource(collapsed ? R.drawable.ic_button_closed_hand : R.drawable.ic_button_opened_hand);
        if (collapsed) {
            expandButton.setContentDescription(itemView.getContext().getResources().getString(R.string.Accessibility_dashboard_card_collapse));
            othersView.setVisibility(View.GONE);
        } else {
            expandButton.setContentDescription(itemView.getContext().getResources().getString(R.string.Accessibility_dashboard_card_expand));
            othersView.setVisibility(View.VISIBLE);
        }
        toggleExpansion(collapsed, nextDeparturesContainer, itemView, Label.Favoris);
        collapsed = !collapsed;
    }

    /**
     * Hides everything except emptyView and drops any departure views that were bound earlier.
     */
    private void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
        nextDeparturesContainer.removeAllViews();
        nextDeparturesContainer.setVisibility(View.GONE);
        expandButton.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
        othersView.setVisibility(View.GONE);
    }

    void setSwappedFavorites(List<Long> swappedFavorites) {
        this.swappedFavorites.clear();
        this.swappedFavorites.addAll(swappedFavorites);
    }

    @Override
    public void viewAttached() {
        // do nothing
    }

    @Override
    public void viewDetached() {
        // do nothing
    }

    @Override
    public void viewRemoved() {
        // do nothing
    }

    @Override
    public void onClick(final View v) {
        // The empty state and the "others" link both open the full favorites list.
        if (v == emptyView) {
            if (listener != null) {
                listener.onShowFavorites();
            }
        } else if (v == othersView) {
            if (listener != null) {
                listener.onShowFavorites();
            }
        }
    }

    @Override
    public void onDisruptionClicked(
            final TransportationInfo transportationInfo,
            final String title,
            final List<Disruption> disruptions
    ) {
        if (null != listener) {
            listener.onShowDisruptionDetails(transportationInfo, title, disruptions, null);
        }
    }

    @Override
    public void onFavoriteClicked(final View transitionView, final FavoriteCard fc) {
        if (listener != null) {
            listener.onShowFavorite(transitionView, fc);
        }
    }

    @Override
    public void onFavoriteSwapped(final FavoriteCard fc) {
        if (listener != null) {
            listener.onSwapFavorite(fc);
        }
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // With no listener, no menu item is consumed.
        if (null == listener)
            return false;

        switch (item.getItemId()) {
            case R.id.Itineraries_Show:
                listener.onShowFavorites();
                return true;

            case R.id.Itineraries_Add:
                listener.onAddFavorite();
                return true;

            case R.id.Dashboard_Customize:
                listener.onCustomizeDashboard();
                return true;

            default:
                return false;
        }
    }

    public void setCards(final List<FavoriteCard> favoritecards) {
        nextDeparturesContainer.removeAllViews();
        nextDeparturesContainer.setVisibility(View.VISIBLE);
        expandButton.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // The "others" link shows for any non-empty list and is hidden for an empty one.
        if (favoritecards.size() >= 1) {
            othersView.setText(R.string.Other_Favorite_Travels);
            othersView.setVisibility(View.VISIBLE);
        } else {
            othersView.setVisibility(View.GONE);
        }

        // show "see all" if we have more than 2 favorites
        toolbar.getMenu().findItem(R.id.Itineraries_Show).setVisible(favoritecards.size() > 2);

        // The singular title is used only for exactly one favorite. Zero favorites gets the plural
        // title.
        if (favoritecards.size() == 1) {
            toolbar.setTitle(R.string.favorite_itinerary);
        } else {
            toolbar.setTitle(R.string.favorite_itineraries);
        }

        // add 1 favorite max on dashboard
        final LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        // The i < 1 bound adds at most the first favorite. An empty list adds no view but still
        // shows the container.
        for (int i = 0; i < favoritecards.size() && i < 1; i++) {
            if (i > 0) {
                addSeparator();
            }

            FavoriteCard fc = favoritecards.get(i);

            FavoriteNextDeparturesView fndv = new FavoriteNextDeparturesView(itemView.getContext(), firstLoad);
            fndv.setListener(this);
            // A card shows as swapped when its database id is in swappedFavorites.
            fndv.setCard(fc, BooleanUtils.isTrue(swappedFavorites.contains(fc.getDBId())));
            nextDeparturesContainer.addView(fndv, params);
        }
        // Cleared after the first bind, even when the list was empty.
        firstLoad = false;
    }

    @Override
    public void setData(final DashBoardItem data) {
        if (data.isEmptyItem()) {
            showEmptyState();
        } else {
            // Unchecked cast: every element of the card list is taken to be a FavoriteCard. Any
            // other type fails when setCards reads it.
            setCards((List) data.getCardList());
        }
    }
}
