package com.quavinia.fusion.feature.autocompletion;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker;
import com.quavinia.fusion.common.util.AutocompleteUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.feature.autocompletion.dao.RecentSearchDao;
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent;
import com.quavinia.fusion.feature.contact.model.Contact;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.model.OfferManagerType;
import com.quavinia.transporters.view.TransporterView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter for the autocomplete list. Each Item's type decides which holder and layout
 * onCreateViewHolder builds, so a new Item type needs a case there or creating its view throws.
 */
public class AutoCompletionAdapter extends RecyclerView.Adapter<AutoCompletionAdapter.Holder> {
    public static final String HEADER_ADDRESS = "ADDRESS";
    public static final String HEADER_STATIONS = "STATIONS";
    public static final String HEADER_RECENT_SEARCHES = "RECENT_SEARCHES";
    public static final String HEADER_CALENDAR_EVENT = "CALENDAR";
    public static final String HEADER_CONTACTS = "CONTACTS";
    public static final String PROPOSAL_RECENT_TRAIN = "SEARCHTRAIN";
    private final List<Item> items = new ArrayList<>();
    private final LayoutInflater inflater;
    private List<AutocompleteProposal> recentSearches;
    private final Listener listener;

    private String textQuery;
    private Double longitude = null;
    private Double latitude = null;

    private Resources resources;

    public AutoCompletionAdapter(Context context, Listener listener) {
        this.resources = context.getResources();
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        RecentSearchDao recentSearchDao = new RecentSearchDao(context);
        // Recent searches are read once here, with an empty query and at most 10 entries, and this
        // class never reloads them. They are used only to decide whether a clicked proposal is
        // tracked as a history pick.
        recentSearches = recentSearchDao.getRecentSearches("", 10, null);
    }

