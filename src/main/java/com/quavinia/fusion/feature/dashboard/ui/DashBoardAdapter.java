package com.quavinia.fusion.feature.dashboard.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.card.MaterialCardView;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.util.ResourceUtils;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.dashboard.ui.catalog.DashboardCatalogCardHolder;
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.quickitinerary.ui.adapter.QuickItineraryCardHolder;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.transporters.model.UrbanLine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.openapitools.client.models.CommunityAlertDisruption;
import org.openapitools.client.models.GLZoneInfo;
import org.openapitools.client.models.MaasOrderResponse;
import org.openapitools.client.models.RegionInfo;

/**
 * Each dashboard card type gets its own holder. Several ad view types share one holder, and the
 * stations holder is kept so the host lifecycle can reach it.
 */
public class DashBoardAdapter extends RecyclerView.Adapter<DashBoardCardHolder> {

    public interface Listener extends PushInfoViewModel.Listener {
        void onSearchBarClicked();

        void catalogRedirection(int typecatalog, @Nullable Bundle extras);

        void onAddStation();

        void onAddFavorite();

        void onShowStations();

        void onShowStation(Station station);

        void onShowStationPosition(Location location);

        void onShowFavorites();

        void onShowFavorite(View view, FavoriteCard card);

        void onShowItineraries();

        void onShowItinerary(View view, ItineraryCard itineraryCard);

        void onSwapFavorite(FavoriteCard card);

        void onEditItineraryRepeats(ItineraryCard itineraryCard);

        void onAddItinerary();

        void onShowMaasTickets(MaasOrderResponse maasOrderResponse);

        void onShowTerTickets(TEROrder order);

        void onShowTickets(ArrayList<PassengersData> bridgeAppTicketOrder);

        void onShowTickets(Order bridgeAppOrders, boolean isOdTicket, String ticketId);

        void onAddTicket();

        void onScanTicket();

        void onShowCrisis();

        void onShowTransilienCrisis();

        void onBannerCardClick();

        void onDismissNextDepartureSuggestion();

        void onDisplayNextDepartureSuggestion(ItineraryStep suggestionStep);

        void onDisplayAlternativeSuggestion(Itinerary itinerary);

        void onDismissAlternativeSuggestion();

        void onPressAlternativeDepartureButton(@NonNull Location departureStation, @NonNull Location arrivalStation, @NonNull Date departureDate, boolean isFromDashboard);

        void onClickAlarm(UrbanLine it);

        void onProofTerClicked(TEROrder order);

        void onRefundTerClicked(TEROrder order);

        void onShowDisruptionDetails(@Nullable TransportationInfo transportationInfo,
                                     @NonNull String lineName,
                                     @NonNull List<Disruption> disruptions,
                                     @NonNull List<UserReport> userReports);

        void onRegionPdfSelected(String pdfUrl);

        void onTorrolixShowButtonCardClicked(TicketModel ticketModel);

        void onTorrolixValidateCardClicked(TicketModel ticketModel);

        void onShareArrivalTimeButtonPressed(String arrivalTime);

        void onAddTrafficInfoLine();

        void onRedirectTrafficInfoRegion();

        void onRedirectTrafficInfoGLZoneInfo();

        void onDetailTerClicked(RegionInfo region, String regionName);

        void onDetailTransilienDisruptionClicked(List<TransilienDisruptionDetail> transilienDisruptionDetails, List<CommunityAlertDisruption> communityAlertDisruptions);

        void onCustomizeDashboard();

        void onLoadStationsViewModel(StationsViewModel stationsViewModel);

        void onShowVtcInProgress(@NonNull MaasOrderResponse maasOrderResponse);

        void onBotRequested();

        void onGLZoneInfoClicked(GLZoneInfo glZoneInfo);

        void onG30ButtonPressed(String pattern);
    }

    /**
     * Both are weak references, so get() can return null once the fragment manager or listener is
     * collected. Holders created after that receive null.
     */
    private final WeakReference<FragmentManager> fragmentManagerRef;

