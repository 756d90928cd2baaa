package com.quavinia.fusion.feature.travels.favorite.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.ui.adapter.HeaderFooterRecyclerAdapter;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.databinding.ViewLitePushBinding;
import com.quavinia.fusion.feature.push.ui.LitePushCardViewModel;
import com.quavinia.fusion.feature.push.ui.LitePushCardViewModelType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists favorite cards as the local items of the header/footer adapter and relays lite push card
 * presses to its own listener.
 */
public class FavoritesAdapter extends HeaderFooterRecyclerAdapter implements LitePushCardViewModel.Listener {

    @VisibleForTesting
    List<Integer> headerIds = new ArrayList<>();

    /**
     * Handle returned by addFooter, null while the footer is absent.
     */
    private Integer monTransilienPushFooter;

    private Integer terImportPushFooter;
    /**
     * Defines if Favorite are actually suggested itineraries instead of saved favorites, which have a slightly
     * different layout.
     */
    private boolean suggestedItinerary = false;

    @VisibleForTesting
    List<FavoriteCard> favoriteCards = new ArrayList<>();

    private final LayoutInflater layoutInflater;
    private final Listener listener;

    public FavoritesAdapter(final Context context, final Listener listener) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public List<FavoriteCard> getFavoriteCards() {
        return favoriteCards;
    }

    @Override
    public int getItemKindAt(int position) {
        return super.getItemKindAt(position);
    }

    @Override
    protected int getLocalItemCount() {
        return favoriteCards.size();
    }

    @Override
    public long getLocalItemId(final int position) {
        // Ids come from the database, so a card keeps its id when swapped. The id is -1 only when
        // there are no cards.
        return favoriteCards.isEmpty() ? -1L : favoriteCards.get(position).getDBId();
    }

    @Override
    public void localSwap(final int fromPosition, final int toPosition) {
        // Positions are card indexes, not adapter positions, and both must be in range.
        final FavoriteCard from = favoriteCards.get(fromPosition);
        final FavoriteCard to = favoriteCards.get(toPosition);

        favoriteCards.set(fromPosition, to);
        favoriteCards.set(toPosition, from);
        notifyDataSetChanged();
    }

    @Override
    protected void onBindLocalViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final FavoriteCard favoriteCard = favoriteCards.get(position);
        final FavoriteCardViewHolder favoriteCardViewHolder = (FavoriteCardViewHolder) holder;
        favoriteCardViewHolder.setCard(favoriteCard);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateLocalViewHolder(final ViewGroup parent, final int viewType) {
        final View view;
        // The flag is read only here, so holders created before setmIsSuggestedItinerary keep
        // their old layout.
        if (suggestedItinerary) {
            view = layoutInflater.inflate(R.layout.card_suggested_favorite, parent, false);
        } else {
            view = layoutInflater.inflate(R.layout.card_favorite, parent, false);
        }
        FavoriteCardViewHolder fch = new FavoriteCardViewHolder(view, listener);
        // A suggested itinerary does not handle the departure view toolbar
        fch.handleDepartureViewToolbarVisibility(!suggestedItinerary);
        return fch;
    }

    @Override
    public void onPressDismiss(final LitePushCardViewModelType cardViewModelType) {
        listener.onPressDismiss(cardViewModelType);
    }

    @Override
    public void onPressValidate(final LitePushCardViewModelType cardViewModelType) {
        listener.onPressValidate(cardViewModelType);
    }

    public void remove(@NonNull final FavoriteCard card) {
        // The card must be present by equals, otherwise indexOf gives -1 and remove throws. With 2
        // headers, index 3 is notified as adapter position 5.
        final int position = favoriteCards.indexOf(card);
        favoriteCards.remove(position);
        notifyItemRemoved(headerIds.isEmpty() ? position : position + headerIds.size());
    }

    public void setContents(final List<FavoriteCard> favoriteCards) {
        // Copies into the adapter's own list. Passing getFavoriteCards() itself would empty it,
        // because that list is cleared before the copy.
        this.favoriteCards.clear();
        this.favoriteCards.addAll(favoriteCards);
        notifyDataSetChanged();
    }

    public void setPushMonTransilien(final boolean enabled) {
        // Any existing footer is removed first, so enabling twice never leaves two of these
        // footers.
        if (monTransilienPushFooter != null) {
            removeFooter(monTransilienPushFooter);
            monTransilienPushFooter = null;
        }

        if (!enabled) {
            return;
        }
        monTransilienPushFooter = addFooter(R.layout.view_lite_push, new HolderCallback() {
            private ViewLitePushBinding binding;

            @Override
            public void applyBinding() {
                // A fresh view model is made on each bind. Presses come back to this adapter,
                // which forwards them.
                binding.setModel(new LitePushCardViewModel(LitePushCardViewModelType.MON_TRANSILIEN_IMPORT, FavoritesAdapter.this));
            }

            @Override
            public void onCreateView(final View view) {
                // binding is set only here, so applyBinding relies on this having run first.
                binding = DataBindingUtil.bind(view);
            }
        });
    }

    public void setPushTERImport(final boolean enabled) {
        // Same toggle as setPushMonTransilien, for the TER import footer.
        if (terImportPushFooter != null) {
            removeFooter(terImportPushFooter);
            terImportPushFooter = null;
        }

        if (!enabled) {
            return;
        }
        terImportPushFooter = addFooter(R.layout.view_lite_push, new HolderCallback() {
            private ViewLitePushBinding binding;

            @Override
            public void applyBinding() {
                binding.setModel(new LitePushCardViewModel(LitePushCardViewModelType.TER_IMPORT, FavoritesAdapter.this));
            }

            @Override
            public void onCreateView(final View view) {
                binding = DataBindingUtil.bind(view);
            }
        });
    }

    /*
    * Row views do not display the same way for suggested favorites.
    */
    public void setmIsSuggestedItinerary(final boolean mIsSuggestedItinerary) {
        this.suggestedItinerary = mIsSuggestedItinerary;
    }

    public interface Listener extends LitePushCardViewModel.Listener {
        void onAddSuggestedItineraryClick(Journey journey);

        void onCardClicked(View view, FavoriteCard card);

        boolean onMenuItemClick(MenuItem item, FavoriteCard card);

        void onRefuseSuggestedItineraryClick(Journey journey);

        void onShowDisruptionDetails(TransportationInfo item, String destinationText, List<Disruption> disruptions);
    }
}
