package com.quavinia.fusion.feature.aroundme;

import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.SpannableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.openapitools.client.models.Poi;
import org.openapitools.client.models.PoiType;

/**
 * Flat list behind the RecyclerView: each section is one title row (view type 0) followed by its
 * POI rows (view type 1). Title rows carry no Poi, and POI rows carry no title.
 */
public class AutoCompleteRecyclerAdapter extends RecyclerView.Adapter<AutoCompleteRecyclerAdapter.AutocompleteViewHolder> {
    private List<ListItem> items = new ArrayList<>();
    private final LayoutInflater inflater;
    private Listener listener;
    private String query;

    public AutoCompleteRecyclerAdapter(Context context, Listener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    private Context getContext() {
        return inflater.getContext();
    }

    /**
     * Passes empty lists rather than null because setData calls size() on both.
     */
    public void clear() {
        setData(null, Collections.emptyList(), Collections.emptyList());
    }

    /**
     * Both the recent-searches title and its entries have the recent flag, so this drops the whole
     * recent section and keeps every other row.
     */
    public void clearRecentEntries() {
        // loop top and remove recent entries only
        Iterator<ListItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            ListItem next = iterator.next();
            if (next.recent) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    /**
     * Both lists must be non-null. A section's title is added only when that section has at least
     * one POI, so empty input leaves an empty list. The query is kept for bold highlighting when
     * rows are bound.
     */
    public void setData(String query, List<Poi> aroundMe, List<Poi> others) {
        items.clear();
        if (aroundMe.size() > 0) {
            items.add(new ListItem(inflater.getContext().getString(R.string.AutoComplete_AroundMe_Title)));
            for (Poi poi : aroundMe) {
                items.add(new ListItem(poi));
            }
        }

        if (others.size() > 0) {
            items.add(new ListItem(inflater.getContext().getString(R.string.AutoComplete_Others_Title)));
            for (Poi poi : others) {
                items.add(new ListItem(poi));
            }
        }
        this.query = query;
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows. A null or empty list leaves the adapter empty, with no title. Every row
     * added here is flagged recent, which is what later shows the title's menu and what
     * clearRecentEntries removes.
     */
    public void setRecentSearches(List<Poi> searches) {
        items.clear();
        if (!CollectionUtils.isEmpty(searches)) {
            items.add(new ListItem(getContext().getString(R.string.AutoComplete_RecentSearches_Title), true));
            for (Poi poi : searches) {
                items.add(new ListItem(poi, true));
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AutocompleteViewHolder viewHolder, int position) {
        // These casts hold only because onCreateViewHolder builds a title holder for type 0 and a
        // POI holder otherwise.
        final int viewType = getItemViewType(position);
        ListItem item = items.get(position);
        if (viewType == 0) {
            ((AutocompleteTitleViewHolder) viewHolder).setData(item);
        } else if (viewType == 1) {
            ((AutocompletePoiViewHolder) viewHolder).setData(query, item.poi);
        }
    }

    @NonNull
    @Override
    public AutocompleteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any type other than 0 gets the POI layout.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.view_aroundme_autocomplete_title, viewGroup, false);
            return new AutocompleteTitleViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.view_aroundme_autocomplete_poi, viewGroup, false);
            return new AutocompletePoiViewHolder(view);
        }
    }

    public interface Listener {
        void onItemClicked(Poi item);

        void onCleanRecentClicked();
    }

    public abstract class AutocompleteViewHolder extends RecyclerView.ViewHolder {
        public AutocompleteViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class AutocompletePoiViewHolder extends AutocompleteViewHolder implements View.OnClickListener {
        private Poi poi;
        private final TextView labelView;
        private final ViewGroup pictosContainer;

        public AutocompletePoiViewHolder(View itemView) {
            super(itemView);
            pictosContainer = itemView.findViewById(R.id.pictos_container);
            labelView = itemView.findViewById(R.id.autocomplete);
            itemView.setOnClickListener(this);
        }

        /**
         * A null type gets the address icon. A type not listed here returns 0, so the ImageView
         * gets no valid drawable.
         */
        private int getPoiIcon(PoiType type) {
            if (type == null) {
                return R.drawable.ic_item_list_address;
            }
            switch (type) {
                case TRAINSTATION:
                    return R.drawable.ic_autocomplete_station;
                case BICYCLESTATION:
                    return R.drawable.ic_autocomplete_bike;
                case BUSSTATION:
                    return R.drawable.ic_autocomplete_bus;
                case METROSTATION:
                    return R.drawable.ic_autocomplete_metro;
                case TRAMSTATION:
                    return R.drawable.ic_autocomplete_tram;
                case AGENCY:
                    return R.drawable.ic_autocomplete_shop;
                case COACHSTATION:
                    return R.drawable.ic_autocomplete_coach;
                case OTHER:
                    return R.drawable.ic_autocomplete_other;
            }
            return 0;
        }

        @Override
        public void onClick(View v) {
            // Reports the POI from the most recent bind, since holders are recycled across
            // positions.
            if (listener != null) {
                listener.onItemClicked(poi);
            }
        }

        /**
         * The query may be null, as clear() passes null.
         */
        public void setData(String query, Poi item) {
            poi = item;
            // Set text
            SpannableString text = SpannableUtils.makeBoldSpannable(item.getLabel(), query, false);
            labelView.setText(text);
            // Set all icons
            pictosContainer.removeAllViews();
            // Adds one icon per type, in list order. getTypes() must not return null.
            for (PoiType type : item.getTypes()) {
                int icon = getPoiIcon(type);
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(icon);
                pictosContainer.addView(imageView);
            }
        }
    }

    public class AutocompleteTitleViewHolder extends AutocompleteViewHolder {
        private final TextView label;
        private final ImageView menuButton;

        public AutocompleteTitleViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
            menuButton = itemView.findViewById(R.id.label_menu);
        }

        private void removeRecent() {
            listener.onCleanRecentClicked();
        }

        /**
         * Builds a fresh popup and click listener on every bind, so a recycled holder always acts
         * for the row now shown.
         */
        private void showMenu() {
            PopupMenu popupMenu = new PopupMenu(menuButton.getContext(), menuButton, Gravity.END, R.attr.actionOverflowMenuStyle, 0);
            popupMenu.inflate(R.menu.remove_history);
            popupMenu.setOnMenuItemClickListener(item -> onMenuItemClicked(item));
            menuButton.setOnClickListener(view -> showPopupMenu(popupMenu, view));
        }

        private boolean onMenuItemClicked(MenuItem item) {
            if (item.getItemId() == R.id.menu_remove_history) {
                removeRecent();
                return true;
            }
            return false;
        }

        private static void showPopupMenu(PopupMenu popupMenu, View view) {
            popupMenu.show();
        }

        private void setLabel(String title) {
            label.setText(title);
        }

        public void setData(@NonNull ListItem item) {
            setLabel(item.title);
            // Only the recent-searches title offers the remove-history menu. Other titles hide the
            // button.
            if (item.recent) {
                menuButton.setVisibility(View.VISIBLE);
                showMenu();
            } else {
                menuButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * viewType is set by the constructor that is used: 0 for a title, 1 for a POI. The
     * two-argument forms also set the recent flag.
     */
    static class ListItem {
        boolean recent;
        String title;
        Poi poi;
        int viewType;

        public ListItem(String title, boolean recent) {
            this(title);
            this.recent = recent;
        }

        public ListItem(String title) {
            viewType = 0;
            this.title = title;
        }

        public ListItem(Poi poi, boolean recent) {
            this(poi);
            this.recent = recent;
        }

        public ListItem(Poi poi) {
            viewType = 1;
            this.poi = poi;
        }
    }
}