    private final LayoutInflater inflater;

    private final WeakReference<Listener> listenerRef;

    private final ArrayList<DashBoardItem> items = new ArrayList<>();

    @VisibleForTesting
    StationsCardHolder stationsCardHolder;

    /**
     * Resolved once when the adapter is built and applied to every ad container created later.
     */
    private final int adMargin = ResourceUtils.dpToPxFromDimens(R.dimen.ads_home_margins);
    private final int adRadius = ResourceUtils.dpToPxFromDimens(R.dimen.ads_home_radius);

    /**
     * Owned by the adapter. The list is cleared and refilled in place, never replaced.
     */
    private final List<Long> swappedFavorites = new ArrayList<>();

    public DashBoardAdapter(Context context, FragmentManager fragmentManager, Listener listener, List<Long> fSwappedFavorites) {
        this.fragmentManagerRef = new WeakReference<>(fragmentManager);
        inflater = LayoutInflater.from(context);
        this.listenerRef = new WeakReference<>(listener);
        setSwappedFavorites(fSwappedFavorites);
    }

    @Override
    @NonNull
    public DashBoardCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value from getItemType() of the item's DashBoardItemType, so these cases
        // must stay in step with that enum. Any value not listed throws.
        switch (viewType) {
            case 85:
                return new DashboardSetupPageCardHolder(inflater.inflate(R.layout.view_dashboard_setup_page, parent, false), listenerRef.get());
            case 95:
                return new DashboardCatalogCardHolder(inflater, parent, false, listenerRef.get());
            case 10:
                return new SearchBarCardHolder(inflater.inflate(R.layout.view_dashboard_search_bar, parent, false), listenerRef.get());
            case 45:
                return new PushInfoCardHolder(DataBindingUtil.inflate(inflater, R.layout.view_dashboard_push_info, parent, false), listenerRef.get());
            case 65:
                return new TransilienCrisisCardHolder(inflater.inflate(R.layout.view_dashboard_crisis_card, parent, false), listenerRef.get());
            case 35:
                return new CrisisCardHolder(inflater.inflate(R.layout.view_dashboard_crisis_card, parent, false), listenerRef.get());
            case 37:
                return new BannerCardHolder(inflater.inflate(R.layout.view_banner_card, parent, false), listenerRef.get());
            case 20:
                return new FavoritesCardHolder(inflater.inflate(R.layout.view_dashboard_favorites_card, parent, false), listenerRef.get());
            case 25:
                return new ItinerariesCardHolder(inflater, parent, false, listenerRef.get());
            case 30:
                // Every new stations holder overwrites this field, so only the most recently
                // created one is reached by onResume, onPause and onDetachedFromRecyclerView.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_dashboard_stations_card, parent, false);
                stationsCardHolder = new StationsCardHolder(binding, listenerRef.get());
                return stationsCardHolder;
            case 75:
                return new TrafficInfoCardHolder(DataBindingUtil.inflate(inflater, R.layout.view_dashboard_traffic_info, parent, false), listenerRef.get());
            case 60:
                return new QuickItineraryCardHolder(inflater.inflate(R.layout.view_dashboard_quick_itinerary, parent, false), fragmentManagerRef.get());
            case 100:
            case 105:
            case 110:
            case 115:
            case 125:
                return new AdsCardHolder(createAdContainer());
            default:
                throw new IllegalStateException("Unknown dashBoard type");
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull DashBoardCardHolder holder) {
        // The holder is notified before the framework callback, on attach and on detach alike.
        holder.viewAttached();
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull DashBoardCardHolder holder) {
        holder.viewDetached();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull DashBoardCardHolder holder, int position) {
        DashBoardItem item = items.get(position);
        // Swapped favorites are handed over before setData so binding sees them. The same list
        // instance is passed on every bind.
        if (holder instanceof FavoritesCardHolder) {
            FavoritesCardHolder favoritesCardHolder = (FavoritesCardHolder) holder;
            favoritesCardHolder.setSwappedFavorites(swappedFavorites);
        }
        holder.setData(item);
    }

