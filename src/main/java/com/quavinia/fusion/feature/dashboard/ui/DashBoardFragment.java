package com.quavinia.fusion.feature.dashboard.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.gravitysnaphelper.OrientationAwareRecyclerView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.quavinia.android.common.extension.FragmentExtensionsKt;
import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.extension.TicketModelExtensionsKt;
import com.quavinia.fusion.common.factory.ViewModelFactory;
import com.quavinia.fusion.common.realtime.RealtimeServiceClient;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Dimensions;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackingAnalyticsGeolocationOrigin;
import com.quavinia.fusion.common.tracking.TrackingSharedPreferences;
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper;
import com.quavinia.fusion.common.ui.dialog.ProgressDialogFragment;
import com.quavinia.fusion.common.userdata.UserDataClient;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.userdata.UserDataEventBus.DataType;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.common.util.AutocompleteUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.aroundme.bo.PoiData;
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;
import com.quavinia.fusion.feature.aroundme.business.PoiBusinessService;
import com.quavinia.fusion.feature.aroundme.loader.AroundMePoiLoader;
import com.quavinia.fusion.feature.autocomplete_refonte.model.builder.AutocompleteActivityBuilder;
import com.quavinia.fusion.feature.autocomplete_refonte.ui.activity.AutocompleteActivity;
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent;
import com.quavinia.fusion.feature.calendar.business.CalendarEventBusinessService;
import com.quavinia.fusion.feature.calendar.loader.CalendarEventsLoader;
import com.quavinia.fusion.feature.calendar.ui.base.EventFeature;
import com.quavinia.fusion.feature.connect.ui.fragment.Refreshable;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.dashboard.business.DashBoardBusinessService;
import com.quavinia.fusion.feature.dashboard.loader.DashBoardCardLoader;
import com.quavinia.fusion.feature.fid.service.FidService;
import com.quavinia.fusion.feature.g30.ui.G30Activity;
import com.quavinia.fusion.feature.geolocation.activity.GeolocationPermissionActivity;
import com.quavinia.fusion.feature.geolocation.fragment.GeolocationPermissionFragment;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.places.ui.FavoritePlaceEditFragment;
import com.quavinia.fusion.feature.pollution.ui.PollutionIndicatorManager;
import com.quavinia.fusion.feature.quickitinerary.ui.fragment.QuickItineraryFragment;
import com.quavinia.fusion.feature.shortcut.ui.AppMenuShortcuts;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.ui.stationboard.StationsTimerTask;
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService;
import com.quavinia.fusion.feature.termobile.ui.TERMobileImportActivity;
import com.quavinia.fusion.feature.tgvmax.business.TGVmaxBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.fusion.feature.train.ui.DisruptionListener;
import com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus;
import com.quavinia.fusion.feature.transilien.ui.MonTransilienDoImportDialog;
import com.quavinia.fusion.feature.travels.tickets.mytickets.ConsultTicketsViewModel;
import com.quavinia.fusion.feature.travels.tickets.mytickets.ImportAndScanTicketActivity;
import com.quavinia.fusion.feature.travels.tickets.mytickets.ScanTicketFragment.Companion.ModeArgs;
import com.quavinia.transporters.model.UrbanLine;

import fr.torrolix.mticketsdk.ui.TicketPresentationActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.openapitools.client.models.CommunityAlertDisruption;
import org.openapitools.client.models.GLZoneInfo;
import org.openapitools.client.models.MaasOrderResponse;
import org.openapitools.client.models.RegionInfo;

import timber.log.Timber;

/**
 * Dashboard screen: a card list over an around-me map, fed by three loaders (1 = cards, 2 = map
 * points of interest, 3 = calendar events) and refreshed by realtime messages, user-data events
 * and a periodic timer. The host activity must implement Callbacks and HeaderActionCallback (both
 * cast in onAttach) and must be a DashBoardActivity (cast in setupRecyclerView), or those casts
 * throw ClassCastException.
 */