    /**
     * Drops every item flagged isRecent, meaning the recent-searches header and its proposals. The
     * whole list is refreshed because the removed positions need not be contiguous.
     */
    public void clearRecentEntries() {
        Iterator<Item> itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            Item item = itemIterator.next();
            if (item.isRecent) {
                itemIterator.remove();
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the first TYPE_PROPOSAL item in list order, or null when there is none. Headers,
     * favourites and all other types are skipped.
     */
    Item findFirstProposalItem() {
        for (Item item : items) {
            if (item.type == Item.TYPE_PROPOSAL) {
                return item;
            }
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Replaces all items. The caller's collection is copied into the internal list, so later
     * changes to it show only after another setData. longitude and latitude are the user's
     * position and may be null, in which case every distance is hidden.
     */
    public void setData(Collection<? extends Item> items, Double longitude, Double latitude) {
        this.items.clear();
        this.items.addAll(items);
        this.longitude = longitude;
        this.latitude = latitude;
        notifyDataSetChanged();
    }

    /**
     * Only stores the query; it is used the next time rows are bound, because no refresh is
     * triggered here.
     */
    public void setTextQuery(String textQuery) {
        this.textQuery = textQuery;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder,
                                 int position) {
        Item item = items.get(position);
        holder.setData(item);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent,
                                     int type) {
        // Several types share autocomplete_simple_item or autocomplete_enable_feature. Their view
        // types stay distinct, so a recycled view is only reused by the same holder class.
        switch (type) {
            case Item.TYPE_PROPOSAL:
                return new ProposalHolder(inflater.inflate(R.layout.autocomplete_simple_item, parent, false), listener);
            case Item.TYPE_HEADER:
                return new HeaderHolder(inflater.inflate(R.layout.autocomplete_header, parent, false), listener);
            case Item.TYPE_MY_LOCATION:
                return new LocationHolder(inflater.inflate(R.layout.autocomplete_my_location, parent, false), listener);
            case Item.TYPE_FAVORITE_PLACE:
                return new FavoritePlaceHolder(inflater.inflate(R.layout.autocomplete_simple_item, parent, false), listener);
            case Item.TYPE_CALENDAR_EVENT:
                return new CalendarHolder(inflater.inflate(R.layout.autocomplete_simple_item, parent, false), listener);
            case Item.TYPE_ENABLE_CONTACT:
                return new EnableContactHolder(inflater.inflate(R.layout.autocomplete_enable_feature, parent, false), listener);
            case Item.TYPE_ENABLE_EVENT:
                return new EnableEventHolder(inflater.inflate(R.layout.autocomplete_enable_feature, parent, false), listener);
            case Item.TYPE_LINESTOP:
                return new LineStopHolder(inflater.inflate(R.layout.autocomplete_simple_item, parent, false), listener);
            case Item.TYPE_CONTACT:
                return new ContactHolder(inflater.inflate(R.layout.autocomplete_simple_item, parent, false), listener);
            case Item.TYPE_CONTACT_PICKER:
                return new ContactPickerHolder(inflater.inflate(R.layout.autocomplete_contact_picker, parent, false), listener);
            // TYPE_NULL, like any other unlisted type, ends here.
            default:
                throw new IllegalArgumentException("Unknown type " + type);
        }
    }

    public interface Listener {
        void onProposalSelected(AutocompleteProposal proposal, int type);

        void onFavoritePlaceSelected(FavoritePlace place);

        void onLineStopSelected(LineStop lineStop);

        void onMyLocationSelected();

        void onRequestEditFavoritePlace(FavoritePlace place);

        void onCleanRecentClicked();

        void onAcceptEventPermissionClicked();

        void onDenyEventPermissionClicked();

        void onAcceptContactPermissionClicked();

        void onDenyContactPermissionClicked();

        void onContactClicked(@NonNull final Contact contact);

        void onContactPickerClicked();
    }

    /**
     * One row of the list. The constructor used sets the type and which payload field is filled;
     * the other payload fields stay null.
     */
    public static class Item {
        public static final int TYPE_PROPOSAL = 0;
        public static final int TYPE_HEADER = 1;
        public static final int TYPE_MY_LOCATION = 2;
        public static final int TYPE_FAVORITE_PLACE = 3;
        public static final int TYPE_CALENDAR_EVENT = 4;
        public static final int TYPE_LINESTOP = 5;
        public static final int TYPE_ENABLE_EVENT = 8;
        public static final int TYPE_ENABLE_CONTACT = 10;
        public static final int TYPE_CONTACT = 15;
        public static final int TYPE_CONTACT_PICKER = 20;
        public static final int TYPE_NULL = -1;

        public final int type;
        public AutocompleteProposal proposal;
        /**
         * Header type, one of the HEADER_* constants of the adapter.
         */
        public String headerType;
        /**
         * Marks entries of the recent-searches section so that clearRecentEntries can remove them.
         */
        public boolean isRecent;
        public FavoritePlace place;
        public CalendarEvent event;
        public LineStop lineStop;
        public Contact contact;

        public Item(String headerType) {
            this.type = TYPE_HEADER;
            this.headerType = headerType;
        }

        public Item(String headerType, boolean isRecent) {
            this(headerType);
            this.isRecent = isRecent;
        }

        public Item(AutocompleteProposal proposal) {
            this.type = TYPE_PROPOSAL;
            this.proposal = proposal;
        }

        public Item(AutocompleteProposal proposal, boolean isRecent) {
            this(proposal);
            this.isRecent = isRecent;
        }

        /**
         * For rows without payload, such as my location, the enable-permission prompts and the
         * contact picker.
         */
        public Item(int type) {
            this.type = type;
        }

        /**
         * proposal is copied from the place and is null when the place has none.
         * FavoritePlaceHolder relies on this to request editing instead of selection.
         */
        public Item(FavoritePlace place) {
            this.type = TYPE_FAVORITE_PLACE;
            this.place = place;
            this.proposal = place.proposal;
        }

        public Item(CalendarEvent event) {
            this.type = TYPE_CALENDAR_EVENT;
            this.event = event;
            this.proposal = event.proposal;
        }

        /**
         * Contact and line stop items leave proposal null.
         */
        public Item(Contact contact) {
            this.type = TYPE_CONTACT;
            this.contact = contact;
        }

        public Item(LineStop lineStop) {
            this.type = TYPE_LINESTOP;
            this.lineStop = lineStop;
        }
    }

    public static abstract class Holder extends RecyclerView.ViewHolder {
        protected final Listener mListener;

        public Holder(View itemView,
                      Listener listener) {
            super(itemView);
            this.mListener = listener;
        }

        public abstract void setData(Item item);
    }

    public class HeaderHolder extends Holder {
        private final TextView title;
        private final ImageView menuButton;

        HeaderHolder(View itemView,
                     Listener listener) {
            super(itemView, listener);

            title = itemView.findViewById(R.id.autocomplete_header);
            menuButton = itemView.findViewById(R.id.autocomplete_menu);
        }

        private void cleanRecent() {
            mListener.onCleanRecentClicked();
        }

        private void showHeaderMenu() {
            menuButton.setVisibility(View.VISIBLE);
            // The popup is rebuilt on every bind of a recent-search header. The click listener set
            // below replaces the one from the previous bind.
            PopupMenu popupMenu = new PopupMenu(menuButton.getContext(), menuButton, Gravity.END, R.attr.actionOverflowMenuStyle, 0);
            popupMenu.inflate(R.menu.remove_history);
            popupMenu.setOnMenuItemClickListener(this::onMenuItemSelected);

            menuButton.setOnClickListener(view -> popupMenu.show());
        }

        private void hideMenuButton() {
            menuButton.setVisibility(View.INVISIBLE);
        }

        /**
         * Only the remove-history entry is handled. Returning false leaves any other entry to
         * default handling.
         */
        private boolean onMenuItemSelected(final MenuItem item) {
            if (item.getItemId() == R.id.menu_remove_history) {
                cleanRecent();
                return true;
            }

            return false;
        }

        @Override
        public void setData(@NonNull Item item) {
            // Holders are recycled, so the menu button is hidden first. Only the recent-searches
            // header shows it again; without this step a menu from an earlier bind could stay
            // visible on another header.
            hideMenuButton();
            int resId;
            // A null headerType makes this switch throw NullPointerException. Any value not listed
            // throws explicitly.
            switch (item.headerType) {
                case HEADER_RECENT_SEARCHES:
                    resId = R.string.AutoComplete_RecentSearches_Title;
                    showHeaderMenu();
                    break;
                case HEADER_CONTACTS:
                    resId = R.string.contact_picker_title;
                    break;
                case HEADER_STATIONS:
                    resId = R.string.Common_All_Stations;
                    break;
                case HEADER_CALENDAR_EVENT:
                    resId = R.string.Common_Calendar_Event;
                    break;
                case HEADER_ADDRESS:
                    resId = R.string.Common_Addresses;
                    break;
                default:
                    throw new RuntimeException("Unknown header type " + item.headerType);
            }

            title.setText(resId);
        }
    }

    private abstract class BaseItemHolder extends Holder {
        final TextView label;
        final TextView legend;
        final TextView distance;
        final ImageView icon;
        final LinearLayout stationsLayout;

        BaseItemHolder(View itemView,
                       Listener listener) {
            super(itemView, listener);

            label = itemView.findViewById(R.id.autocomplete_label);
            legend = itemView.findViewById(R.id.autocomplete_legend);
            distance = itemView.findViewById(R.id.autocomplete_distance);
            icon = itemView.findViewById(R.id.autocomplete_icon);
            stationsLayout = itemView.findViewById(R.id.autocomplete_stations);
        }

        /**
         * The distance is shown only when both the user's position and the row's coordinates are
         * known. Otherwise the view is GONE, so it takes no space.
         */
        void updateDistance(Double autocompleteLatitude, Double autocompleteLongitude) {
            if (latitude != null && longitude != null && autocompleteLatitude != null && autocompleteLongitude != null) {
                String formatted = LocationUtils.formatDistance(resources, latitude, longitude, autocompleteLatitude, autocompleteLongitude);
                distance.setVisibility(View.VISIBLE);
                distance.setText(formatted);
            } else {
                distance.setVisibility(View.GONE);
            }
        }

        void setIcon(@DrawableRes int res) {
            icon.setImageResource(res);
        }

        void setLabel(SpannableString text) {
            if (text != null) {
                label.setText(text);
            }
        }

        void setLegend(String legendText) {
            legend.setText(StringUtils.notNull(legendText));
            legend.setVisibility(View.VISIBLE);
        }
    }

    public class ProposalHolder extends BaseItemHolder implements View.OnClickListener {
        private Item item;

        ProposalHolder(View itemView,
                       Listener listener) {
            super(itemView, listener);
            itemView.setOnClickListener(this);
        }

        private void bindIcon(AutocompleteProposal result) {
            int res = iconResourceFor(result);
            setIcon(res);
        }

        /**
         * Holders are reused, so previously added icons are removed first. Contact and address
         * proposals, and proposals without transporters, get no icons. A transporter whose offer
         * manager equals "sncf" (any case) gets the TGV drawable; every other one gets a name-only
         * TransporterView. The spacing_small right padding separates consecutive icons.
         */
        private void addTransporterIcons(AutocompleteProposal proposal) {
            stationsLayout.removeAllViews();
            if (proposal.type.equalsIgnoreCase(AutoCompletionAdapter.HEADER_CONTACTS)
                    || proposal.type.equalsIgnoreCase(AutoCompletionAdapter.HEADER_ADDRESS)
                    || CollectionUtils.isEmpty(proposal.transporters)) {
                return;
            }

            List<Transporter> transporters = TransportUtils.getTransporters(proposal);
            int iconPadding = itemView.getResources().getDimensionPixelSize(R.dimen.spacing_small);

            for (Transporter transporter : transporters) {
                if (transporter.offerManager != null && transporter.offerManager.equalsIgnoreCase("sncf")) {
                    ImageView tgvIcon = new ImageView(itemView.getContext());
                    tgvIcon.setImageDrawable(ResourcesCompat.getDrawable(itemView.getContext().getResources(), R.drawable.ic_transporter_type_tgv, null));

                    tgvIcon.setPadding(0, 0, iconPadding, 0);
                    stationsLayout.addView(tgvIcon);
                } else {
                    TransporterView transporterView = new TransporterView(itemView.getContext());
                    transporterView.setTransporter(transporter, TransporterView.DisplayMode.NAME_ONLY);
                    transporterView.setPadding(0, 0, iconPadding, 0);

                    stationsLayout.addView(transporterView);
                }
            }
        }

        /**
         * Maps the proposal type, compared case-insensitively, to an intermediate code and then
         * the code to a drawable. The codes mean nothing outside these two switches. Example:
         * "stop_area" becomes 3; with STIF and RER-only transporters that gives the STIF RER icon,
         * otherwise ic_station_blue. Unknown types and ADDRESS both fall back to ic_address_blue.
         */
        private int iconResourceFor(AutocompleteProposal proposal) {
            boolean transilien = false;
            boolean rer = false;
            boolean tram = false;
            boolean stif = false;
            if (!CollectionUtils.isEmpty(proposal.transporters)) {
                // Preconditions: proposal.transporters must be an ArrayList, or this cast throws
                // ClassCastException. Every entry's offerManager must be non-null, or toLowerCase
                // below throws.
                final ArrayList<TransportationInfo> transportationInfos = (ArrayList<TransportationInfo>) proposal.transporters;
                transilien = TransportUtils.isTransilienOnly(transportationInfos);
                rer = TransportUtils.isREROnly(transportationInfos);
                tram = TransportUtils.isTramOnly(transportationInfos);
                for (final TransportationInfo transportationInfo : transportationInfos) {
                    stif = OfferManagerType.STIF.getValue()
                            .contains(transportationInfo.offerManager.toLowerCase());
                }
            }
            int type;
            switch (proposal.type.toUpperCase()) {
                case "TRAINSTATION":
                    type = 2;
                    break;
                case "STOP_AREA":
                    type = 3;
                    break;
                case "ADDRESS":
                    type = 7;
                    break;
                case "TRAMSTATION":
                    type = 4;
                    break;
                case "METROSTATION":
                    type = 1;
                    break;
                case "BUSSTATION":
                    type = 5;
                    break;
                // HEADER_CONTACTS is "CONTACTS", so a proposal typed "contacts" (any case) gets
                // code 6. Code 6 has no case in the next switch, so contacts fall to the default
                // address icon.
                case HEADER_CONTACTS:
                    type = 6;
                    break;
                case "SEARCHTRAIN":
                    type = 0;
                    break;
                default:
                    type = -1;
                    break;
            }
            int iconRes;
            switch (type) {
                case 1: // METROSTATION
                    iconRes = stif ? R.drawable.ic_transporter_type_stif_metro : R.drawable.ic_map_marker_metro;
                    break;
                case 2: // TRAINSTATION
                case 3: // STOP_AREA
                    // Checks run in the order RER, Transilien, tram, and the first match wins.
                    // When STIF is true but none of the "only" flags are, the plain station icon
                    // is used.
                    if (stif && rer) {
                        iconRes = R.drawable.ic_transporter_type_stif_rer;
                    } else if (stif && transilien) {
                        iconRes = R.drawable.ic_transporter_type_stif_transilien;
                    } else if (stif && tram) {
                        iconRes = R.drawable.ic_transporter_type_stif_tram;
                    } else {
                        iconRes = R.drawable.ic_station_blue;
                    }
                    break;
                case 4: // TRAMSTATION
                    iconRes = stif ? R.drawable.ic_transporter_type_stif_tram : R.drawable.ic_map_marker_tram;
                    break;
                case 5: // BUS
                    iconRes = stif ? R.drawable.ic_transporter_type_stif_bus : R.drawable.ic_map_marker_bus;
                    break;
                case 0: // SEARCHTRAIN == TGV
                    iconRes = R.drawable.ic_transporter_type_tgv;
                    break;
                case 7: // ADDRESS
                default:
                    iconRes = R.drawable.ic_address_blue;
                    break;
            }
            return iconRes;
        }

        /**
         * The click is tracked as a history selection only when the proposal matches one of the
         * recent searches loaded at construction. The selection is forwarded in every case,
         * together with the item's type.
         */
        @Override
        public void onClick(View view) {
            if (AutocompleteUtils.containsRecentSearch(recentSearches, item.proposal)) {
                AnalyticsTracker.trackAction(Category.Favorite_Places, Action.Select_History, Label.None);
                ItineraryAnalyticsTracker.trackActionSearchAutoComplete(Label.EVENT_LABEL_AUTOCOMPLETE_RECENT_SEARCH);
            }
            mListener.onProposalSelected(item.proposal, item.type);
        }

        @Override
        public void setData(@NonNull Item item) {
            this.item = item;

            AutocompleteProposal proposal = item.proposal;

            // shortLabel becomes the title and the full label becomes the legend. The legend is
            // shown only when both are non-blank and the full label does not already contain the
            // short one; otherwise the full label alone is the title. Example: shortLabel "Nord"
            // and label "Gare du Nord" gives the title "Gare du Nord" and no legend.
            String label = proposal.shortLabel;
            String legend = proposal.label;
            if (!StringUtils.isBlank(label) && !StringUtils.isBlank(legend) && !legend.contains(label)) {
                setLegend(legend);
            } else {
                this.legend.setVisibility(View.GONE);
                label = legend;
            }
            // A missing label is logged, not thrown, and the row is still bound.
            if (label == null) {
                Logger.log(new IllegalArgumentException("AutocompleteProposal : " + proposal.uic
                        + " doesn't have a label"));
            }
            setLabel(SpannableUtils.boldText(label, textQuery));
            bindIcon(proposal);
            addTransporterIcons(proposal);
            updateDistance(proposal.latitude, proposal.longitude);
        }
    }

    public class FavoritePlaceHolder extends BaseItemHolder implements View.OnClickListener {
        private Item item;

        FavoritePlaceHolder(View itemView,
                            Listener listener) {
            super(itemView, listener);
            itemView.setOnClickListener(this);
        }

        /**
         * A favourite without a proposal has no location to select, so a click asks to edit it
         * instead.
         */
        private void selectPlace() {
            FavoritePlace placeItem = item.place;
            if (placeItem.proposal == null) {
                mListener.onRequestEditFavoritePlace(placeItem);
            } else {
                mListener.onFavoritePlaceSelected(placeItem);
            }
        }

        @Override
        public void onClick(View v) {
            if (v == itemView) {
                selectPlace();
            }
        }

        @Override
        public void setData(@NonNull Item item) {
            this.item = item;

            AutocompleteProposal proposal = item.proposal;

            FavoritePlace place = item.place;
            Resources resources = itemView.getResources();

            String label;
            int icon;
            // HOME and WORK use fixed localized labels and icons. Other types show the place's own
            // label with the generic favourite icon.
            switch (place.type) {
                case HOME:
                    label = resources.getString(R.string.Quick_Itinerary_Home);
                    icon = R.drawable.ic_house;
                    break;
                case WORK:
                    label = resources.getString(R.string.Quick_Itinerary_Work);
                    icon = R.drawable.ic_work;
                    break;
                default:
                    icon = R.drawable.ic_favorite;
                    label = place.label;
                    break;
            }

            setLabel(SpannableUtils.boldText(label, textQuery));
            setIcon(icon);

            // The legend and the distance come from the same proposal for items built from a
            // FavoritePlace, since that constructor copies place.proposal into item.proposal.
            if (place.proposal != null) {
                setLegend(place.proposal.label);
            } else {
                legend.setVisibility(View.GONE);
            }
            if (proposal != null) {
                updateDistance(proposal.latitude, proposal.longitude);
            } else {
                distance.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Content is fixed by the layout, so binding does nothing and a click only reports the
     * selection.
     */
    public static class LocationHolder extends Holder implements View.OnClickListener {
        LocationHolder(View itemView,
                       Listener listener) {
            super(itemView, listener);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mListener.onMyLocationSelected();
        }

        @Override
        public void setData(Item item) {

        }
    }

    public class CalendarHolder extends BaseItemHolder implements View.OnClickListener {
        private Item item;

        CalendarHolder(View itemView,
                       Listener listener) {
            super(itemView, listener);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            AnalyticsTracker.trackAction(Category.Favorite_Places, Action.Select_RDV, Label.None);
            // item.proposal is the event's proposal and is forwarded as is, even when null.
            mListener.onProposalSelected(item.proposal, item.type);
        }

        @Override
        public void setData(@NonNull Item item) {
            this.item = item;

            AutocompleteProposal result = item.proposal;
            CalendarEvent event = item.event;

            setLabel(SpannableUtils.boldText(event.label, textQuery));
            setIcon(R.drawable.ic_calendar_event);
            // The event location is shown as the legend only when it is not blank.
            if (!StringUtils.isBlank(event.location)) {
                setLegend(event.location);
            } else {
                legend.setVisibility(View.GONE);
            }
            if (result != null) {
                updateDistance(result.latitude, result.longitude);
            } else {
                distance.setVisibility(View.GONE);
            }
        }

    }

    public class LineStopHolder extends BaseItemHolder implements View.OnClickListener {
        private Item item;

        LineStopHolder(View itemView, Listener listener) {
            super(itemView, listener);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            AnalyticsTracker.trackAction(Category.Alert_Line, Action.Select_Line_Stop, Label.None);
            mListener.onLineStopSelected(item.lineStop);
        }

        @Override
        public void setData(@NonNull final Item item) {
            this.item = item;

            AutocompleteProposal result = item.proposal;
            LineStop lineStop = item.lineStop;
            setLabel(SpannableUtils.boldText(lineStop.label, textQuery));
            setIcon(R.drawable.ic_item_list_station);

            if (result != null) {
                updateDistance(result.latitude, result.longitude);
            } else {
                distance.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The texts and icon never depend on the item, so they are set once here and setData is empty.
     * Both buttons share this listener and are told apart by view id; any other id throws.
     */
    public static class EnableEventHolder extends Holder implements View.OnClickListener {
        EnableEventHolder(View itemView,
                          Listener listener) {
            super(itemView, listener);

            ImageView icon = itemView.findViewById(R.id.icon);
            TextView title = itemView.findViewById(R.id.permission_title);
            TextView text = itemView.findViewById(R.id.permission_text);
            icon.setImageResource(R.drawable.ic_calendar_event);
            title.setText(R.string.event_permission_title);
            text.setText(R.string.event_permission_text);

            itemView.findViewById(R.id.accept_button).setOnClickListener(this);
            itemView.findViewById(R.id.deny_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.accept_button:
                    mListener.onAcceptEventPermissionClicked();
                    break;
                case R.id.deny_button:
                    mListener.onDenyEventPermissionClicked();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown id");
            }
        }

        @Override
        public void setData(Item item) {

        }
    }

    /**
     * Same structure as EnableEventHolder, with the contact permission texts, icon and callbacks.
     */
    public static class EnableContactHolder extends Holder implements View.OnClickListener {
        EnableContactHolder(View itemView,
                            Listener listener) {
            super(itemView, listener);

            ImageView icon = itemView.findViewById(R.id.icon);
            TextView title = itemView.findViewById(R.id.permission_title);
            TextView text = itemView.findViewById(R.id.permission_text);
            icon.setImageResource(R.drawable.ic_phone_contact);
            title.setText(R.string.contact_permission_title);
            text.setText(R.string.contact_permission_text);

            itemView.findViewById(R.id.accept_button).setOnClickListener(this);
            itemView.findViewById(R.id.deny_button).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.accept_button:
                    mListener.onAcceptContactPermissionClicked();
                    break;
                case R.id.deny_button:
                    mListener.onDenyContactPermissionClicked();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown id");
            }
        }

        @Override
        public void setData(Item item) {

        }
    }

    public class ContactHolder extends BaseItemHolder implements View.OnClickListener {
        private Contact contact;

        ContactHolder(View itemView,
                      Listener listener) {
            super(itemView, listener);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mListener.onContactClicked(contact);
        }

        @Override
        public void setData(@NonNull Item item) {
            contact = item.contact;

            setIcon(R.drawable.ic_round_contact);
            // The display name and the address are each applied only when non-blank.
            if (!StringUtils.isBlank(contact.getDisplayName())) {
                setLabel(SpannableUtils.boldText(contact.getDisplayName(), textQuery));
            } else {
                label.setText("");
            }
            if (!StringUtils.isBlank(contact.getFormattedAddress())) {
                setLegend(contact.getFormattedAddress());
            } else {
                legend.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static row whose click only asks the listener to open the contact picker; binding does
     * nothing.
     */
    public class ContactPickerHolder extends Holder implements View.OnClickListener {
        ContactPickerHolder(View itemView,
                            Listener listener) {
            super(itemView, listener);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mListener.onContactPickerClicked();
        }

        @Override
        public void setData(@NonNull Item item) {

        }
    }
}