    /**
     * Copies the contents into the adapter's own list and forces a full rebind with no per-item
     * animations. A null list throws.
     */
    public void setContents(final List<DashBoardItem> contents) {
        items.clear();
        items.addAll(contents);
        notifyDataSetChanged();
    }

    public void add(final DashBoardItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * The item must be present. indexOf gives -1 otherwise, and removing index -1 throws.
     */
    public void remove(final DashBoardItem item) {
        int position = items.indexOf(item);
        items.remove(position);
        notifyItemRemoved(position);
        // After the first card goes, the new first card is rebound one second later. The
        // no-argument Handler needs the calling thread to have a Looper.
        if (position == 0 && !items.isEmpty()) {
            new Handler().postDelayed(this::notifyFirstItemChanged, 1000L);
        }
    }

    /**
     * position must be between 0 and the current size, inclusive.
     */
    public void add(final int position, final DashBoardItem item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Copies the ids and sends no change notification. Favorites holders get the list at their
     * next bind.
     */
    public void setSwappedFavorites(List<Long> fSwappedFavorites) {
        swappedFavorites.clear();
        swappedFavorites.addAll(fSwappedFavorites);
    }

    DashBoardItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when there is no search bar.
     */
    int getSearchBarIndex() {
        return indexOfItemType(DashBoardItem.DashBoardItemType.SEARCH_BAR);
    }

    void notifyAroundMeChanged() {
        notifyItemOfType(DashBoardItem.DashBoardItemType.AROUND_ME);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getItemType();
    }

    void notifyItineraryChanged() {
        notifyItemOfType(DashBoardItem.DashBoardItemType.ITINERARY);
    }

    void notifyQuickItineraryChanged() {
        notifyItemOfType(DashBoardItem.DashBoardItemType.QUICK_ITINERARY);
    }

    /**
     * Returns false, and notifies nothing, when no station item is in the list.
     */
    boolean notifyStationChanged() {
        return notifyItemOfType(DashBoardItem.DashBoardItemType.STATION);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // The stations holder can be detached here as well as from onPause, so it may receive
        // viewDetached more than once.
        if (stationsCardHolder != null) {
            stationsCardHolder.viewDetached();
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private void notifyFirstItemChanged() {
        notifyItemChanged(0);
    }

    private int indexOfItemType(DashBoardItem.DashBoardItemType type) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            DashBoardItem dashBoardItem = items.get(i);
            if (dashBoardItem.getType() == type) return i;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Only the first item of the given type is rebound. Later items of the same type are left
     * alone.
     */
    private boolean notifyItemOfType(DashBoardItem.DashBoardItemType type) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            DashBoardItem dashBoardItem = items.get(i);
            if (dashBoardItem.getType() == type) {
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a full-width row holding a rounded card, inset by adMargin on all four sides, which
     * wraps the ad view.
     */
    @NotNull
    private ViewGroup createAdContainer() {
        LinearLayout linearLayout = new LinearLayout(inflater.getContext());
        MaterialCardView materialCardView = new MaterialCardView(inflater.getContext());
        AdManagerAdView publisherAdView = new AdManagerAdView(inflater.getContext());
        linearLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.setMargins(adMargin, adMargin, adMargin, adMargin);
        materialCardView.setLayoutParams(params);
        materialCardView.setRadius(adRadius);
        publisherAdView.setTag("PublisherAdViewTag");
        materialCardView.addView(publisherAdView);
        linearLayout.addView(materialCardView);
        return linearLayout;
    }

    /**
     * The host lifecycle mirrors window attach and detach for the stations card only. Other
     * holders hear nothing from onResume or onPause.
     */
    public void onResume() {
        if (stationsCardHolder != null) {
            stationsCardHolder.viewAttached();
        }
    }

    public void onPause() {
        if (stationsCardHolder != null) {
            stationsCardHolder.viewDetached();
        }
    }

}