public class DashBoardFragment extends AroundMeMapViewFragment implements DashBoardAdapter.Listener,
        LoaderManager.LoaderCallbacks, RealtimeServiceClient.WebSocketServiceClientListener, FavoritePlaceEditFragment.Callbacks,
        MonTransilienDoImportDialog.Callbacks, UserDataClient.Listener, ConfirmAddressEventDialogFragment.Callbacks,
        ImportAgendaDialogFragment.Callbacks, CalendarEventBusinessService.Listener, QuickItineraryFragment.Listener, Refreshable,
        DashBoardBSAnimationObserver.MapInfoCallback, GeolocationPermissionFragment.GeolocationPermissionCallback {
    /**
     * 1000 * 60 * 2 = 120000 ms, the period of the card refresh timer.
     */
    public static final long TWO_MINUTES_IN_MILLISECONDS = 1000 * 60 * 2;
    public static final long ONE_MINUTE_IN_MILLISECONDS = 1000 * 60;
    /**
     * 1000 * 90 = 90000 ms, the minimum delay before a station refresh is due again.
     */
    public static final int NINETY_SECONDS_IN_MILLISECONDS = 1000 * 90;

    public static final String KEY_SWAPPED_FAVORITES_BUNDLE = "favorites-swapped";
    public static final int NB_MAX_STATION_TYPE_ITEM_POOL_SIZE = 1;
    public static final int REQUEST_CODE_SETUP = 5;
    private final FidService fidService = FidService.getInstance();

    private DashBoardAdapter adapter;

    private OrientationAwareRecyclerView recyclerView;
    private View progressView;
    private View seeMyPositionButton;
    @Nullable
    private ConsultTicketsViewModel ticketsViewModel;
    @Nullable
    private DashBoardBSAnimationObserver bottomSheetObserver;

    private PollutionIndicatorManager pollutionIndicatorManager;
    private RealtimeServiceClient realtimeClient;
    private List<Long> swappedFavorites = new ArrayList<>();
    private DashBoardBusinessService dashBoardBusinessService = new DashBoardBusinessService();
    private CalendarEventBusinessService calendarEventBusinessService = new CalendarEventBusinessService();

    private Handler handler;
    @Nullable
    private Callbacks callbacks;
    @Nullable
    private HeaderActionCallback headerActionCallback;
    @Nullable
    private Timer timer;
    @Nullable
    @VisibleForTesting
    StationsTimerTask stationsTimerTask;
    private RecyclerView.LayoutManager layoutManager;
    private EventFeature eventFeature = new EventFeature();
    private UserDataClient userDataClient;
    private boolean whiteToolbar;

    private EnumSet<PoiBusinessService.FilterablePoi> filterablePois = EnumSet.noneOf(PoiBusinessService.FilterablePoi.class);

    private CameraPosition lastCameraPosition;
    private VisibleRegion lastVisibleRegion;
    private View mapLayerView;

    @Nullable
    private AtomicBoolean stationsRefreshScheduled = new AtomicBoolean(false);
    @Nullable
    private AtomicBoolean itinerariesRefreshScheduled = new AtomicBoolean(false);

    @Nullable
    @VisibleForTesting
    Set<String> scheduledStationUics = new HashSet<>();
    private final AtomicBoolean cardsRefreshScheduled = new AtomicBoolean(false);
    @Nullable
    private ProposalTimestamp pendingQuickItinerarySearch;
    @Nullable
    private Date pendingEventStart;
    @Nullable
    private FavoritePlace pendingFavoritePlace;

    /**
     * The baseline is the camera captured by the last points-of-interest load in onCreateLoader. A
     * change counts when there is no baseline yet, when zoom moves by more than 0.5 (for example
     * 14.2 to 14.8), or when the new target leaves the last visible region.
     */
    private boolean isCameraChangeSignificant(final CameraPosition newCameraPosition) {
        return lastCameraPosition == null
                || lastVisibleRegion == null
                || Math.abs(lastCameraPosition.zoom - newCameraPosition.zoom) > 0.5
                || !lastVisibleRegion.latLngBounds.contains(newCameraPosition.target);
    }

    private void hideHomeShortcut() {
        AppMenuShortcuts.getInstance().hideHomeMenuShortcut(getActivity());
    }

    /**
     * The bottom sheet observer is tied to the fragment lifecycle and removed again in
     * onDestroyView.
     */
    private void setupRecyclerView() {
        adapter = new DashBoardAdapter(getActivity(), getChildFragmentManager(), this, swappedFavorites);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //noinspection ConstantConditions
        recyclerView.addItemDecoration(new DashboardItemDecoration(getContext()));

        // limit the pool of recycled station item views (view type 30)
        RecyclerView.RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
        recycledViewPool.setMaxRecycledViews(30, NB_MAX_STATION_TYPE_ITEM_POOL_SIZE);

        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);

        //noinspection ConstantConditions
        bottomSheetObserver = new DashBoardBSAnimationObserver(((DashBoardActivity) getActivity()), this, layoutManager, adapter);
        getLifecycle().addObserver(bottomSheetObserver);
    }

    private void onValidateTorrolixConfirmed(@NonNull Dimensions dimensions, @NonNull TicketModel ticketModel, DialogInterface dialogInterface, int which) {
        AnalyticsTracker.trackAction(
                Category.Valider,
                Action.Maas_Torrolix_Popin_Confirmation_Validation_Ticket_Validable_Autovalidation,
                Label.Maas_Torrolix_Clic_Valider,
                dimensions
        );
        ticketsViewModel.onValidateTorrolixTicket(ticketModel);
    }

    private static void trackTorrolixValidateCancel(@NonNull Dimensions dimensions, DialogInterface dialogInterface, int which) {
        AnalyticsTracker.trackAction(
                Category.Annuler,
                Action.Maas_Torrolix_Popin_Confirmation_Validation_Ticket_Validable_Autovalidation,
                Label.Maas_Torrolix_Clic_Annuler,
                dimensions
        );
    }

    private static void adjustViewTopMarginToToolbar(final View view, final Toolbar toolbar) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = toolbar.getBottom();
        view.setLayoutParams(layoutParams);
    }

    public DashBoardFragment() {
        super();
    }

    /**
     * An Torrolix ticket without a validation token opens nothing. Non-Torrolix states are ignored
     * here.
     */
    private void handleTicketsViewState(ConsultTicketsViewModel.TicketsViewState ticketsViewState) {
        if (ticketsViewState instanceof ConsultTicketsViewModel.TicketsViewState.Torrolix) {
            if (ticketsViewState instanceof ConsultTicketsViewModel.TicketsViewState.Torrolix.TorrolixTicket) {
                String deepLink = ((ConsultTicketsViewModel.TicketsViewState.Torrolix.TorrolixTicket) ticketsViewState).getTorrolixTicket().getValidationToken();
                if (deepLink != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("token", deepLink);
                    @SuppressWarnings("ConstantConditions") Intent intent = new Intent(requireContext(), TicketPresentationActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (ticketsViewState instanceof ConsultTicketsViewModel.TicketsViewState.Torrolix.TorrolixQrCodeValidation) {
                startActivity(ImportAndScanTicketActivity.navigate(
                        requireContext(),
                        ModeArgs.TORROLIX,
                        ((ConsultTicketsViewModel.TicketsViewState.Torrolix.TorrolixQrCodeValidation) ticketsViewState).getTorrolixTicket(),
                        1
                ));
            }
        }
    }

    private void onFirebaseFlagUpdated(Void voi) {
        restartDashboardLoader();
    }

    private void onBackFlagUpdated(Object obj) {
        restartDashboardLoader();
    }

    /**
     * The flag is cleared even when the fragment is no longer resumed. Otherwise a post that lands
     * after onPause would leave it set and block every later card refresh.
     */
    private void reloadCards() {
        if (isResumed()) {
            Timber.v("Do reloadCards all cards.");
            restartDashboardLoader();
        }
        cardsRefreshScheduled.set(false);
    }

    /**
     * Same debounce as reloadCards: the flag is always reset, so the next
     * scheduleItinerariesUpdate can post again.
     */
    private void refreshItineraries() {
        if (isResumed()) {
            //noinspection ConstantConditions
            adapter.notifyItineraryChanged();
        }
        //noinspection ConstantConditions
        itinerariesRefreshScheduled.set(false);
    }

    /**
     * The flag is always reset, whether or not the adapter accepted the update. The return value
     * of notifyStationChanged only drives the log line.
     */
    private void refreshStationCards() {
        if (isResumed() && adapter.notifyStationChanged()) {
            Timber.v("Station card update sent to adapter");
        }
        //noinspection ConstantConditions
        stationsRefreshScheduled.set(false);
    }

    /**
     * restartLoader discards the previous result and loads again. initLoader is used only when
     * loader 3 does not exist yet.
     */
    private void initOrRestartCalendarLoader() {
        @SuppressWarnings("unchecked") Loader<Object> calendarImportLoader = getLoaderManager().getLoader(3);
        if (calendarImportLoader != null) {
            getLoaderManager().restartLoader(3, null, this);
        } else {
            getLoaderManager().initLoader(3, null, this);
        }
    }

    /**
     * Restarted only while resumed, so camera moves in the background do not trigger a reload. The
     * next significant camera change restarts the loader.
     */
    private void initOrRestartPoiLoader() {
        if (isResumed()) {
            @SuppressWarnings("unchecked") Loader<Object> loaderPoiMarker = getLoaderManager().getLoader(2);
            if (loaderPoiMarker == null) {
                getLoaderManager().initLoader(2, null, this);
            } else {
                getLoaderManager().restartLoader(2, null, this);
            }
        }
    }

    private void refreshPlaceholderVisibility() {
        boolean aroundMeVisible = dashBoardBusinessService.isItemConfigVisible(getContext(), DashBoardItem.DashBoardItemType.AROUND_ME);
        boolean quickItineraryVisible = dashBoardBusinessService.isItemConfigVisible(getContext(), DashBoardItem.DashBoardItemType.QUICK_ITINERARY);
        setPlaceholderVisible(aroundMeVisible || quickItineraryVisible);
    }

    private void showLoadingDialog(boolean isLoading) {
        if (isLoading) {
            FragmentExtensionsKt.safeShow(ProgressDialogFragment.newInstance(), getParentFragmentManager(), "LOADING_DIALOG_TAG");
        } else {
            FragmentExtensionsKt.safeDismissByTag(getParentFragmentManager(), "LOADING_DIALOG_TAG");
        }
    }

    private void scheduleStationsIfNeeded() {
        if (isStationsRefreshDue()) {
            scheduleStationsRefresh(new ArrayList<>(scheduledStationUics), true);
        }
    }

    private void restartDashboardLoader() {
        getLoaderManager().restartLoader(1, null, this);
    }

    private void openFavoritePlaceItinerary(@NonNull final FavoritePlace favoritePlace) {
        openFavoriteItineraryWithProposal(favoritePlace, favoritePlace.proposal);
    }

    private void openFavoriteItineraryWithProposal(@Nullable final FavoritePlace favoritePlace, AutocompleteProposal proposalDestination) {
        openItineraryFromPlace(favoritePlace, null, proposalDestination);
    }

    /**
     * Without foreground location permission, the destination is kept in
     * pendingQuickItinerarySearch so that onPermissionGeolocationAllowed can replay the search
     * once access is granted. The method then carries on and tries to build the start proposal
     * from the current location.
     */
    @SuppressLint("StaticFieldLeak")
    private void openItineraryFromPlace(final FavoritePlace favoritePlace, final Date eventStart, final AutocompleteProposal proposalDestination) {
        if (!LocationUtils.checkForegroundLocationPermission(getContext())) {
            pendingQuickItinerarySearch = new ProposalTimestamp(proposalDestination);
            pendingEventStart = eventStart;
            pendingFavoritePlace = favoritePlace;
            startActivity(GeolocationPermissionActivity.newInstance(getContext(), TrackingAnalyticsGeolocationOrigin.LABEL_GEOLOCATION_GOTO_FAVORITE_PLACES));
            adapter.notifyAroundMeChanged();
        }
        AutocompleteProposal myLocationProposal = LocationUtils.makeMyLocationProposal(getContext());
        if (myLocationProposal == null) {
            Toast.makeText(getActivity(), getString(R.string.Quick_Itinerary_No_Geoloc), Toast.LENGTH_SHORT).show();
        }

        notifyGoToPlaceItinerary(myLocationProposal, eventStart, favoritePlace, proposalDestination);
    }

    private void openItineraryAtDate(final Date eventStart, final AutocompleteProposal autocompleteProposal) {
        openItineraryFromPlace(null, eventStart, autocompleteProposal);
    }

    @Override
    public int getAroundMeMapViewId() {
        return R.id.dashboard_map_view;
    }

    private void openMyPositionGeolocation() {
        startActivity(GeolocationPermissionActivity.newInstance(getContext(), TrackingAnalyticsGeolocationOrigin.LABEL_GEOLOCATION_SEE_MY_POSITION));
    }

    /**
     * The flag is inverted before it reaches the host. refreshPlaceholderVisibility passes true
     * when the around-me or quick-itinerary item is shown, which tells the host to hide its
     * placeholder. onStop passes false, which tells it to show the placeholder.
     */
    private void setPlaceholderVisible(boolean visibility) {
        if (callbacks != null) {
            callbacks.displayPlaceholderBelowToolbar(!visibility);
        }
    }

    private void showConfirmAddressDialog(CalendarEvent event) {
        ConfirmAddressEventDialogFragment.newInstance(event)
                .show(getChildFragmentManager(), "CONFIRM_ADDRESS_DIALOG_TAG");
    }

    public static DashBoardFragment newInstance() {
        return new DashBoardFragment();
    }

    private void showFavoritePlaceDialog(FavoritePlace place) {
        FavoritePlaceEditFragment dialog = FavoritePlaceEditFragment.newInstance(place);
        dialog.setCallbacks(this);
        dialog.show(getFragmentManager(), "FAVORITE_PLACE_DIALOG_TAG");
    }

    private void showImportAgendaDialog() {
        eventFeature.showImportDialogFragment(getChildFragmentManager(), "IMPORT_CALENDAR_DIALOG_TAG");
    }

    /**
     * Nothing is sent when there is no start location or no host. When several inputs are present,
     * the order is: an event date wins, then a favorite place, then the plain destination.
     */
    private void notifyGoToPlaceItinerary(
            @Nullable AutocompleteProposal proposalStart,
            @Nullable Date eventStart,
            @Nullable FavoritePlace favoritePlace,
            @Nullable AutocompleteProposal proposalDestination) {
        if (callbacks != null) {
            if (proposalStart != null) {
                if (eventStart != null) {
                    callbacks.onGoToPlaceItineraryWithDate(eventStart, proposalStart, proposalDestination);
                } else if (favoritePlace != null) {
                    callbacks.onGoToPlaceItinerary(proposalStart, favoritePlace);
                } else {
                    callbacks.onGoToPlaceItinerary(proposalStart, proposalDestination);
                }
            }
        }
    }

    /**
     * getValidationMethod must hold the exact name of a ValidationMode constant, because
     * ValidationMode.valueOf throws for any other string. Modes other than AUTO and QR_CODE are
     * tracked with Label.None.
     */
    @NotNull
    private void trackTorrolixValidateClick(@NotNull TicketModel ticketModel) {
        Label label = Label.None;
        Dimensions dimensions = MaasAnalyticsTrackerHelper.getDimensions(requireContext(), ticketModel);
        Category category;
        switch (ConsultTicketsViewModel.ValidationMode.valueOf(ticketModel.getValidationMethod())) {
            case AUTO:
                label = Label.Maas_Torrolix_Clic_sur_Autovalidation;
                break;
            case QR_CODE:
                label = Label.Maas_Torrolix_Clic_sur_QR;
                break;
            default:
                break;
        }
        if (TicketModelExtensionsKt.isOnGoing(ticketModel)) {
            category = Category.Valider_Ticket_Torrolix_Ticket_En_Cours;
        } else {
            category = Category.Valider_Ticket_Torrolix_Ticket_Disponible;
        }
        AnalyticsTracker.trackAction(
                category,
                Action.Dashboard,
                label,
                dimensions
        );
    }

    /**
     * A cancelled java.util.Timer cannot schedule new tasks, so the field is nulled and
     * getOrCreateTimer builds a new one on the next resume. stationsTimerTask is cancelled but
     * kept, so that isStationsRefreshDue can still read its last scheduled run time after resume.
     */
    private void cancelScheduledTasks() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (stationsTimerTask != null) {
            stationsTimerTask.cancel();
        }
    }

    /**
     * Coalesces bursts of requests: getAndSet(true) lets only the first request in a 1000 ms
     * window post a reload, and reloadCards clears the flag afterwards. The flag is an
     * AtomicBoolean because the Timer thread also calls this method. Requests are dropped while
     * the fragment is not resumed.
     */
    private void scheduleCardsUpdate() {
        if (!isResumed()) return;

        Timber.v("Requested full cards update");
        if (!cardsRefreshScheduled.getAndSet(true)) {
            handler.postDelayed(this::reloadCards, 1000);
        } else {
            Timber.v("Card refresh is already scheduled");
        }
    }

    private void scheduleItinerariesUpdate() {
        if (!isResumed()) return;

        Timber.d("Requesting itineraries update");
        if (!itinerariesRefreshScheduled.getAndSet(true)) {
            handler.postDelayed(this::refreshItineraries, 1000);
        }
    }

    private void scheduleStationCardUpdate() {
        if (!isResumed()) return;

        Timber.v("Requested station card update");
        if (!stationsRefreshScheduled.getAndSet(true)) {
            handler.postDelayed(this::refreshStationCards, 1000);
        } else {
            Timber.v("Station card refresh was already scheduled");
        }
    }

    @NonNull
    @VisibleForTesting
    StationsTimerTask createStationsTimerTask(final ArrayList<String> uicCodes) {
        return new StationsTimerTask(uicCodes);
    }

    @VisibleForTesting
    Timer getOrCreateTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        return timer;
    }

    /**
     * Due once at least 90 s have passed since the station task's most recent scheduled run. For
     * example, a run scheduled at t and a check at t + 90000 ms gives 90000 >= 90000, so it is
     * due. Returns false when no station task has ever been created.
     */
    @VisibleForTesting
    boolean isStationsRefreshDue() {
        if (stationsTimerTask == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        long scheduledTime = stationsTimerTask.scheduledExecutionTime();
        return now - scheduledTime >= NINETY_SECONDS_IN_MILLISECONDS;
    }

    /**
     * Train countdown and platform messages refresh only itinerary cards, and station board
     * messages refresh only station cards. USER_DATA has no break: after the optional FID
     * disconnect it falls through, so it also schedules a full card reload like the cases below
     * it.
     */
    @Override
    public void afterMessageProcessed(IncomingMessage message) {
        switch (message.type) {
            case TRAIN_ARRIVAL_COUNTDOWN:
            case TRAIN_ARRIVAL_PLATFORM:
            case TRAIN_DEPARTURE_COUNTDOWN:
            case TRAIN_DEPARTURE_PLATFORM:
                scheduleItinerariesUpdate();
                break;
            case STATION_TRAIN_BOARDS:
                scheduleStationCardUpdate();
                break;
            case USER_DATA:
                if (fidService.shouldShowExpirationPopup() && callbacks != null) {
                    FidService.getInstance().disconnectUserFid();
                }
            case TRAIN_DISRUPTION:
            case CRISIS:
            case TRANSILIEN_CRISIS:
            case LINE_DISRUPTION:
            case REMOVE_LINE_DISRUPTION:
            case USER_ITINERARIES:
            case USER_DEMAT_INFORMATION:
            case APP_DYNAMIC_SETTINGS:
            case MAAS_VTC_CONFIRMED:
            case MAAS_VTC_DRIVER_ON_WAY:
            case MAAS_VTC_DRIVER_ARRIVED:
            case MAAS_VTC_PASSENGER_ON_BOARD:
            case MAAS_VTC_COMPLETED:
            case MAAS_VTC_PARTNER_CANCELLED:
            case MAAS_VTC_BOOKER_CANCELLED:
            case MAAS_VTC_NO_DRIVERS_AVAILABLE:
            case MAAS_VTC_MEETING_POINT_MODIFIED:
                scheduleCardsUpdate();
                break;
        }
    }

    @Override
    public void catalogRedirection(int idCatalog, @Nullable Bundle catalogId) {
        if (callbacks != null) {
            callbacks.onCatalogRedirection(idCatalog, null);
        }
    }

    @Override
    public boolean hasMapPermissions() {
        return LocationUtils.checkLocationEnabledAndLocationPermission(getContext());
    }

    /**
     * The map is turned off whenever accessibility is active, whatever the user's dashboard
     * setting.
     */
    @Override
    public boolean hasUserEnabledMapFeature() {
        return !DeviceUtils.isAccessibilityActivated(getContext()) && dashBoardBusinessService.hasUserEnabledMap(getContext());
    }

    /**
     * Skips scheduling when every code is already in scheduledStationUics, unless
     * forceStationRefresh is set. Otherwise it adds the codes, cancels the previous task and
     * starts a new one, so only one station task is active at a time. The new task receives only
     * uicCodes, not the whole accumulated set. This class adds entries to scheduledStationUics but
     * never removes them.
     */
    @VisibleForTesting
    void scheduleStationsRefresh(ArrayList<String> uicCodes, boolean forceStationRefresh) {
        Timer timer = getOrCreateTimer();
        boolean isTimerReady = timer != null;
        boolean isStationsRequestAlreadyScheduled = scheduledStationUics.containsAll(uicCodes) && !forceStationRefresh;
        if (isTimerReady && !isStationsRequestAlreadyScheduled) {
            scheduledStationUics.addAll(uicCodes);
            if (stationsTimerTask != null) {
                stationsTimerTask.cancel();
            }
            stationsTimerTask = createStationsTimerTask(uicCodes);
            stationsTimerTask.scheduleEveryMinutes(getOrCreateTimer());
        } else {
            Timber.d("Station " + uicCodes + " isTimerReady = " + isTimerReady + " | isStationsRequestAlreadyScheduled = " + isStationsRequestAlreadyScheduled);
        }
    }

    @Override
    public void onAcceptAndroidEventPermission() {
        eventFeature.acceptAndroidEventPermission(getContext());
        initOrRestartCalendarLoader();
    }

    /**
     * swappedFavorites must be restored before setupRecyclerView, because the adapter receives
     * this list instance in its constructor. The bundle keys must match those written in
     * onSaveInstanceState.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        if (savedInstanceState != null) {
            swappedFavorites = (List<Long>) savedInstanceState.getSerializable(KEY_SWAPPED_FAVORITES_BUNDLE);
            pendingQuickItinerarySearch = savedInstanceState.getParcelable("KEY_PENDING_QUICK_ITINERARY_SEARCH");
        }

        setupRecyclerView();
    }

    /**
     * Only a successful return from the setup screen started by onCustomizeDashboard
     * (REQUEST_CODE_SETUP) is handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SETUP:
                    bottomSheetObserver.onRequestCodeSetupReceived();
                    break;
            }
        }
    }

    @Override
    public void onAddFavorite() {
        if (callbacks != null) {
            callbacks.onAddFavorite();
        }
    }

    @Override
    public void onAddItinerary() {
        if (callbacks != null) {
            AnalyticsTracker.trackAction(
                    Category.EVENT_CATEGORY_CUSTOMIZE_DASHBOARD,
                    Action.Dashboard,
                    Label.EVENT_LABEL_SEARCH_ITINERARY_FROM_DASHBOARD
            );
            callbacks.onAddItinerary();
        }
    }

    @Override
    public void onAddStation() {
        if (callbacks != null) {
            AnalyticsTracker.trackAction(
                    Category.EVENT_CATEGORY_CUSTOMIZE_DASHBOARD,
                    Action.Dashboard,
                    Label.EVENT_LABEL_ADD_STATION_TO_DASHBOARD
            );
            callbacks.onAddStation();
        }
    }

    @Override
    public void onAddTicket() {
        if (callbacks != null) {
            AnalyticsTracker.trackAction(
                    Category.EVENT_CATEGORY_CUSTOMIZE_DASHBOARD,
                    Action.Dashboard,
                    Label.EVENT_LABEL_ADD_TICKET_FROM_DASHBOARD
            );

            callbacks.onAddTicket();
        }
    }

    @Override
    public void onAddTrafficInfoLine() {
        if (callbacks != null) {
            AnalyticsTracker.trackAction(
                    Category.EVENT_CATEGORY_CUSTOMIZE_DASHBOARD,
                    Action.Dashboard,
                    Label.EVENT_LABEL_ADD_TRAFFIC_INFO_TO_DASHBOARD);

            callbacks.onSelectTrafficInfoLine();
        }
    }

    @Override
    public void onTorrolixShowButtonCardClicked(@NonNull TicketModel ticketModel) {
        Dimensions dimensions = MaasAnalyticsTrackerHelper.getDimensions(requireContext(), ticketModel);
        AnalyticsTracker.trackAction(
                Category.Afficher_Ticket_Torrolix,
                Action.Dashboard,
                Label.Maas_Torrolix_Clic_sur_Afficher,
                dimensions
        );
        ticketsViewModel.onShowTorrolixTicket(ticketModel);
    }

    /**
     * Only AUTO validation asks for confirmation first: the positive button validates and the
     * negative button only tracks the cancel. Every other method validates immediately.
     */
    @Override
    public void onTorrolixValidateCardClicked(@NonNull TicketModel ticketModel) {
        trackTorrolixValidateClick(ticketModel);
        if (ConsultTicketsViewModel.ValidationMode.AUTO.name().equals(ticketModel.getValidationMethod())) {
            Dimensions dimensions = MaasAnalyticsTrackerHelper.getDimensions(requireContext(), ticketModel);

            @SuppressWarnings("ConstantConditions") AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance("", 0,
                    getString(R.string.torrolix_validation_ticket_confirmation),
                    R.string.Common_Word_Confirm, R.string.Common_Word_Cancel
            );
            alertDialogFragment.setPositiveOnClickListener(
                    (dialog, which) -> onValidateTorrolixConfirmed(dimensions, ticketModel, dialog, which)
            );
            alertDialogFragment.setNegativeOnClickListener(
                    (dialog, which) -> trackTorrolixValidateCancel(dimensions, dialog, which)
            );
            alertDialogFragment.show(getParentFragmentManager(), null);
            AnalyticsTracker.trackPage(
                    ScreenName.Maas_Torrolix_Popin_Confirmation_Validation_Ticket,
                    null,
                    dimensions
            );
        } else {
            ticketsViewModel.onValidateTorrolixTicket(ticketModel);
        }
    }

    /**
     * A FavoritePlaceEditFragment that the fragment manager restores after recreation has lost the
     * listener set in showFavoritePlaceDialog, so it is re-bound here. It is looked up with the
     * same manager and tag used to show it.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        callbacks = (Callbacks) context;
        headerActionCallback = (HeaderActionCallback) context;
        Fragment fragment = getFragmentManager().findFragmentByTag("FAVORITE_PLACE_DIALOG_TAG");
        if (fragment instanceof FavoritePlaceEditFragment) {
            ((FavoritePlaceEditFragment) fragment).setCallbacks(this);
        }
    }

    @Override
    public void onBannerCardClick() {
        if (callbacks != null) {
            callbacks.onBannerCardClick();
        }
    }

    @Override
    public void onBotRequested() {
        if (callbacks != null) {
            callbacks.onBotRequested();
        }
    }

    @Override
    public void onCalendarPermissionRequired() {
        showImportAgendaDialog();
    }

    @Override
    public void onCameraChanged(CameraPosition newCameraPosition) {
        if (isCameraChangeSignificant(newCameraPosition)) {
            initOrRestartPoiLoader();
        }
    }

    @Override
    public void onChooseAddressFromAutocomplete(CalendarEvent event) {
        startActivity(AutocompleteActivity.navigate(new AutocompleteActivityBuilder.Builder(getContext()).destination(event.proposal).build()));
    }

    @Override
    public void onClickAlarm(UrbanLine urbanLine) {
        if (callbacks != null) {
            callbacks.onClickAlarm(urbanLine);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        userDataClient = new UserDataClient();
    }

    @NonNull
    @Override
    public Loader onCreateLoader(final int id, final Bundle args) {
        switch (id) {
            case 1: // dashboard cards
                return new DashBoardCardLoader(getActivity());
            // zoom stays -1 and the coordinates stay 0 when the map is not ready. Storing
            // lastCameraPosition and lastVisibleRegion here resets the baseline used by
            // isCameraChangeSignificant.
            case 2: // points of interest around the map center
                double longitude = 0;
                double latitude = 0;
                double distance = 0;
                int zoom = -1;
                if (getMapView() != null && getMapView().isReady()) {

                    lastCameraPosition = getMapView().getCurrentCameraPosition();
                    lastVisibleRegion = getMapView().getVisibleRegion();

                    zoom = (int) lastCameraPosition.zoom;

                    if (lastVisibleRegion != null) {
                        latitude = lastCameraPosition.target.latitude;
                        longitude = lastCameraPosition.target.longitude;
                        // The search radius is the distance between the visible region's
                        // north-east and south-west corners divided by 1.5. For example, a
                        // diagonal of 3000 gives a radius of 2000.
                        distance = LocationUtils.getDistance(lastVisibleRegion.latLngBounds.northeast.latitude,
                                lastVisibleRegion.latLngBounds.northeast.longitude,
                                lastVisibleRegion.latLngBounds.southwest.latitude,
                                lastVisibleRegion.latLngBounds.southwest.longitude) / 1.5;
                    }
                }

                // A zero in latitude, longitude or distance is treated as unset. In that case the
                // search falls back to the device location with a fixed 1500 radius. When there is
                // no device location either, the zero values are passed on unchanged.
                if ((latitude == 0 || longitude == 0 || distance == 0) && getCurrentLocation() != null) {
                    latitude = getCurrentLocation().getLatitude();
                    longitude = getCurrentLocation().getLongitude();
                    distance = 1500d;
                }

                return new AroundMePoiLoader(getContext(), latitude, longitude, distance, null, zoom);
            case 3: // calendar events
                return new CalendarEventsLoader(getContext(), this);
            default:
                return null;
        }
    }

    /**
     * The menu variant follows whiteToolbar. updateIconToolbar invalidates the options menu so
     * this method runs again with the new value.
     */
    @Override
    public void onCreateOptionsMenu(@NotNull final Menu menu, @NotNull final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        //noinspection ConstantConditions
        inflater.inflate(whiteToolbar ? R.menu.dashboard_toolbar_white : R.menu.dashboard_toolbar_transparent, menu);
        // The call action is kept only when the device can handle a dialer intent.
        Intent callIntent = Intents.dialer("3117");
        if (!DeviceUtils.supportsIntent(getContext(), callIntent)) {
            // Remove 3117 call menu item if not supported by device
            menu.removeItem(R.id.Call_3117_Action);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @SuppressWarnings("NullableProblems") final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onCustomizeDashboard() {
        if (callbacks != null) {
            AnalyticsTracker.trackAction(Category.Dashboard_Setup, Action.Afficher, Label.None);
            callbacks.onShowSetUp(this, REQUEST_CODE_SETUP);
        }
    }

    @Override
    public void onDeletedProposal() {
        Timber.wtf(getClass().getSimpleName(), "The user should not be able to delete a favorite place from here");
    }

    @Override
    public void onDenyAndroidEventPermission() {
        eventFeature.denyAndroidEventPermission(getContext());
        restartDashboardLoader();
    }

    @Override
    public void onDenySncfEventPermission() {
        eventFeature.denySncfEventPermission();
        restartDashboardLoader();
    }

    @Override
    public void onDestroyView() {
        getLifecycle().removeObserver(bottomSheetObserver);
        super.onDestroyView();
    }

    /**
     * Callbacks are cleared on detach, which is why every forwarding method null-checks them
     * before use.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
        headerActionCallback = null;
    }

    @Override
    public void onDetailTerClicked(RegionInfo regionInfo, String destination) {
        if (callbacks != null) {
            callbacks.onDetailTerClicked(regionInfo, destination);
        }
    }

    @Override
    public void onDetailTransilienDisruptionClicked(List<TransilienDisruptionDetail> disruptionsDetails, List<CommunityAlertDisruption> communityAlertDisruptions) {
        if (callbacks != null) {
            callbacks.onDetailTransilienDisruptionClicked(disruptionsDetails, communityAlertDisruptions);
        }
    }

    @Override
    public void onDismissAlternativeSuggestion() {
        scheduleCardsUpdate();
    }

    @Override
    public void onDismissNextDepartureSuggestion() {
        scheduleCardsUpdate();
    }

    @Override
    public void onDisplayAlternativeSuggestion(Itinerary itinerary) {
        if (callbacks != null) {
            callbacks.onDisplayAlternativeSuggestion(itinerary);
        }
    }

    @Override
    public void onDisplayNextDepartureSuggestion(ItineraryStep departure) {
        if (callbacks != null) {
            callbacks.onDisplayNextDepartureSuggestion(departure);
        }
    }

    @Override
    public void onEditItineraryRepeats(ItineraryCard card) {
        if (callbacks != null) {
            callbacks.onEditItineraryRepeats(card);
        }
    }

    @Override
    public void onFavoritePlaceRedirection() {
        if (callbacks != null) {
            callbacks.onShowFavoritePlaces();
        }
    }

    /**
     * A blank URL opens the default G30 screen.
     */
    @Override
    public void onG30ButtonPressed(String url) {
        AnalyticsTracker.trackAction(
                Category.Assistant,
                Action.DelayedArrival,
                Label.RequestCompensation
        );
        if (StringUtils.isBlank(url)) {
            startActivity(G30Activity.navigate(getContext()));
        } else {
            startActivity(G30Activity.navigate(getContext(), url));
        }
    }

    @Override
    public void onGLZoneInfoClicked(GLZoneInfo glZoneInfo) {
        if (callbacks != null) {
            callbacks.onGLZoneInfoClicked(glZoneInfo);
        }
    }

    /**
     * Any global change reloads every card. A calendar import also refreshes the quick-itinerary
     * card.
     */
    @Override
    public void onGlobalDataChanged(DataType type) {
        scheduleCardsUpdate();
        if (type == DataType.IMPORT_CALENDAR_EVENT) {
            //noinspection ConstantConditions
            adapter.notifyQuickItineraryChanged();
        }
    }

    @Override
    public void onImportTransilienFailure(String errorMessage) {
        ApplicationUtils.makeErrorDialog(getContext(), errorMessage).show();
    }

    @Override
    public void onImportTransilienSuccess(TransilienImportStatus result) {
        Toast.makeText(getContext(), result.description, Toast.LENGTH_LONG).show();
        restartDashboardLoader();
    }

    @Override
    public void onLoadFinished(@NonNull Loader loader, Object o) {
        switch (loader.getId()) {
            // A null result keeps the adapter's previous contents. The swapped favorites are
            // reapplied after every load so that swaps survive a reload.
            case 1: // dashboard cards
                Timber.i("LOADER_DASHBOARD onLoadFinished");
                progressView.setVisibility(View.GONE);
                if (o != null) {
                    //noinspection unchecked
                    adapter.setContents((List<DashBoardItem>) o);
                }
                adapter.setSwappedFavorites(swappedFavorites);
                break;
            case 2: // points of interest
                Timber.i("LOADER_POI_MARKER onLoadFinished");
                // Markers and pollution data are applied only when the map can be used and the
                // result is PoiData. An empty marker list clears every marker already on the map.
                if (canUseMapSafely()) {
                    if (o instanceof PoiData) {
                        PoiData poiData = (PoiData) o;
                        List<PoiMarker> placeList = poiData.markers;

                        if (CollectionUtils.isNotEmpty(placeList)) {
                            //noinspection ConstantConditions
                            getMapView().setPointsOfInterestAndDisplay(placeList, false);
                        } else {
                            //noinspection ConstantConditions
                            getMapView().cleanAllMarkers();
                        }

                        pollutionIndicatorManager.setPollutionData(poiData.pollution);
                    }
                }
                break;
            // Loading calendar events only publishes a global IMPORT_CALENDAR_EVENT change.
            // onGlobalDataChanged handles that type by scheduling a card reload and refreshing the
            // quick-itinerary card.
            case 3: // calendar events
                UserDataEventBus.get().publishGlobalChange(DataType.IMPORT_CALENDAR_EVENT);
                break;
        }
    }

    @Override
    public void onLoaderReset(@NonNull final Loader loader) {
    }

    /**
     * Schedules only for a non-empty list that contains a code not yet scheduled, or when the 90 s
     * delay has passed. In the second case the refresh is forced even if every code is already
     * known.
     */
    @Override
    public void onLoadStationsViewModel(StationsViewModel stationViewModel) {
        ArrayList<String> uicCodes = stationViewModel.getStationsUic();
        boolean isStationsNewer = !scheduledStationUics.containsAll(uicCodes);
        boolean isTimerIsExpired = isStationsRefreshDue();
        boolean scheduleStationsRefresh = isStationsNewer || isTimerIsExpired;
        if (!uicCodes.isEmpty() && scheduleStationsRefresh) {
            scheduleStationsRefresh(uicCodes, isTimerIsExpired);
        } else {
            Timber.v("Card refresh is already scheduled NO NEED TO LAUNCH SERVICE !!");
        }
    }

    @Override
    public void onMapClicked(LatLng clickLocation) {
        if (callbacks != null) {
            AnalyticsTracker.trackAction(
                    Category.EVENT_CATEGORY_MAP,
                    Action.Dashboard,
                    Label.EVENT_LABEL_CLICK_CARTO
            );
            callbacks.onAroundMeClick(getMapView().getCurrentCameraPosition());
        }
    }

    /**
     * The compass is located by its view tag, so nothing moves when the tag is absent. The margin
     * update is posted so it runs after the current layout pass, when toolbar.getBottom() reflects
     * the laid-out toolbar.
     */
    @Override
    public void onMapReady() {
        FrameLayout mapView = getMapView();
        if (headerActionCallback == null || mapView == null) return;
        // move the map compass down below the toolbar so it doesn't overlap with it
        final View compassButton = mapView.findViewWithTag("GoogleMapCompass");
        final Toolbar toolbar = headerActionCallback.getToolbar();
        if (compassButton != null && toolbar != null) {
            ViewGroup parent = (ViewGroup) compassButton.getParent();
            parent.post(() -> adjustViewTopMarginToToolbar(compassButton, toolbar));
        }
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.Call_3117_Action) {
            if (callbacks != null) {
                callbacks.onRequestCall3117();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Mirrors onResume. It stops realtime, adapter, timer and user-data updates, so pending
     * debounced posts find the fragment not resumed and do nothing but reset their flags.
     */
    @Override
    public void onPause() {
        super.onPause();
        realtimeClient.disconnect();
        //noinspection ConstantConditions
        adapter.onPause();
        cancelScheduledTasks();
        userDataClient.disconnect();
        new TrackingSharedPreferences(getContext()).setPreviousScreenName(ScreenName.DASHBOARD.getLabel());
    }

    /**
     * Replays the search saved by openItineraryFromPlace. A null date takes the destination path,
     * with the saved favorite place if any, and a non-null date takes the dated path. The pending search is then cleared so it runs
     * only once.
     */
    @Override
    public void onPermissionGeolocationAllowed() {
        // When geolocation page is displayed and the user allows geolocation
        if (pendingQuickItinerarySearch != null) {
            Date startDate = pendingEventStart != null ? pendingEventStart : pendingQuickItinerarySearch.getDate();
            AutocompleteProposal proposalDestination = pendingQuickItinerarySearch.proposal;

            if (startDate == null) {
                openFavoriteItineraryWithProposal(pendingFavoritePlace, proposalDestination);
            } else {
                openItineraryAtDate(startDate, proposalDestination);
            }

            pendingQuickItinerarySearch = null;
            pendingEventStart = null;
            pendingFavoritePlace = null;
        }
    }

    @Override
    public void onPermissionGeolocationDenied() {
        // When geolocation page is displayed and the user denied geolocation
        if (pendingQuickItinerarySearch != null) {
            pendingQuickItinerarySearch = null;
        }
    }

    @Override
    public void onPoiPinClicked(PoiMarker poiMarker) {
        if (callbacks != null) {
            callbacks.onPoiClicked(poiMarker);
        }
    }

    @Override
    public void onPressAlternativeDepartureButton(@NonNull Location departure, @NonNull Location destination, @NonNull Date suggestionDate, boolean isCompromised) {

        AnalyticsTracker.trackAction(
                Category.Assistant,
                isCompromised ? Action.CompromisedConnection : Action.ImportantDelayOrSuppression,
                Label.SeeAlternativeItinerary
        );

        // display the search activity for an alternative itinerary between origin and destination
        final AutocompleteProposal autocompleteProposalDeparture = AutocompleteUtils.locationToAutocompleteProposal(departure);
        AutocompleteProposal autocompleteProposalDestination = AutocompleteUtils.locationToAutocompleteProposal(destination);
        startActivity(ItinerarySearchActivity.navigateForAlternativeItinerary(getContext(), suggestionDate, autocompleteProposalDeparture, autocompleteProposalDestination));
    }

    @Override
    public void onProofTerClicked(TEROrder order) {
        if (callbacks != null) {
            callbacks.onProofTerClicked(order);
        }
    }

    /**
     * Only IMPORT_TER_MOBILE starts a screen here. Every push type is then forwarded to the host.
     */
    @Override
    public void onPushCardClicked(PushInfoViewModel.PushType pushType, Bundle arguments) {
        switch (pushType) {
            case NEW_DEMAT_INFO:
                AnalyticsTracker.trackAction(
                        Category.Onboarding_Demat,
                        Action.Afficher,
                        Label.None
                );
                break;
            case NEW_FID_STATUS:
                AnalyticsTracker.trackAction(
                        Category.Onboarding_Fid_Status,
                        Action.Afficher,
                        Label.None
                );
                break;
            case IMPORT_FID:
                AnalyticsTracker.trackAction(
                        Category.Onboarding_Fid_Push,
                        Action.Afficher,
                        Label.None
                );
                break;
            case IMPORT_TER_MOBILE:
                AnalyticsTracker.trackAction(
                        Category.Onboarding_TER_Mobile_Import,
                        Action.Import,
                        Label.None
                );
                startActivity(TERMobileImportActivity.navigate(getContext()));
                break;
            case TGVMAX_CARD_EXPIRED:
                AnalyticsTracker.trackAction(
                        Category.TGVmax,
                        Action.Reconnecter,
                        Label.None
                );
                break;
            case NEW_FID_DVS:
                AnalyticsTracker.trackAction(
                        Category.Onboarding_New_Tickets_Fid,
                        Action.Afficher,
                        Label.None
                );
                break;
            default:
                break;
        }

        if (callbacks != null) {
            callbacks.onShowScreenFromPush(pushType, arguments);
        }
    }

    /**
     * Each discard is recorded through the matching service, then the cards are reloaded so that
     * the discarded push card disappears.
     */
    @Override
    public void onPushCardDiscarded(PushInfoViewModel.PushType pushType) {
        switch (pushType) {
            case NEW_DEMAT_INFO:
                AnalyticsTracker.trackAction(
                        Category.Onboarding_Demat,
                        Action.Masquer,
                        Label.None
                );
                fidService.discardDashboardDematInfo();
                break;
            case NEW_FID_STATUS:
                AnalyticsTracker.trackAction(
                        Category.Onboarding_Fid_Status,
                        Action.Masquer,
                        Label.None
                );
                fidService.acknowledgeCurrentFidStatus(getContext());
                break;
            case IMPORT_FID:
                AnalyticsTracker.trackAction(
                        Category.Onboarding_Fid_Push,
                        Action.Masquer,
                        Label.None
                );
                fidService.discardFidImportInvite();
                break;
            case IMPORT_TER_MOBILE:
                AnalyticsTracker.trackAction(
                        Category.Onboarding_TER_Mobile_Import,
                        Action.Masquer,
                        Label.None
                );
                new TERMobileBusinessService(getContext()).discard();
                break;
            case TGVMAX_CARD_EXPIRED:
                AnalyticsTracker.trackAction(
                        Category.TGVmax,
                        Action.Masquer,
                        Label.None
                );
                new TGVmaxBusinessService().discardExpirationMessage();
                break;
            default:
                break;
        }
        restartDashboardLoader();
    }

    @Override
    public void onPushMenuItemClicked(MenuItem menuItem) {
        restartDashboardLoader();
    }

    @Override
    public void onQuickItineraryAddClicked() {
        AnalyticsTracker.trackAction(
                Category.EVENT_CATEGORY_MY_ADDRESSES_OTHER,
                Action.Dashboard,
                Label.EVENT_LABEL_ADD_ADDRESS_OTHER
        );
        showFavoritePlaceDialog(null);
    }

    /**
     * An event with a single address opens the search directly. Otherwise the user confirms an
     * address first, and onValidateAddress stores that address before opening the search.
     */
    @Override
    public void onQuickItineraryCalendarClicked(CalendarEvent event) {
        if (event.isUniqueProposal) {
            openItineraryAtDate(event.startDate, event.proposal);
        } else {
            showConfirmAddressDialog(event);
        }
    }

    @Override
    public void onQuickItineraryHomeConfigClicked(FavoritePlace home) {
        AnalyticsTracker.trackAction(
                Category.EVENT_CATEGORY_MY_ADDRESSES_HOME,
                Action.Dashboard,
                Label.EVENT_LABEL_ADD_ADDRESS_HOME
        );
        showFavoritePlaceDialog(home);
    }

    @Override
    public void onQuickItineraryImportAgendaClicked() {
        AnalyticsTracker.trackAction(
                Category.EVENT_CATEGORY_MY_ADDRESSES_RDV,
                Action.Dashboard,
                Label.EVENT_LABEL_ADD_ADDRESS_RDV
        );
        showImportAgendaDialog();
    }

    @Override
    public void onQuickItineraryPlaceClicked(FavoritePlace place) {
        switch (place.type) {
            case HOME:
                AnalyticsTracker.trackAction(
                        Category.EVENT_CATEGORY_MY_ADDRESSES_HOME,
                        Action.Dashboard,
                        Label.EVENT_LABEL_ADDRESS_SEARCH
                );
                break;
            case WORK:
                AnalyticsTracker.trackAction(
                        Category.EVENT_CATEGORY_MY_ADDRESSES_WORK,
                        Action.Dashboard,
                        Label.EVENT_LABEL_ADDRESS_SEARCH
                );
                break;
            case OTHER:
                AnalyticsTracker.trackAction(
                        Category.EVENT_CATEGORY_MY_ADDRESSES_OTHER,
                        Action.Dashboard,
                        Label.EVENT_LABEL_ADDRESS_SEARCH
                );
                break;
        }
        openFavoritePlaceItinerary(place);
    }

    @Override
    public void onQuickItineraryWorkConfigClicked(FavoritePlace work) {
        AnalyticsTracker.trackAction(
                Category.EVENT_CATEGORY_MY_ADDRESSES_WORK,
                Action.Dashboard,
                Label.EVENT_LABEL_ADD_ADDRESS_WORK
        );
        showFavoritePlaceDialog(work);
    }

    @Override
    public void onRedirectTrafficInfoGLZoneInfo() {
        if (callbacks != null) {
            callbacks.onRedirectTrafficInfoGLZoneInfo();
        }
    }

    @Override
    public void onRedirectTrafficInfoRegion() {
        if (callbacks != null) {
            callbacks.onRedirectTrafficInfoRegion();
        }
    }

    @Override
    public void onRefundTerClicked(TEROrder order) {
        if (callbacks != null) {
            callbacks.onRefundTerClicked(order);
        }
    }

    @Override
    public void onRegionPdfSelected(String pdfUrl) {
        if (callbacks != null) {
            callbacks.onRegionPdfSelected(pdfUrl);
        }
    }

    /**
     * Order matters: the realtime client and the card loader start before the timers, and
     * userDataClient subscribes only to the listed data types. The realtime client is created once
     * and reused across resumes. The home shortcut is hidden when location is off or not
     * permitted.
     */
    @Override
    public void onResume() {
        super.onResume();
        ticketsViewModel.updateFirebaseFlags();
        if (headerActionCallback != null) {
            headerActionCallback.handleSearchBarVisibility(R.string.Navigation_Drawer_Dashboard_Title);
        }

        if (realtimeClient == null) {
            realtimeClient = RealtimeServiceClient.newInstance(this);
        }
        realtimeClient.connect();
        restartDashboardLoader();

        startPeriodicRefresh();
        userDataClient.connect(this, EnumSet.of(DataType.USER_FAVORITES, DataType.USER_ITINERARIES, DataType.USER_PLACES, DataType.USER_STATIONS, DataType.IMPORT_CALENDAR_EVENT));
        refreshPlaceholderVisibility();

        if (calendarEventBusinessService.canCalendarSync(getContext())) {
            initOrRestartCalendarLoader();
        }

        if (!LocationUtils.checkLocationEnabledAndLocationPermission(getContext())) {
            hideHomeShortcut();
        }

    }

    /**
     * Timer tasks run on the Timer's own thread, so this task only calls scheduleCardsUpdate,
     * which posts the reload to the main-thread handler. The first run is one minute after resume
     * and later runs are every TWO_MINUTES_IN_MILLISECONDS (120000 ms). scheduleStationsIfNeeded
     * then restarts the station task when it was cancelled in onPause at least 90 s ago.
     */
    @VisibleForTesting
    void startPeriodicRefresh() {
        getOrCreateTimer().schedule(new TimerTask() {
            @Override
            public void run() {
                scheduleCardsUpdate();
            }
        }, DateTime.now().plusMinutes(1).toDate(), TWO_MINUTES_IN_MILLISECONDS);

        scheduleStationsIfNeeded();
    }

    /**
     * Keys must match the ones read back in onActivityCreated. The pending itinerary search is
     * saved so that a permission grant after recreation can still replay it.
     */
    @Override
    public void onSaveInstanceState(@NonNull final Bundle savedInstanceState) {
        savedInstanceState.putSerializable(KEY_SWAPPED_FAVORITES_BUNDLE, (Serializable) swappedFavorites);
        savedInstanceState.putParcelable("KEY_PENDING_QUICK_ITINERARY_SEARCH", pendingQuickItinerarySearch);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Cards are refreshed only when the favorite place dialog is still found under its tag.
     */
    @Override
    public void onSavedProposal() {
        DialogFragment dialog = (DialogFragment) getFragmentManager().findFragmentByTag("FAVORITE_PLACE_DIALOG_TAG");
        if (dialog != null) {
            dialog.dismiss();
            //noinspection ConstantConditions
            adapter.notifyAroundMeChanged();
            adapter.notifyQuickItineraryChanged();
        }
    }

    @Override
    public void onScanTicket() {
        if (callbacks != null) {
            callbacks.onScanTicket(null);
        }
    }

    @Override
    public void onSearchBarClicked() {
        AnalyticsTracker.trackAction(
                Category.Itineraire,
                Action.Dashboard,
                Label.EVENT_LABEL_SEARCH_BAR_DASHBOARD
        );
        startActivity(AutocompleteActivity.navigate(getContext()));
    }

    @Override
    public void onShareArrivalTimeButtonPressed(String summary) {
        AnalyticsTracker.trackAction(
                Category.Assistant,
                Action.DelayedArrival,
                Label.ShareMyDelay
        );
        String subject = getString(R.string.Share_Delay_On_My_Train);
        startActivity(Intents.actionSend(getString(R.string.Share_Arrival_Time), subject, summary));
    }

    @Override
    public void onShowCrisis() {
        if (callbacks != null) {
            callbacks.onShowDefaultCrisis();
        }
    }

    @Override
    public void onShowDisruptionDetails(final TransportationInfo info, String destination, List<Disruption> disruptions, List<UserReport> userReports) {
        if (callbacks != null) {
            callbacks.onShowDisruptionDetails(info, destination, disruptions, userReports);
        }
    }

    @Override
    public void onShowFavorite(final View originatingView, final FavoriteCard card) {
        if (callbacks != null) {
            callbacks.onShowFavorite(originatingView, card);
        }
    }

    @Override
    public void onShowFavorites() {
        if (callbacks != null) {
            AnalyticsTracker.trackAction(
                    Category.EVENT_CATEGORY_CUSTOMIZE_DASHBOARD,
                    Action.Dashboard,
                    Label.EVENT_LABEL_ADD_FAVORITE_TO_DASHBOARD
            );
            callbacks.onShowFavorites();
        }
    }

    @Override
    public void onShowItineraries() {
        if (callbacks != null) {
            callbacks.onShowItineraries();
        }
    }

    @Override
    public void onShowItinerary(final View originatingView, final ItineraryCard card) {
        if (callbacks != null) {
            callbacks.onShowItinerary(card, originatingView);
        }
    }

    @Override
    public void onShowMaasTickets(MaasOrderResponse maasOrderResponse) {
        if (callbacks != null) {
            callbacks.onShowMaasTickets(maasOrderResponse);
        }
    }

    @Override
    public void onShowStation(Station station) {
        if (callbacks != null) {
            callbacks.onShowStation(station);
        }
    }

    @Override
    public void onShowStationPosition(Location completeLocation) {
        AnalyticsTracker.trackAction(
                Category.Gare,
                Action.Afficher,
                Label.None
        );
        startActivity(Intents.closeOrDistantLocationActivity(getActivity(), completeLocation));
    }

    @Override
    public void onShowStations() {
        if (callbacks != null) {
            callbacks.onShowStations();
        }
    }

    @Override
    public void onShowTerTickets(TEROrder terOrder) {
        if (callbacks != null) {
            callbacks.onShowTerTickets(terOrder);
        }
    }

    @Override
    public void onShowTickets(final Order order, final boolean forceDashQr, final String disruptedStepId) {
        if (callbacks != null) {
            callbacks.onShowTickets(order, forceDashQr, disruptedStepId);
        }
    }

    @Override
    public void onShowTransilienCrisis() {
        if (callbacks != null) {
            callbacks.onShowTransilienCrisis();
        }
    }

    @Override
    public void onShowVtcInProgress(@NonNull MaasOrderResponse maasOrderResponse) {
        if (callbacks != null) {
            callbacks.onShowVtcInProgress(maasOrderResponse);
        }
    }

    @Override
    public void onSocketClosed() {

    }

    @Override
    public void onSocketConnected() {

    }

    @Override
    public void onStop() {
        setPlaceholderVisible(false);
        super.onStop();
    }

    /**
     * Toggles the card's id in the same list instance the adapter was given, so no notify call is
     * made here. The adapter receives the list again on each dashboard load.
     */
    @Override
    public void onSwapFavorite(FavoriteCard card) {
        if (swappedFavorites.contains(card.getDBId())) {
            swappedFavorites.remove(card.getDBId());
        } else {
            swappedFavorites.add(card.getDBId());
        }
    }

    @Override
    public void onUnitDataItemChanged(DataType type, long dbId, @Nullable String serverUid) {
        scheduleCardsUpdate();
    }

    @Override
    public void onValidateAddress(CalendarEvent event) {
        calendarEventBusinessService.updateEventLocationByProposal(event);
        openItineraryAtDate(event.startDate, event.proposal);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mapLayerView = view.findViewById(R.id.dashboard_map_layer);
        mapLayerView.setVisibility(View.INVISIBLE);

        seeMyPositionButton = view.findViewById(R.id.dashboard_button_see_my_position);
        seeMyPositionButton.setOnClickListener(v -> openMyPositionGeolocation());

        pollutionIndicatorManager = new PollutionIndicatorManager(getActivity());
        pollutionIndicatorManager.setPollutionButton((TextView) view.findViewById(R.id.aroundme_pollution_button));
        pollutionIndicatorManager.hideIndicator();

        recyclerView = view.findViewById(R.id.dashboard_recycler);
        progressView = view.findViewById(R.id.dashboard_progress);

        ticketsViewModel = ViewModelFactory.obtainViewModel(ConsultTicketsViewModel.class, this);
        ticketsViewModel.getTicketsViewState().observe(getViewLifecycleOwner(),
                ticketsViewState -> handleTicketsViewState(ticketsViewState));
        ticketsViewModel.isLoading().observe(getViewLifecycleOwner(),
                isLoading -> showLoadingDialog(isLoading));
        ticketsViewModel.getFirebaseFlagUpdate().observe(getViewLifecycleOwner(),
                voi -> onFirebaseFlagUpdated(voi));
        ticketsViewModel.listenBackFlagUpdate(getViewLifecycleOwner(), obj -> onBackFlagUpdated(obj));

    }


    /**
     * Ignored unless the fragment is resumed.
     */
    @Override
    public void refresh() {
        if (!isResumed()) return;
        bottomSheetObserver.refresh();
    }

    @Override
    public void updateIconToolbar(final boolean dashboardIsOnTop) {
        if (getActivity() == null) return;
        whiteToolbar = dashboardIsOnTop;
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onShowTickets(final ArrayList<PassengersData> list) {
        if (callbacks != null) {
            callbacks.onShowTickets(list);
        }
    }

    /**
     * Implemented by the host activity. It is cast in onAttach and cleared in onDetach.
     */
    public interface Callbacks extends DisruptionListener {
        void displayPlaceholderBelowToolbar(boolean visibility);

        void onAddStation();

        void onAddFavorite();

        void onAddItinerary();

        void onAddTicket();

        void onBannerCardClick();

        void onBotRequested();

        void onClickAlarm(final UrbanLine urbanLine);

        void onCatalogRedirection(int idCatalog, @Nullable Bundle catalogId);

        void onDetailTransilienDisruptionClicked(List<TransilienDisruptionDetail> disruptionDetails, List<CommunityAlertDisruption> communityAlertDisruptions);

        void onDisplayAlternativeSuggestion(Itinerary itinerary);

        void onDisplayNextDepartureSuggestion(ItineraryStep departureSuggestion);

        void onEditItineraryRepeats(ItineraryCard card);

        void onDetailTerClicked(RegionInfo regionInfo, String destination);

        void onGLZoneInfoClicked(GLZoneInfo glZoneInfo);

        void onGoToPlaceItinerary(AutocompleteProposal proposalStart, AutocompleteProposal proposalDestination);

        void onGoToPlaceItinerary(AutocompleteProposal autocompleteProposal, FavoritePlace favorite);

        void onGoToPlaceItineraryWithDate(Date eventDate, AutocompleteProposal proposalStart, AutocompleteProposal proposalDestination);

        void onPoiClicked(PoiMarker poiLocation);

        void onProofTerClicked(TEROrder order);

        void onRedirectTrafficInfoGLZoneInfo();

        void onRedirectTrafficInfoRegion();

        void onRefundTerClicked(TEROrder order);

        void onRegionPdfSelected(String url);

        void onScanTicket(View originatingView);

        void onSelectTrafficInfoLine();

        void onShowDefaultCrisis();

        void onShowFavorite(View originatingView, FavoriteCard card);

        void onShowFavorites();

        void onShowFavoritePlaces();

        void onShowItineraries();

        void onShowItinerary(ItineraryCard card, View originatingView);

        void onShowMaasTickets(MaasOrderResponse maasOrderResponse);

        void onShowScreenFromPush(PushInfoViewModel.PushType pushType, Bundle additionalArguments);

        void onShowSetUp(Fragment fragment, int requestCode);

        void onShowStation(Station station);

        void onShowStations();

        void onShowTerTickets(TEROrder order);

        void onShowTickets(Order order, boolean toDash, String disruptedStepId);

        void onShowTickets(ArrayList<PassengersData> list);

        void onShowTransilienCrisis();

        void onShowVtcInProgress(@NonNull MaasOrderResponse maasOrderResponse);

        void onRequestCall3117();

        void onTerFaqRedirection();

        void onAroundMeClick(CameraPosition lastCameraPosition);
    }

}
