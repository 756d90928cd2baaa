package com.quavinia.fusion.feature.travels.tickets.mytickets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.realtime.RealtimeServiceClient;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.tracking.helpers.TicketsAnalyticsTracker;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.common.userdata.UserDataClient;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.AutocompleteUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.ItineraryDialogHelper;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.version.compat.AsyncTaskCompat;
import com.quavinia.fusion.feature.g30.ui.G30Activity;
import com.quavinia.fusion.feature.itinerary.async.PrepareShareItineraryAsyncTask;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.details.SearchAlternateODDialog;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.train.ui.DisruptionListener;
import com.quavinia.fusion.feature.travels.itineraries.ui.ItinerariesFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.openapitools.client.models.MaasOrderResponse;

import timber.log.Timber;

/**
 * Base screen for the ticket list. It reloads on the first resume, on user-itinerary data events,
 * on dismissed suggestions and after a removal, and once a minute while resumed.
 */
public abstract class ConsultTicketsAbstractFragment extends TrackedFragment implements UserDataClient.Listener,
                                                                                     RealtimeServiceClient.WebSocketServiceClientListener,
                                                                                     ConsultTicketsAdapter.Listener,
                                                                                     View.OnClickListener {

    public static final String REFRESH_ITINERARY_TIMER = "RefreshItineraryTimer";
    /**
     * Shared by all instances. The timer posts its reloads here so they do not run on the timer
     * thread.
     */
    private static final Handler mainHandler = new Handler();
    protected ConsultTicketsAdapter mTicketsAdapter;
    protected RecyclerView mRecycler;
    protected View mEmptyStateScrollView;
    protected View mEmptyView;

    protected View mProgress;

    protected Callbacks mCallbacks;
    private final ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();
    private List<String> pnrsNotFound = null;
    private View pnrNotFoundView;
    private ViewStub pnrNotFoundStub;
    private RealtimeServiceClient webSocketServiceClient;
    private UserDataClient itineraryUserDataClient;
    private Toolbar toolbar;
    /**
     * Only the first resume forces a reload; later resumes pass false.
     */
    private boolean isFirstResume = true;
    private Timer refreshTimer;

    public ConsultTicketsAbstractFragment() {
    }

    @Override
    public void afterMessageProcessed(IncomingMessage msg) {
        // These messages do not reload at once. They restart the one-minute countdown, so a steady
        // stream of them keeps postponing the periodic reload.
        switch (msg.type) {
            case TRAIN_ARRIVAL_COUNTDOWN:
            case TRAIN_ARRIVAL_PLATFORM:
            case TRAIN_DEPARTURE_COUNTDOWN:
            case TRAIN_DEPARTURE_PLATFORM:
            case TRAIN_DISRUPTION:
            case USER_ITINERARIES:
            case USER_TER_ORDERS:
            case USER_DATA:
            case CRISIS:
            case TRANSILIEN_CRISIS:
                Timber.d("afterMessageProcessed, thread name : %s", Thread.currentThread().getName());
                startTimer();
                break;
            default:
                // not handled
                break;
        }
    }

    protected void displayProgress(boolean show) {
        if (mProgress != null) {
            mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns silently when not resumed, so timer ticks and events that arrive after pausing do
     * not touch the views. forceReload is true only on the first resume.
     */
    protected void loadData(boolean forceReload) {
        if (!isResumed()) {
            return;
        }
        getActivity().runOnUiThread(this::showProgress);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // onActivityCreated runs after onViewCreated, so mEmptyView and mRecycler are already
        // looked up here.
        mTicketsAdapter = new ConsultTicketsAdapter(getActivity(), this, mEmptyView);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setHasFixedSize(false);
        mRecycler.setAdapter(mTicketsAdapter);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The hosting activity must implement Callbacks; any other host fails here with a
        // ClassCastException.
        mCallbacks = (Callbacks) getActivity();
    }

    @Override
    public void onCardClicked(final View transitionView, final ItineraryCard card) {
        mCallbacks.onShowItinerary(null, transitionView, card);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.close_import_tickets) {
            hidePnrNotFoundView();
        } else if (id == R.id.see_import_tickets_button) {
            mCallbacks.onShowPnrsNotFound(pnrsNotFound);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itineraryUserDataClient = new UserDataClient();
    }

    @Override
    public void onDeleteCardClicked(ItineraryCard itineraryCard) {
        confirmDeleteCard(itineraryCard);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity once detached.
        mCallbacks = null;
    }

    @Override
    public void onDismissAlternativeSuggestion() {
        AnalyticsTracker.trackAction(Category.Assistant, Action.Transilien_Perturbation, Label.DismissAlternativeItinerary);
        loadData(/* forceReload */false);
    }

    @Override
    public void onDismissNextDepartureSuggestion() {
        AnalyticsTracker.trackAction(Category.Assistant, Action.Transilien_Suppression, Label.DismissNextTrain);
        loadData(/* forceReload */false);
    }

    @Override
    public void onDisplayAlternativeSuggestion(Itinerary itinerary) {
        AnalyticsTracker.trackAction(Category.Assistant, Action.Transilien_Perturbation, Label.SeeAlternativeItinerary);
        mCallbacks.onDisplayAlternativeSuggestion(itinerary);
    }

    @Override
    public void onDisplayNextDepartureSuggestion(ItineraryStep departureSuggestion) {
        AnalyticsTracker.trackAction(Category.Assistant, Action.Transilien_Suppression, Label.SeeNextTrain);
        mCallbacks.onDisplayNextDepartureSuggestion(departureSuggestion);
    }

    @Override
    public void onEditRepetitions(ItineraryCard itineraryCard) {
        mCallbacks.onEditItineraryRepeats(itineraryCard);
    }

    @Override
    public void onG30ButtonPressed(String compensationUrl) {
        AnalyticsTracker.trackAction(Category.Assistant, Action.DelayedArrival, Label.RequestCompensation);
        if (StringUtils.isBlank(compensationUrl)) {
            startActivity(G30Activity.navigate(getContext()));
        } else {
            startActivity(G30Activity.navigate(getContext(), compensationUrl));
        }
    }

    @Override
    public void onGlobalDataChanged(UserDataEventBus.DataType type) {
        switch (type) {
            case USER_ITINERARIES:
                Timber.d("Received global update. Restarting update timer.");
                loadData(/* forceReload */false);
                break;
            default:
                // not handled data type
                break;
        }
    }

    @Override
    public void onMaasTicketsClicked(MaasOrderResponse order) {
        TicketsAnalyticsTracker.trackEventTicketDetailClicked(Action.EVENT_ACTION_TICKET_TRAIN);
        mCallbacks.onShowMaasTickets(order);
    }

    @Override
    public void onModifyOrDuplicateCard(ItineraryCard itineraryCard, boolean modify) {
        // 1: modify the itinerary, 2: duplicate it
        SearchAlternateODDialog.newInstance(itineraryCard, modify ? 1 : 2)
                .show(getParentFragmentManager(), "TAG_ALTERNATES");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the timer and disconnects both clients. onResume reconnects them and
        // builds a fresh socket client each time.
        stopTimer();
        webSocketServiceClient.disconnect();
        itineraryUserDataClient.disconnect();
    }

    @Override
    public void onPressAlternativeDepartureButton(
            @NonNull final Location departure,
            @NonNull final Location destination,
            @NonNull final Date dateTime,
            boolean itineraryHasBeenIgnored
    ) {
        AnalyticsTracker.trackAction(
                Category.Assistant,
                itineraryHasBeenIgnored ? Action.CompromisedConnection : Action.ImportantDelayOrSuppression,
                Label.SeeAlternativeItinerary
        );

        final AutocompleteProposal ap1 = AutocompleteUtils.locationToAutocompleteProposal(departure);
        final AutocompleteProposal ap2 = AutocompleteUtils.locationToAutocompleteProposal(destination);

        startActivity(ItinerarySearchActivity.navigateForAlternativeItinerary(getContext(), dateTime, ap1, ap2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer starts before the clients connect, so the first automatic reload comes one
        // minute after resuming.
        startTimer();
        webSocketServiceClient = RealtimeServiceClient.newInstance(this);
        webSocketServiceClient.connect();
        itineraryUserDataClient.connect(this, EnumSet.of(UserDataEventBus.DataType.USER_ITINERARIES));
        loadData(/* forceReload */isFirstResume);
        isFirstResume = false;
    }

    protected void onRetrieveItineraries(final List<BindableViewModel<?>> viewModels) {
        if (!isResumed()) {
            return;
        }
        // The adapter must receive the new models before it is asked which position to animate.
        mTicketsAdapter.setGenericViewModels(viewModels);
        int positionToAnimate = mTicketsAdapter.getPositionFromBusinessIdToAnimate();

        List<ItineraryContentsViewModel> itineraryViewModels = new ArrayList<>();
        for (BindableViewModel<?> tripItineraryViewModel : viewModels) {
            if (tripItineraryViewModel instanceof ItineraryContentsViewModel) {
                itineraryViewModels.add((ItineraryContentsViewModel) tripItineraryViewModel);
            }
        }
        // Only itinerary view models feed the title. A null title leaves the toolbar title
        // unchanged.
        String title = ItineraryUtils.findTitleForItinerary(getContext(), itineraryViewModels);
        if (title != null && toolbar != null) {
            toolbar.setTitle(title);
        }

        if (positionToAnimate != RecyclerView.NO_POSITION) {
            mRecycler.smoothScrollToPosition(positionToAnimate);
        }
        // The empty state and the progress indicator are updated through the UI thread.
        getActivity().runOnUiThread(() -> onItemsLoaded(viewModels));
    }

    /**
     * A non-empty list is kept for the "see" button and shown in the banner. An empty list clears
     * it and hides the banner.
     */
    protected void onRetrievePnrsNotFound(@NonNull final List<String> pnrsNotFoundResponse) {
        if (!pnrsNotFoundResponse.isEmpty()) {
            pnrsNotFound = pnrsNotFoundResponse;
            inflatePnrNotFoundView();
            showImportFailures();
        } else {
            pnrsNotFound = null;
            hidePnrNotFoundView();
        }
    }

    @Override
    public void onShareArrivalTimeButtonPressed(String arrivalTime) {
        AnalyticsTracker.trackAction(Category.Assistant, Action.DelayedArrival, Label.ShareMyDelay);

        final String subject = getString(R.string.Share_Delay_On_My_Train);
        final String itinerarySharingTitle = getString(R.string.Share_Arrival_Time);
        startActivity(Intents.actionSend(itinerarySharingTitle, subject, arrivalTime));
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onShareClicked(final ItineraryCard card) {
        // Order cards share the order together with its direction; every other card shares its
        // itinerary. A null intent starts nothing.
        final PrepareShareItineraryAsyncTask shareTask;
        if (card instanceof OrderItineraryCard) {
            final Order o = ((OrderItineraryCard) card).getOrder();
            final boolean outward = card.isOutward();
            shareTask = new PrepareShareItineraryAsyncTask(getActivity(), o, outward) {
                @Override
                protected void onPostExecute(final Intent intent) {
                    super.onPostExecute(intent);
                    if (intent != null) {
                        ConsultTicketsAbstractFragment.this.startActivity(intent);
                    }
                }
            };
        } else {
            shareTask = new PrepareShareItineraryAsyncTask(getActivity(), card.getItinerary()) {
                @Override
                protected void onPostExecute(final Intent intent) {
                    super.onPostExecute(intent);
                    if (intent != null) {
                        ConsultTicketsAbstractFragment.this.startActivity(intent);
                    }
                }
            };
        }
        // The task goes to the parallel executor, so it does not wait behind other queued tasks.
        AsyncTaskCompat.executeParallel(shareTask);
    }

    @Override
    public void onShowDefaultCrisis() {
        mCallbacks.onShowDefaultCrisis();
    }

    @Override
    public void onShowDisruptionDetails(TransportationInfo transportationInfo, String departureLabel, List<Disruption> disruptionList) {
        mCallbacks.onShowDisruptionDetails(transportationInfo, departureLabel, disruptionList, null);
    }

    @Override
    public void onShowTransilienCrisis() {
        mCallbacks.onShowTransilienCrisis();
    }

    @Override
    public void onSocketClosed() {
        //Not implemented
    }

    @Override
    public void onSocketConnected() {
        //Not implemented
    }

    @Override
    public void onTerTicketsClicked(TEROrder terOrder) {
        mCallbacks.onShowTerTickets(terOrder);
    }

    @Override
    public void onTicketsClicked(Order o, boolean related, String productId) {
        mCallbacks.onShowTickets(o, related, productId);
    }

    @Override
    public void onTicketsClicked(ArrayList<PassengersData> passengersData) {
        mCallbacks.onShowTickets(passengersData);
    }

    @Override
    public void onUnitDataItemChanged(UserDataEventBus.DataType type, long id, @Nullable String serverUid) {
        switch (type) {
            case USER_ITINERARIES:
                Timber.d("Received global update. Restarting update timer.");
                loadData(/* forceReload */false);
                break;
            default:
                // not handled data type
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler = view.findViewById(R.id.recycler);
        mEmptyStateScrollView = view.findViewById(R.id.consult_ticket_scrollview);
        mEmptyView = view.findViewById(android.R.id.empty);
        pnrNotFoundStub = view.findViewById(R.id.viewstub);
        mProgress = view.findViewById(R.id.progress);
        toolbar = view.findViewById(R.id.toolbar);
    }

    public void startTimer() {
        Timber.d("startTimer");

        // A cancelled java.util.Timer cannot be rescheduled, so each start cancels the old timer
        // and builds a new one. Every call therefore pushes the next reload a full minute away.
        stopTimer();
        refreshTimer = new Timer(REFRESH_ITINERARY_TIMER);
        // Fixed-rate ticks every 60 * 1000 = 60000 ms, with the first tick one minute after
        // scheduling; ticks missed while the process is delayed are run back to back to catch up.
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            private void reloadData() {
                loadData(/* forceReload */false);
            }

            @Override
            public void run() {
                // run() executes on the timer's own thread, so the reload is posted to the shared
                // handler instead of being called directly.
                mainHandler.post(this::reloadData);
            }
        }, 60 * 1000, 60 * 1000);
    }

    public void stopTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            // purge drops the cancelled tasks from the timer's queue.
            refreshTimer.purge();
        }

        refreshTimer = null;
    }

    private void hidePnrNotFoundView() {
        // Nothing happens before the stub is inflated. Once shown, hiding the banner also deletes
        // the stored unfound PNRs, so closing it clears them for good.
        if (pnrNotFoundView != null) {
            pnrNotFoundView.setVisibility(View.GONE);
            removeStoredPnrsNotFound();
        }
    }

    private void inflatePnrNotFoundView() {
        if (pnrNotFoundView == null) {
            // A ViewStub can be inflated only once, because it removes itself from its parent, so
            // the inflated view is cached and reused.
            pnrNotFoundView = pnrNotFoundStub.inflate();
        }
    }

    private void onItemsLoaded(List<BindableViewModel<?>> viewModels) {
        updateEmptyState(CollectionUtils.isEmpty(viewModels));
        displayProgress(false);
    }

    private void onItineraryRemoved(Boolean success) {
        // A null or false result means nothing was removed, so no tracking or reload happens.
        if (success == null || !success) {
            return;
        }
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Supprimer, Label.None);
        loadData(/* forceReload */false);
    }

    private void removeCardAndNotify(ItineraryCard card, MutableLiveData<Boolean> removeObservable) {
        itineraryBusinessService.removeCard(card);
        // postValue is required here because this runs on the disk IO executor and not on the main
        // thread.
        removeObservable.postValue(true);
    }

    private void removeItineraryCardInBackground(ItineraryCard card) {
        MutableLiveData<Boolean> removeObservable = new MutableLiveData<>();
        // The observer is tied to this fragment's lifecycle. A result posted while the fragment is
        // stopped is delivered when it becomes active again.
        removeObservable.observe(this, this::onItineraryRemoved);

        AppExecutors.runOnDiskIO(() -> removeCardAndNotify(card, removeObservable));
    }

    private void removeItineraryCardOnly(ItineraryCard itineraryCard, FragmentActivity activity) {
        removeItineraryCardInBackground(itineraryCard);
    }

    private void removeOrderCard(ItineraryCard itineraryCard, FragmentActivity activity) {
        removeItineraryCardInBackground(itineraryCard);
    }

    private void removeStoredPnrsNotFound() {
        new OrderBusinessService().removePnrsNotFound();
    }

    private void removeTerCardAndReload(FragmentActivity activity, TerOrderItineraryCard itineraryCard) {
        AnalyticsTracker.trackAction(Category.TER, Action.Supprimer, Label.None);
        final TEROrder terOrder = itineraryCard.getOrder();
        // TER removal runs on the calling thread and reloads straight after. The other card types
        // reload only once the background removal reports success.
        new OrderBusinessService().removeTerCard(activity, terOrder);
        loadData(/* forceReload */false);
    }

    private void removeTerOrderCard(ItineraryCard itineraryCard, FragmentActivity activity) {
        removeTerCardAndReload(activity, (TerOrderItineraryCard) itineraryCard);
    }

    private void showImportFailures() {
        // Exactly one failure names that PNR, hides the "see" button and labels the close button
        // OK. Two or more failures show the count, enable the "see" button and label it Close.
        boolean showOnePnrFailure = pnrsNotFound.size() == 1;
        String text;
        int message;
        int buttonText;
        if (showOnePnrFailure) {
            text = getString(R.string.Itinerary_Single_Import_Failed, pnrsNotFound.get(0));
            message = R.string.Itinerary_Error_Single_Import_Failed;
            buttonText = R.string.Common_OK;
        } else {
            text = getString(R.string.Itinerary_Several_Import_Failed, pnrsNotFound.size());
            message = R.string.Itinerary_Error_Several_Import_Failed;
            buttonText = R.string.Common_Word_Close;
        }

        // pnrNotFoundView must already be inflated; onRetrievePnrsNotFound inflates it first.
        showPnrNotFoundMessage(text, message);

        final Button seeImportTicketsButton = pnrNotFoundView.findViewById(R.id.see_import_tickets_button);
        if (showOnePnrFailure) {
            seeImportTicketsButton.setVisibility(View.GONE);
            seeImportTicketsButton.setOnClickListener(null);
        } else {
            seeImportTicketsButton.setVisibility(View.VISIBLE);
            seeImportTicketsButton.setOnClickListener(this);
        }

        final Button closeButton = pnrNotFoundView.findViewById(R.id.close_import_tickets);
        closeButton.setOnClickListener(this);
        closeButton.setText(buttonText);
    }

    private void showPnrNotFoundMessage(final String pnrNotFoundText, final int messageResource) {
        final TextView pnrNotFoundTitle = pnrNotFoundView.findViewById(R.id.pnr_not_found_title);
        final TextView pnrNotFoundErrorMessage = pnrNotFoundView.findViewById(R.id.pnr_not_found_error_message);
        pnrNotFoundTitle.setText(pnrNotFoundText);
        pnrNotFoundErrorMessage.setText(messageResource);
    }

    private void showProgress() {
        displayProgress(true);
    }

    /**
     * An empty list shows both empty views and hides the list and the toolbar; a non-empty list
     * does the reverse. Views that were not found are skipped.
     */
    private void updateEmptyState(boolean empty) {
        if (mEmptyView != null) {
            if (empty) {
                mEmptyStateScrollView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyStateScrollView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
            }
        }
        if (mRecycler != null) {
            mRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (toolbar != null) {
            toolbar.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    private void confirmDeleteCard(final ItineraryCard itineraryCard) {
        if (itineraryCard instanceof TerOrderItineraryCard) {
            // TER cards are tested first, so a card that matches both card types is handled as
            // TER.
            ItineraryDialogHelper.showItineraryConfirmDeleteDialog(getActivity(), activity -> removeTerOrderCard(itineraryCard, activity));
        } else if (itineraryCard instanceof OrderItineraryCard) {
            Order order = ((OrderItineraryCard) itineraryCard).getOrder();
            ItineraryDialogHelper.showOrderConfirmDeleteDialog(getActivity(), order, activity -> removeOrderCard(itineraryCard, activity));
        } else {
            ItineraryDialogHelper.showItineraryConfirmDeleteDialog(getActivity(), activity -> removeItineraryCardOnly(itineraryCard, activity));
        }
    }

    /**
     * Contract the hosting activity must fulfil; it is cast to this type in onAttach.
     */
    public interface Callbacks extends DisruptionListener {
        void onAddItinerary();

        void onAddTicket();

        void onDisplayAlternativeSuggestion(Itinerary alternateItinerary);

        void onDisplayNextDepartureSuggestion(ItineraryStep departureSuggestion);

        void onEditItineraryRepeats(ItineraryCard itineraryCard);

        void onScanTicket(View view);

        void onShowDefaultCrisis();

        void onShowItinerary(final ItinerariesFragment itinerariesFragment, @Nullable final View transitionView, final ItineraryCard card);

        void onShowMaasTickets(MaasOrderResponse maasOrderResponse);

        void onShowPnrsNotFound(List<String> pnrsNotFound);

        void onShowTerTickets(TEROrder order);

        void onShowTickets(Order o, boolean related, String productId);

        void onShowTickets(final ArrayList<PassengersData> passengersData);

        void onShowTransilienCrisis();
    }
}
