package com.quavinia.fusion.feature.itinerary.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.quavinia.android.common.ui.dialog.SafeDeferredDialogFragment;
import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.Passenger;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.factory.ViewModelFactory;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.ui.dialog.PopupDialogFragment;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsActions;
import com.quavinia.fusion.common.util.AutocompleteUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.OrderUtils;
import com.quavinia.fusion.common.util.SafeItineraryDialogHelper;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.version.compat.AsyncTaskCompat;
import com.quavinia.fusion.feature.calendar.async.PrepareCalendarIntentAsyncTask;
import com.quavinia.fusion.feature.g30.ui.G30Activity;
import com.quavinia.fusion.feature.itinerary.async.PrepareShareItineraryAsyncTask;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.AbstractItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.details.SearchAlternateODDialog;
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.MaasTicketsActivity;
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity;
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.TerTicketsActivity;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.itinerary.viewmodel.ItineraryViewModel;
import com.quavinia.fusion.feature.notification.business.NotificationsBusinessService;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.tgvconnect.business.TGVConnectBusinessService;
import com.quavinia.fusion.feature.wifi.bo.WifiItem;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Fragment displaying the itinerary of an order.
 */
public class OrderItineraryFragment extends AbstractItineraryFragment implements
        ItineraryPlacementSegmentView.Listener,
        ItineraryContentsViewModel.Listener,
        SafeDeferredDialogFragment.Callbacks {
    /**
     * Request code passed with the calendar intent to startActivityForResult.
     */
    private static final int REQUEST_CODE_ADD_TO_CALENDAR = 2;

    private static final String ARG_ORDER_ITINERARY_CARD_DB_ID = "ARG_ORDER_ITINERARY_CARD_DB_ID";
    private static final String ARG_ORDER_ITINERARY_CARD_SERVER_ID = "ARG_ORDER_ITINERARY_CARD_SERVER_ID";
    private static final String ARG_ORDER_ITINERARY_CARD_IS_OUTWARD = "ARG_ORDER_ITINERARY_CARD_IS_OUTWARD";
    private static final String ARG_ORDER_ITINERARY_CARD_DB_PNR = "ARG_ORDER_ITINERARY_CARD_DB_PNR";

    /**
     * Activities hosting this fragment must implement this interface.
     *
     */
    public interface Callbacks extends ItineraryFragment.Callbacks {

        void onShowBarcodes(PassengersData passengersData, View originator);
    }

    public static OrderItineraryFragment newInstance(final OrderItineraryCard orderItineraryCard, final boolean outward) {
        final OrderItineraryFragment fragment = new OrderItineraryFragment();
        final Bundle args = new Bundle();
        // Only identifiers are stored in the arguments. The card itself is reloaded from them.
        args.putLong(ARG_ORDER_ITINERARY_CARD_DB_ID, orderItineraryCard.getDBId());
        args.putString(ARG_ORDER_ITINERARY_CARD_SERVER_ID, orderItineraryCard.getServerId());
        args.putBoolean(ARG_ORDER_ITINERARY_CARD_IS_OUTWARD, outward);
        // The PNR reference is stored so that getItineraryCard can include it in the card lookup.
        args.putString(ARG_ORDER_ITINERARY_CARD_DB_PNR, new OrderBusinessService().getPnrRefForDb(orderItineraryCard.getOrder()));
        fragment.setArguments(args);
        return fragment;
    }
    boolean desynchronized = false;
    private ViewStub orderPnrViewStub;
    private ItineraryOrderPnrView orderPnrView;
    private OrderBusinessService orderBusinessService = new OrderBusinessService();
    private Order order;
    private Itinerary itinerary;
    private boolean outward;
    private OrderItineraryFragment.Callbacks callbacks;
    private NotificationsBusinessService notificationsBusinessService = new NotificationsBusinessService();
    private ViewStub itineraryDataStub;
    private OrderItineraryCard orderItineraryCard;


    private ItineraryViewModel viewModel;


    @Nullable
    @Override
    protected SalesInfo getFare() {
        // Order itineraries expose no fare.
        return null;
    }

    @Override
    protected void setDesynchronizedTravel() {
        // Read by inflateItineraryMenu. Invalidating the menu forces it to be rebuilt, so every
        // option disappears once the travel is out of sync.
        desynchronized = true;
        Activity a = getActivity();
        if (a != null) {
            a.invalidateOptionsMenu();
        }
    }

    /**
     * Shows the order PNR once the roadmap blocks are initialized.
     */
    @Override
    protected void onBlocsInitialized(List<RoadmapSectionViewModel> viewModelList) {
        // The PNR view depends on the loaded order, so it is shown through whenDataLoaded.
        loadOrderPnr();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        orderPnrViewStub = view.findViewById(R.id.order_pnr_view_stub);
        orderPnrView = null;
        itineraryDataStub = view.findViewById(R.id.itinerary_data_component_stub);

        int offset = getResources().getDimensionPixelSize(R.dimen.spacing_default);
        // Only the top padding is set, and the roadmap's other paddings are reset to zero.
        mRoadmapView.setPadding(0, offset, 0, 0);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The options menu is enabled only after loading, and only when an itinerary exists for
        // the requested direction.
        whenDataLoaded(this::enableOptionsMenu);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement Callbacks, or this cast throws ClassCastException on attach.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach. This is why every delegation below checks for null before calling the
        // host.
        callbacks = null;
    }

    @Override
    protected AbstractItineraryFragment.Callbacks getCallbacks() {
        return callbacks;
    }

    @Override
    public void report() {
        if (callbacks != null) {
            callbacks.onRequestReport(getItinerary());
        }
    }

    /**
     * Order itineraries always enable the context.
     */
    @Override
    protected boolean isContextEnabled() {
        return true;
    }

    @Override
    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onCreateOptionsMenuCustom(@NotNull final Menu menu, @NotNull final MenuInflater inflater) {
        super.onCreateOptionsMenuCustom(menu, inflater);
        // Inflation waits for the card because inflateItineraryMenu reads order and
        // orderItineraryCard, which stay null until the load finishes.
        whenDataLoaded(() -> inflateItineraryMenu(inflater, menu));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_share:
                shareItinerary();
                return true;
            case R.id.goto_dual_itinerary:
                jumpToDualItinerary();
                return true;
            case R.id.remove_from_cards:
                confirmRemoval();
                return true;
            case R.id.Duplicate_Itinerary:
                // The duplicate action searches with a null origin.
                onSearchAlternate(null);
                return true;
            case R.id.add_to_calendar:
                addToCalendar();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPressAlternativeDepartureButton(@NonNull final Location departure, @NonNull final Location destination, @NonNull final Date departureDate, final boolean isCompromised) {
        AnalyticsTracker.trackAction(Category.Assistant, isCompromised ? Action.CompromisedConnection : Action.ImportantDelayOrSuppression, Label.SeeAlternativeItinerary);

        AutocompleteProposal departureProposal = AutocompleteUtils.locationToAutocompleteProposal(departure);
        AutocompleteProposal destinationProposal = AutocompleteUtils.locationToAutocompleteProposal(destination);
        startActivity(ItinerarySearchActivity.navigateForAlternativeItinerary(getContext(), departureDate, departureProposal, destinationProposal));
    }

    /**
     * Requests a refresh of the order from the server.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A blank server id comes from the "" default in getServerIdArgument, so no refresh is
        // requested.
        String serverId = getServerIdArgument();
        if (StringUtils.isBlank(serverId)) {
            Timber.w("Blank serverId ! Won't trigger refresh.");
            return;
        }

        orderBusinessService.requestRefresh(serverId);
    }

    @Override
    public void onSearchAlternate(final Location origin) {
        SearchAlternateODDialog.newInstance(getItineraryCard(), 2, origin).show(getChildFragmentManager(), "SEARCH_ALTERNATE_TAG");
    }

    @Override
    public void onSegmentDetails(final ItineraryStep step, final TransportationInfo transportationInfo, final ReferentielType referentielType) {
        if (callbacks != null) {
            callbacks.onSegmentDetails(step, transportationInfo, referentielType);
        }
    }

    @Override
    public void onShowPaperTicketDisclaimer(final View v) { //NOSONAR
        PopupDialogFragment.newInstance(
                getString(R.string.Common_Physical_Ticket),
                getString(R.string.Physical_Ticket_Checking_Condition_Message_Popin)
        ).show(getFragmentManager(), "PAPER_DISCLAIMER");
    }

    @Override
    public void onTransitionDetails(final Location origin, final Location destination, final MapsApiDirectionsRequest.TravelMode travelMode) {
        if (callbacks != null) {
            callbacks.onShowTransitionDetails(origin, destination, travelMode);
        }
    }

    @Override
    public void onDisruptionDetails(@NotNull final TransportationInfo transportationInfo, @NotNull final List<? extends TrainStop> stops, final String destination, @NotNull final List<? extends Disruption> disruptions, @Nullable final List<? extends UserReport> userReports) {
        if (callbacks != null) {
            // The raw List casts pass the wildcard lists to the host's callback without copying.
            // These conversions are unchecked.
            callbacks.onShowDisruptionDetails(transportationInfo, (List) stops, destination, (List) disruptions, (List) userReports);
        }
    }

    @Override
    public void onShareArrivalTimeButtonPressed(final String msg) {
        AnalyticsTracker.trackAction(Category.Assistant, Action.DelayedArrival, Label.ShareMyDelay);

        String subject = getString(R.string.Share_Delay_On_My_Train);
        startActivity(Intents.actionSend(getString(R.string.Share_Arrival_Time), subject, msg));
    }

    @Override
    public void onG30ButtonPressed(final String url) {
        AnalyticsTracker.trackAction(Category.Assistant, Action.DelayedArrival, Label.RequestCompensation);
        // A blank url opens the G30 screen without a target url.
        if (StringUtils.isBlank(url)) {
            startActivity(G30Activity.navigate(getContext()));
        } else {
            startActivity(G30Activity.navigate(getContext(), url));
        }
    }

    @Override
    public void onStationDetails(final Location location, final String line, final String stationUICDestination, final String stationLabelDestination) {
        if (callbacks != null) {
            callbacks.onShowStation(new Station(location), false, line, stationUICDestination, stationLabelDestination);
        }
    }

    @Override
    public void onWifiPressed(final WifiItem wifiItem) {
        TGVConnectBusinessService tgvConnectBusinessService = new TGVConnectBusinessService();
        String webviewUrl = tgvConnectBusinessService.getLoginUrl(wifiItem);
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Wifi_On_Board, Label.None);

        // Open the link in browser
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webviewUrl)));
    }

    @Override
    public void onBarOrder(final String barOrderTrackUrl) {
        AnalyticsTracker.trackAction(Category.BarOrder, Action.Afficher, Label.None);
        startActivity(Intents.web(getContext(), barOrderTrackUrl));
    }

    @Override
    public void onSeatsInfo(final ItineraryStep step) {
        if (callbacks != null) {
            callbacks.onShowSeatsInfo(step.origin.uic, step.destination.uic, step.transportationInfo.number, step.departureDate, step.transportationInfo.trainType, step.transportationInfo.extendedFreeSeatServiceEligible);
        }
    }

    /**
     * Runs the listener once the order itinerary card is loaded.
     */
    private void whenDataLoaded(final DataListener callback) {
        // Without arguments the callback never runs, so the menu and the PNR view stay absent.
        if (getArguments() == null) { //NOSONAR
            return;
        }
        // Once a card is cached, the callback runs at once, synchronously, and no further load is
        // started.
        if (orderItineraryCard != null) {
            callback.onDataLoaded();
            return;
        }

        final long orderId = getArguments().getLong(ARG_ORDER_ITINERARY_CARD_DB_ID, -1);
        // Set here rather than in onCreate so that applyLoadedCard, called later from the
        // observer, sees the requested direction.
        outward = getOutward();

        // The view model is obtained only once and then reused by later calls.
        if (viewModel == null) {
            viewModel = ViewModelFactory.obtainViewModel(ItineraryViewModel.class, this);
        }
        // Observes on the view lifecycle, so this must run only while the fragment's view exists,
        // because getViewLifecycleOwner throws otherwise. Each call adds its own observer, and
        // every non-null emission runs that call's callback again.
        viewModel.loadOrder(orderId, outward).observe(getViewLifecycleOwner(), card -> applyLoadedCard(callback, card));
    }

    private void applyLoadedCard(DataListener callback, OrderItineraryCard card) {
        // A null emission is ignored, and the callback waits for the next non-null card.
        if (card == null) {
            return;
        }
        this.orderItineraryCard = card;
        this.order = orderItineraryCard.getOrder();
        // The itinerary is chosen from the direction stored in the arguments. That is why outward
        // is assigned before the load starts.
        this.itinerary = outward ? order.outwardItinerary : order.inwardItinerary;
        callback.onDataLoaded();
    }

    public List<Passenger> getOrderItineraryCardPassengers() {
        ItineraryCard itineraryCard = getItineraryCard();
        if (itineraryCard instanceof OrderItineraryCard) {
            OrderItineraryCard orderItineraryCard = (OrderItineraryCard) itineraryCard;
            Order order = orderItineraryCard.getOrder();
            List<Passenger> passengers = order.passengers;
            // Passengers are returned only when the list is non-empty and its first entry is
            // non-null. Otherwise the result is null, never an empty list.
            if (null != passengers && !passengers.isEmpty()) {
                Passenger firstPaxe = order.passengers.get(0);
                if (null != firstPaxe) {
                    return order.passengers;
                }
            }
        }
        return null;
    }

    private boolean hasTicketsOrVoucher() {
        return ItineraryUtils.hasTickets(getItineraryCard())
                || ItineraryUtils.hasVoucher(getOrderItineraryCardPassengers());
    }

    /**
     * Shows the order pnr once the order is loaded, if the itinerary has tickets or a voucher.
     */
    private void loadOrderPnr() {
        whenDataLoaded(this::showOrderPnr);
    }

    private void showOrderPnr() {
        if (hasTicketsOrVoucher()) {
            // A ViewStub can be inflated only once because it leaves the hierarchy. The inflated
            // view is therefore kept and reused on later calls.
            if (orderPnrView == null) {
                orderPnrView = (ItineraryOrderPnrView) orderPnrViewStub.inflate();
            }
            // notNull guarantees a non-null string even when the order has no formatted PNR.
            orderPnrView.setOrderPnr(StringUtils.notNull(OrderUtils.formatPnrs(order.pnrReferences)));
        }
    }

    @Override
    public void onShowBarCodes(final PassengersData passengersData, final View originator) { //NOSONAR
        if (callbacks != null) {
            callbacks.onShowBarcodes(passengersData, originator);
        }
    }

    /**
     * Get the serverId to use.
     * <p>
     *
     * @return the serverId of the ItineraryCard or an empty string.
     */
    @NonNull
    private String getServerIdArgument() {
        // Unlike whenDataLoaded, this assumes the arguments are present. A missing key yields "".
        return getArguments().getString(ARG_ORDER_ITINERARY_CARD_SERVER_ID, "");
    }

    @Override
    protected boolean getOutward() {
        // A missing flag defaults to the outward direction.
        return getArguments().getBoolean(ARG_ORDER_ITINERARY_CARD_IS_OUTWARD, true);
    }

    @Override
    protected Itinerary getItinerary() {
        final OrderItineraryCard card = (OrderItineraryCard) getItineraryCard();
        if (card == null) {
            return null;
        }
        final Order order = card.getOrder();
        // Direction comes from the card itself here, not from the fragment's outward argument.
        return card.isOutward() ? order.outwardItinerary : order.inwardItinerary;
    }

    @Override
    protected ItineraryCard getItineraryCard() {
        // The card is looked up again on every call, first by DB id, server id, direction and PNR,
        // then by DB id and direction only.
        OrderItineraryCard orderItineraryCard = new OrderBusinessService().getOrderItineraryCard(
                getArguments().getLong(ARG_ORDER_ITINERARY_CARD_DB_ID, -1),
                getServerIdArgument(),
                getOutward(),
                getArguments().getString(ARG_ORDER_ITINERARY_CARD_DB_PNR, "")
        );
        if (orderItineraryCard == null) {
            // Fallback lookup when the first query finds nothing. It may still return null.
            orderItineraryCard = new ItineraryBusinessService().getOrderCard(getArguments().getLong(ARG_ORDER_ITINERARY_CARD_DB_ID, -1), getOutward());
        }
        return orderItineraryCard;
    }

    @Override
    protected boolean shouldSaveItineraryButtonBeDisplayed() {
        // The save button is never displayed for an order itinerary.
        return false;
    }

    @Nullable
    @Override
    protected OrderItineraryCard.ItineraryStatus getItineraryStatus() {
        final ItineraryCard itineraryCard = getItineraryCard();
        final boolean hasDualCard = itineraryCard != null && itineraryCard.getDualCard() != null;
        // Uses the itinerary field, which is null until applyLoadedCard has run.
        return ItineraryUtils.getStatusFromItinerary(hasDualCard, itinerary);
    }

    @Override
    public void onRequestRouting(final DoorToDoorCategory category, final boolean isCreate) {
        ItineraryCard itineraryCard = getItineraryCard();

        // Routing needs a server id. A card without one gets a toast and the host is not called.
        if (itineraryCard == null || StringUtils.isBlank(itineraryCard.getServerId())) {
            Toast.makeText(getContext(), R.string.Error_Unsynchronized_Travel, Toast.LENGTH_LONG).show();
        } else {
            if (callbacks != null) {
                callbacks.onAddRoutingTrunk(category, itinerary, isCreate);
            }
        }
    }

    private void shareItinerary() {
        AsyncTaskCompat.executeParallel(new PrepareShareItineraryAsyncTask(getContext(), order, outward) {
            @Override
            protected void onPostExecute(final Intent intent) {
                super.onPostExecute(intent);
                // A null intent from the task is ignored and nothing is started.
                if (intent != null) {

                    startActivity(intent);
                }
            }
        });
    }

    private void confirmRemoval() {
        SafeItineraryDialogHelper.showOrderConfirmDeleteDialog(this, order);
    }

    @Override
    public void onConfirmPositive() {
        final ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();
        // Uses the cached card, which is non-null here only if loading finished before the dialog
        // was confirmed.
        itineraryBusinessService.removeCard(orderItineraryCard);

        Activity a = getActivity();
        // A finishing host is not notified. The card is still removed from storage before this
        // check.
        if (a != null && !a.isFinishing()) {
            ((Callbacks) a).onItineraryDeleted();
        }
    }

    @Override
    public void onConfirmNegative() {
    }

    private void enableOptionsMenu() {
        if (itinerary == null) {
            Timber.w("Itinerary not defined!");
            return;
        }
        setHasOptionsMenu(true);
    }

    private void inflateItineraryMenu(final MenuInflater inflater, final Menu menu) {
        if (desynchronized) {
            Timber.w("This travel was out of sync. For security reasons, hide all menu options.");
            return;
        }

        // The remove option is added only when the order allows deletion. Its absence also makes
        // remove_from_cards unreachable.
        if (OrderUtils.isOrderTicketDeletable(order)) {
            inflater.inflate(R.menu.remove_itinerary, menu);
        }

        inflater.inflate(R.menu.order_actions, menu);
        inflater.inflate(R.menu.share, menu);
        inflater.inflate(R.menu.add_to_calendar, menu);
        inflater.inflate(R.menu.duplicate_itinerary_card, menu);

        final MenuItem item = menu.findItem(R.id.goto_dual_itinerary);
        if (orderItineraryCard.getDualCard() != null) {
            // The item opens the opposite direction. An outward page shows the inward label, and
            // the reverse.
            item.setTitle(outward ? R.string.Common_InwardTravel : R.string.Common_OutwardTravel);
        } else {
            // Without a dual card there is nothing to jump to, so the item is removed rather than
            // hidden.
            menu.removeItem(R.id.goto_dual_itinerary);
        }
    }

    private void jumpToDualItinerary() {
        if (callbacks != null) {
            callbacks.onJumpToItineraryCard(orderItineraryCard.getDualCard());
        }
    }

    protected void addToCalendar() {
        new PrepareCalendarIntentAsyncTask(getContext(), order, outward) {
            @Override
            protected void onPostExecute(final Intent intent) {
                super.onPostExecute(intent);

                // Checks that an activity can handle the intent. Starting it unchecked would throw
                // ActivityNotFoundException.
                if (DeviceUtils.supportsIntent(OrderItineraryFragment.this.getContext(), intent)) {
                    startActivityForResult(intent, REQUEST_CODE_ADD_TO_CALENDAR);
                } else {
                    Toast.makeText(OrderItineraryFragment.this.getContext(), R.string.Share_Calendar_No_Application_Available, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    @Override
    public void onTicketsPressed(@NonNull OrderItineraryCard itineraryCard, String stepId) {
        final Order order = itineraryCard.getOrder();
        // An order-less card opens nothing.
        if (order == null) {
            return;
        }
        final PassengersData passengersData = OrderBusinessService.getPassengersDataByStep(order, itineraryCard.isOutward(), stepId);
        // passengersData is dereferenced without a check, so getPassengersDataByStep must return
        // data holding a step for this stepId.
        startActivity(ShowBarcodeActivity.navigate(getActivity(), itineraryCard.getDBId(), itineraryCard.isOutward(), passengersData.step.id, 0, order.source));
    }

    @Override
    public void onDisruptionClicked(TransportationInfo transportationInfo, String destination, List<Disruption> disruptions) {
    }

    @Override
    public void onDisplayAlternativeSuggestion(Itinerary itinerary) {
    }

    @Override
    public void onDismissAlternativeSuggestion() {
    }

    @Override
    public void onDisplayNextDepartureSuggestion(ItineraryStep itineraryStep) {
    }

    @Override
    public void onDismissNextDepartureSuggestion() {
    }

    @Override
    public void onMaasTicketsPressed(@NonNull MaasOrderItineraryCard order) {
        startActivity(MaasTicketsActivity.navigate(getActivity(), order.getOrder()));
    }

    @Override
    public void onRefundTerClicked(@NonNull TEROrder order) {
        ItineraryContentsActions.onOrderSelected(this, order);
    }

    @Override
    public void onProofTerClicked(@NonNull TEROrder order, int proofType) {
        ItineraryContentsActions.onTicketSelected(this, order, proofType);
    }

    @Override
    public void onBuyTicketTer() {
    }

    @Override
    public void onTerTicketsPressed(@NonNull TerOrderItineraryCard itineraryCard) {
        startActivity(TerTicketsActivity.navigate(getActivity(), itineraryCard.getOrder()));
    }

    @Override
    public void onPushTer() {
    }

    @Override
    public void onPushMaas(ObservableField<Boolean> pushedFlow) {
    }

    @Override
    public void onPushVsc() {
    }

    @Override
    public void onEditRepetitions(ItineraryCard itineraryCard) {
    }

    @Override
    public void onDuplicateItinerary(ItineraryCard itineraryCard) {
    }

    @Override
    public void onModifyItinerary(ItineraryCard itineraryCard) {
    }

    @Override
    public void onShareCard(ItineraryCard itineraryCard) {
    }

    @Override
    public void onDeleteCard(ItineraryCard itineraryCard) {
    }


    @Override
    public void onTacExchangeTicketClicked() {
    }

    @Override
    public void onTravelSelected(View view, ItineraryCard itineraryCard) {
    }

    /**
     * Invoked once the order itinerary card is available.
     */
    public interface DataListener {
        void onDataLoaded();
    }
}
