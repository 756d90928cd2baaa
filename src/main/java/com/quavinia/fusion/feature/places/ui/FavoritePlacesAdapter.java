package com.quavinia.fusion.feature.places.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoriteLineItem;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceItem;
import com.quavinia.fusion.feature.favoriteplaces.bo.TitleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows title and favorite place rows in one list and shows the empty view whenever the list has
 * no items.
 */
class FavoritePlacesAdapter extends RecyclerView.Adapter<FavoritePlacesAdapter.LineItemViewHolder> {
    private final PlaceSelectedListener listener;
    private final LayoutInflater inflater;

    private final List<FavoriteLineItem> items = new ArrayList<>();

    private final View emptyView;

    FavoritePlacesAdapter(final Context context, final PlaceSelectedListener listener, final View emptyView) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.emptyView = emptyView;
    }

    private void updateEmptyView() {
        emptyView.setVisibility(this.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    FavoriteLineItem getItem(int index) {
        return this.items.get(index);
    }

    @Override
    public void onBindViewHolder(@NonNull final LineItemViewHolder holder, final int position) {
        FavoriteLineItem item = this.items.get(position);
        holder.setData(item);
    }

    @Override
    @NonNull
    public LineItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // view type 0 is a title row, 1 a favorite place row
        switch (viewType) {
        case 0:
            View titleView = this.inflater.inflate(R.layout.view_favorite_place_title, parent, false);
            return new TitleViewHolder(titleView);
        case 1:
            View placeView = this.inflater.inflate(R.layout.view_holder_favorite_place, parent, false);
            return new FavoritePlaceViewHolder(placeView, this.listener);
        default:
            throw new UnsupportedOperationException(this.getClass().getSimpleName() + " does not handle viewtype : " + viewType);
        }
    }

    /**
     * The position must hold a place row, since the removed item is cast to FavoritePlaceItem.
     * Only that row is animated out, and the empty view is updated afterwards.
     */
    public FavoritePlace removeItem(final int position) {
        FavoriteLineItem item = this.items.remove(position);
        notifyItemRemoved(position);
        updateEmptyView();
        return ((FavoritePlaceItem)item).favoritePlace;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own row type, which must be 0 or 1, or onCreateViewHolder throws.
        return this.items.get(position).viewType;
    }

    /**
     * Items are copied into the adapter's own list, and the whole list is rebound.
     */
    public void setData(final List<FavoriteLineItem> data) {
        this.items.clear();
        this.items.addAll(data);
        updateEmptyView();
        notifyDataSetChanged();
    }

    interface PlaceSelectedListener {
        void onPlaceSelected(FavoritePlace favoritePlace, final View originatorView, final ImageView iconView, final TextView nameView, final TextView locationView);
    }

    static class FavoritePlaceViewHolder extends LineItemViewHolder implements View.OnClickListener {
        private final PlaceSelectedListener listener;
        private final ImageView iconView;
        private final TextView locationView;
        private final TextView nameView;
        private FavoritePlace place;

        FavoritePlaceViewHolder(final View itemView, PlaceSelectedListener listener) {
            super(itemView);
            this.listener = listener;
            this.iconView = (ImageView) itemView.findViewById(R.id.forced_place_icon);
            this.locationView = (TextView) itemView.findViewById(R.id.place_location);
            this.nameView = (TextView) itemView.findViewById(R.id.place_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // The row's views are passed on so the activity can use them as shared elements when
            // opening the edit screen.
            this.listener.onPlaceSelected(this.place, v, iconView, nameView, locationView);
        }

        @Override
        public void setData(final FavoriteLineItem favoritePlace) {
            FavoritePlaceItem item = (FavoritePlaceItem) favoritePlace;
            this.place = item.favoritePlace;
            // Rows without a bottom separator get a plain white background.
            if (!favoritePlace.hasBottomSeparator) {
                itemView.setBackgroundColor(Color.WHITE);
            }

            // Transition names are set on every bind because holders are recycled; they only need
            // to be unique per place. For a place whose hash is 42, this gives "icon_42",
            // "name_42", "location_42" and "global_42".
            final int id = place.hashCode();
            ViewCompat.setTransitionName(this.iconView, "icon_" + id);
            ViewCompat.setTransitionName(this.nameView, "name_" + id);
            ViewCompat.setTransitionName(this.locationView, "location_" + id);
            ViewCompat.setTransitionName(this.itemView, "global_" + id);
            switch (this.place.type) {
            case HOME:
                this.iconView.setImageResource(R.drawable.ic_house);
                this.iconView.setContentDescription(itemView.getContext().getString(R.string.Favorite_Place_Home_Add));
                // A null proposal means the slot is not filled yet, so the row shows the add
                // prompt instead of the place name.
                this.nameView.setText(this.place.proposal != null ? R.string.Quick_Itinerary_Home : R.string.Favorite_Place_Home_Add);
                break;
            case WORK:
                this.iconView.setImageResource(R.drawable.ic_work);

                this.iconView.setContentDescription(itemView.getContext().getString(R.string.Favorite_Place_Work_Add));
                this.nameView.setText(this.place.proposal != null ? R.string.Quick_Itinerary_Work : R.string.Favorite_Place_Work_Add);
                break;
            case OTHER:
                if(item.isCAD){
                    this.iconView.setImageResource(R.drawable.ic_cad_blue);
                    this.iconView.setContentDescription(itemView.getContext().getString(R.string.Favorite_Place_Other_Add));
                } else {
                    this.iconView.setImageResource(R.drawable.ic_favorite);
                    this.iconView.setContentDescription(itemView.getContext().getString(R.string.Favorite_Place_Other_Add));
                }

                if (this.place.proposal == null) {
                    this.nameView.setText(R.string.Favorite_Place_Other_Add);
                } else {
                    this.nameView.setText(this.place.label);
                }
                break;
            }

            // The text is cleared as well as hidden so a recycled row never keeps a previous
            // place's location.
            if (this.place.proposal == null) {
                this.locationView.setText("");
                this.locationView.setVisibility(View.GONE);
            } else {
                this.locationView.setVisibility(View.VISIBLE);
                this.locationView.setText(place.proposal.label);
            }
        }
    }

    public static class TitleViewHolder extends LineItemViewHolder {
        private final TextView titleView;

        TitleViewHolder(View itemView) {
            super(itemView);
            // The title layout's root view is the TextView itself.
            titleView = (TextView) itemView;
        }

        @Override
        public void setData(FavoriteLineItem lineStatusItem) {
            TitleItem item = (TitleItem) lineStatusItem;
            this.titleView.setText(item.title);
        }
    }

    abstract static class LineItemViewHolder extends RecyclerView.ViewHolder {
        LineItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each subclass casts the item to its own type, relying on getItemViewType to pick the
         * matching holder.
         */
        public abstract void setData(FavoriteLineItem line);
    }
}
