package com.quavinia.fusion.feature.travels.planned.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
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
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedPagerFragment;
import com.quavinia.fusion.common.tracking.TrackingSharedPreferences;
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
import com.quavinia.fusion.feature.itinerary.ui.list.ItinerariesAdapter;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.train.ui.DisruptionListener;
import com.quavinia.fusion.feature.travels.itineraries.ui.ItinerariesFragment;
import com.quavinia.fusion.feature.travels.itineraries.ui.ItinerariesItemSeparator;
import com.quavinia.fusion.feature.travels.loader.ItinerariesLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.openapitools.client.models.MaasOrderResponse;

import timber.log.Timber;

/**
 * This shows the user's planned itineraries. The list reloads on a one-minute timer, on selected
 * realtime messages, on itinerary data changes and after card deletions, but only while the
 * fragment is resumed.
 */
public class ItinerariesPlannedFragment extends TrackedPagerFragment implements
        UserDataClient.Listener,
        RealtimeServiceClient.WebSocketServiceClientListener,
        ItinerariesAdapter.Listener,
        View.OnClickListener,
        LoaderManager.LoaderCallbacks<List<?>> {

    /**
     * Handler() without a Looper binds to the looper of the thread that loads this class. Being
     * static, it is shared by every instance, and it is what lets timer ticks reach the main
     * thread.
     */
    private static final Handler mainHandler = new Handler();
    private RealtimeServiceClient realtimeClient;
    private UserDataClient userDataClient;
    private Timer refreshTimer;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private View emptyView;
    private ItinerariesAdapter adapter;
    private View progressView;
    private boolean firstLoad = true;

    protected Callbacks mCallbacks;
    private final ItineraryBusinessService businessService = new ItineraryBusinessService();
    private List<String> pnrsNotFound = null;

    /**
     * Card removal runs on the disk IO executor. The result comes back through LiveData observed
     * with this fragment as owner, so it is delivered on the main thread and only while the
     * fragment is at least started.
     */
    private void deleteCard(final ItineraryCard itineraryCard) {
        final MutableLiveData<Boolean> onCardDeleted = new MutableLiveData<>();
        onCardDeleted.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean aBoolean) {
                ItinerariesPlannedFragment.this.onCardDeleteResult(aBoolean);
            }
        });

        AppExecutors.runOnDiskIO(new Runnable() {
            @Override
            public void run() {
                ItinerariesPlannedFragment.this.removeCardAndPost(itineraryCard, onCardDeleted);
            }
        });
    }

    private void removePnrsNotFound() {
        new OrderBusinessService().removePnrsNotFound();
    }

    private void deleteTerCard(ItineraryCard itineraryCard, FragmentActivity activity) {
        // This cast relies on confirmDeleteCard routing only TerOrderItineraryCard instances here.
        // Any other card would throw ClassCastException.
        TerOrderItineraryCard orderItineraryCard = (TerOrderItineraryCard) itineraryCard;
        deleteTERItineraryCard(activity, orderItineraryCard);
    }

    private void deleteTERItineraryCard(FragmentActivity activity,
                                        TerOrderItineraryCard itineraryCard) {
        // Unlike the other card kinds, TER removal runs on the calling thread, and the list
        // reloads straight after.
        AnalyticsTracker.trackAction(Category.TER, Action.Supprimer, Label.None);
        TEROrder order = itineraryCard.getOrder();
        OrderBusinessService orderBusinessService = new OrderBusinessService();
        orderBusinessService.removeTerCard(activity, order);
        loadData();
    }

    /**
     * Each view is null-checked because this can run before the views are looked up. An empty list
     * shows only the empty view and hides both the list and the toolbar.
     */
    private void updateEmptyState(boolean isEmpty) {
        if (emptyView != null) {
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if (toolbar != null) {
            toolbar.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    private void onCardDeleteResult(Boolean success) {
        // Only a true result reloads. Null or false leaves the list as it is.
        if (success != null && success) {
            AnalyticsTracker.trackAction(Category.Itineraire, Action.Supprimer, Label.None);
            loadData();
        }
    }

    private void removeCardAndPost(final ItineraryCard itineraryCard,
                                   MutableLiveData<Boolean> onCardDeleted) {
        // This runs off the main thread, hence postValue. If removeCard throws, nothing is posted
        // and the list is not reloaded.
        businessService.removeCard(itineraryCard);
        onCardDeleted.postValue(true);
    }

    private void showProgress() {
        displayProgress(true);
    }

    private void updateListState(final List<BindableViewModel<?>> viewModels) {
        updateEmptyState(CollectionUtils.isEmpty(viewModels));
        displayProgress(false);
    }

    private void deleteItineraryCard(ItineraryCard itineraryCard, FragmentActivity activity) {
        deleteCard(itineraryCard);
    }

    private void deleteOrderCard(ItineraryCard itineraryCard, FragmentActivity activity) {
        deleteCard(itineraryCard);
    }

    private void addItinerary() {
        mCallbacks.onAddItinerary();
    }

    private void confirmDeleteCard(final ItineraryCard itineraryCard) {
        // The confirmation dialogs need a host activity, so nothing happens once the fragment has
        // lost it.
        if (getActivity() == null) {
            return;
        }

        // TER cards are tested first, so they take the TER deletion path ahead of the
        // OrderItineraryCard test. Keep this order if the card types are reordered.
        if (itineraryCard instanceof TerOrderItineraryCard) {
            deleteTerCardConfirmation(itineraryCard);
        } else if (itineraryCard instanceof OrderItineraryCard) {
            Order order = ((OrderItineraryCard) itineraryCard).getOrder();
            deleteOrderCardConfirmation(itineraryCard, order);
        } else {
            deleteItineraryCardConfirmation(itineraryCard);
        }
    }

    private void deleteOrderCardConfirmation(ItineraryCard itineraryCard, Order order) {
        ItineraryDialogHelper.showOrderConfirmDeleteDialog(getActivity(), order, activity -> deleteOrderCard(itineraryCard, activity));
    }

    private void deleteTerCardConfirmation(ItineraryCard itineraryCard) {
        ItineraryDialogHelper.showItineraryConfirmDeleteDialog(getActivity(), activity -> deleteTerCard(itineraryCard, activity));
    }

    private void deleteItineraryCardConfirmation(ItineraryCard itineraryCard) {
        ItineraryDialogHelper.showItineraryConfirmDeleteDialog(getActivity(), activity -> deleteItineraryCard(itineraryCard, activity));
    }

    private void displayProgress(boolean display) {
        if (progressView != null) {
            progressView.setVisibility(display ? View.VISIBLE : View.GONE);
        }
    }

    public static ItinerariesPlannedFragment newInstance() {
        return new ItinerariesPlannedFragment();
    }

    private void onRetrieveItineraries(final List<BindableViewModel<?>> viewModels) {
        // Results that arrive while the fragment is not resumed are discarded. The next
        // resume-driven timer tick reloads them.
        if (!isResumed()) {
            return;
        }

        adapter.setGenericViewModels(viewModels);
        // This is read right after the new models are set. -1 means there is no card to scroll to.
        int animationIdx = adapter.getPositionFromBusinessIdToAnimate();
        List<ItineraryContentsViewModel> contentsViewModels = new ArrayList<>();
        for (BindableViewModel<?> bindableViewModel : viewModels) {
            if (bindableViewModel instanceof ItineraryContentsViewModel) {
                contentsViewModels.add((ItineraryContentsViewModel) bindableViewModel);
            }
        }

        String title = ItineraryUtils.findTitleForItinerary(requireContext(), contentsViewModels);
        // The title is left unchanged when no title is found or the toolbar view is absent.
        if (title != null && toolbar != null) {
            toolbar.setTitle(title);
        }

        if (animationIdx != -1) {
            recyclerView.smoothScrollToPosition(animationIdx);
        }

        requireActivity().runOnUiThread(() -> updateListState(viewModels));
    }

    private void startTimer() {
        Timber.d("startTimer");
        // The previous timer is cancelled first, so at most one refresh timer is ever live and
        // ticks never double up.
        stopTimer();

        refreshTimer = new Timer("RefreshItineraryTimer");
        // TimerTask.run executes on the Timer's own background thread. loadData touches the
        // fragment and its LoaderManager, so every tick is posted to mainHandler rather than
        // called directly.
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(this::reloadData);
            }

            private void reloadData() {
                ItinerariesPlannedFragment.this.loadData();
            }
        }, 200, 60000);
    }

    private void stopTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
        }
        // A cancelled java.util.Timer cannot schedule again. Nulling it forces startTimer to build
        // a fresh one and makes repeated stopTimer calls harmless.
        refreshTimer = null;
    }

    @Override
    public void afterMessageProcessed(IncomingMessage message) {
        // Only these realtime message types restart the timer, which reloads about 200 ms later
        // and resets the one-minute cadence. Every other type is ignored.
        switch (message.type) {
            case TRAIN_ARRIVAL_COUNTDOWN:
            case TRAIN_ARRIVAL_PLATFORM:
            case TRAIN_DEPARTURE_COUNTDOWN:
            case TRAIN_DEPARTURE_PLATFORM:
            case TRAIN_DISRUPTION:
            case USER_ITINERARIES:
            case USER_TER_ORDERS:
            case USER_DATA:
            case TRANSILIEN_CRISIS:
            case CRISIS:
                Timber.d("afterMessageProcessed, thread name : %s", Thread.currentThread().getName());
                startTimer();
                break;
        }
    }

    protected void loadData() {
        Timber.d("onTrainFilter");
        // Reloads from the timer, from user-data events or from card actions are dropped unless
        // the fragment is resumed. After onPause nothing touches the loader.
        if (!isResumed()) {
            return;
        }

        requireActivity().runOnUiThread(this::showProgress);

        // Loader id 1 must match onCreateLoader and onLoadFinished. The first call creates the
        // loader. Later calls restart it, so a fresh load runs instead of the last delivered
        // result being reused.
        Loader<List<?>> inited = getLoaderManager().getLoader(1);
        if (inited == null) {
            getLoaderManager().initLoader(1, null, this);
        } else {
            getLoaderManager().restartLoader(1, null, this);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // This relies on onViewCreated having already assigned emptyView and recyclerView, which
        // Android calls before onActivityCreated.
        adapter = new ItinerariesAdapter(getActivity(), this, emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(false);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItinerariesItemSeparator(requireContext()));

        loadData();
    }

    @Override
    public void onAttach(@NotNull final Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception.
        mCallbacks = (Callbacks) getActivity();
    }

    @Override
    public void onBuyTicketTer() {
        mCallbacks.onBuyTerTickets();
    }

    @Override
    public void onCardClicked(final View sourceView, final ItineraryCard itineraryCard) {
        mCallbacks.onShowItinerary(null, sourceView, itineraryCard);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_import_tickets) {
            removePnrsNotFound();
        } else if (id == R.id.empty_state_button_primary) {
            addItinerary();
        } else if (id == R.id.see_import_tickets_button) {
            mCallbacks.onShowPnrsNotFound(pnrsNotFound);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.userDataClient = new UserDataClient();
    }

    @Override @NotNull
    public Loader<List<?>> onCreateLoader(int id, Bundle args) {
        if (id == 1) {
            // Only the very first loader gets firstLoad = true. Every loader created on a later
            // restart gets false.
            ItinerariesLoader loader = new ItinerariesLoader(getActivity(), false, firstLoad);
            firstLoad = false;
            return loader;
        }
        // Only id 1 is ever requested, so this branch is not reached by the shown code.
        return null;
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.itinerary_search, menu);
        menu.findItem(R.id.itinerary_search_menu).setTitle(R.string.Add_Itinerary_Title);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_itineraries_planned, container, false);
    }

    @Override
    public void onDeleteCardClicked(ItineraryCard itineraryCard) {
        confirmDeleteCard(itineraryCard);
    }

    /**
     * Called when the fragment is detached from its parent Activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // After detach mCallbacks is null. Any callback-forwarding method invoked from then on
        // would throw NullPointerException.
        mCallbacks = null;
    }

    @Override
    public void onDismissAlternativeSuggestion() {
        AnalyticsTracker.trackAction(Category.Assistant, Action.Transilien_Perturbation, Label.DismissAlternativeItinerary);
        loadData();
    }

    @Override
    public void onDismissNextDepartureSuggestion() {
        AnalyticsTracker.trackAction(Category.Assistant, Action.Transilien_Suppression, Label.DismissNextTrain);
        loadData();
    }

    @Override
    public void onDisplayAlternativeSuggestion(Itinerary itinerary) {
        AnalyticsTracker.trackAction(Category.Assistant, Action.Transilien_Perturbation, Label.SeeAlternativeItinerary);
        mCallbacks.onDisplayAlternativeSuggestion(itinerary);
    }

    @Override
    public void onDisplayNextDepartureSuggestion(ItineraryStep itineraryStep) {
        AnalyticsTracker.trackAction(Category.Assistant, Action.Transilien_Suppression, Label.SeeNextTrain);
        mCallbacks.onDisplayNextDepartureSuggestion(itineraryStep);
    }

    @Override
    public void onEditRepetitions(ItineraryCard itineraryCard) {
        mCallbacks.onEditItineraryRepeats(itineraryCard);
    }

    @Override
    public void onG30ButtonPressed(String url) {
        AnalyticsTracker.trackAction(Category.Assistant, Action.DelayedArrival, Label.RequestCompensation);
        Intent intent;
        // A blank URL opens the default G30 screen. Otherwise the given URL is passed on.
        if (StringUtils.isBlank(url)) {
            intent = G30Activity.navigate(getContext());
        } else {
            intent = G30Activity.navigate(getContext(), url);
        }
        startActivity(intent);
    }

    @Override
    public void onGlobalDataChanged(UserDataEventBus.DataType dataType) {
        // Every other data type is ignored. Itinerary changes reload the list straight away.
        if (dataType != UserDataEventBus.DataType.USER_ITINERARIES) {
            return;
        }
        Timber.d("Received global update. Restarting update timer.");
        loadData();
    }

    @Override
    public void onMaasTicketsClicked(MaasOrderResponse maasOrderResponse) {
        mCallbacks.onShowMaasTickets(maasOrderResponse);
    }

    @Override
    public void onModifyOrDuplicateCard(ItineraryCard itineraryCard, boolean isModify) {
        // Without a fragment manager the dialog cannot be shown, and the request is silently
        // dropped.
        if (getFragmentManager() != null) {
            // 1 = modify, 2 = duplicate
            SearchAlternateODDialog.newInstance(itineraryCard, isModify ? 1 : 2)
                    .show(getFragmentManager(), "TAG_ALTERNATES");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the click. Other menu items fall through to the superclass.
        if (item.getItemId() == R.id.itinerary_search_menu) {
            addItinerary();
            AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ADD,
                    Action.EVENT_ACTION_ITINERARY,
                    Label.EVENT_LABEL_CLICK_ON_ADD);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The screen name is stored on pause so that tracking on the next screen can report where
        // the user came from.
        new TrackingSharedPreferences(requireContext()).setPreviousScreenName(ScreenName.PLANNED_ITINERARIES.getLabel());

        stopTimer();

        // Both clients are disconnected here so that no socket or user-data callback arrives while
        // the fragment is paused.
        this.realtimeClient.disconnect();
        this.userDataClient.disconnect();
    }

    @Override
    public void onPressAlternativeDepartureButton(@NonNull Location departureLocation, @NonNull Location arrivalLocation, @NonNull Date departureDate, boolean compromised) {
        AnalyticsTracker.trackAction(Category.Assistant, compromised ? Action.CompromisedConnection : Action.ImportantDelayOrSuppression, Label.SeeAlternativeItinerary);
        AutocompleteProposal departure = AutocompleteUtils.locationToAutocompleteProposal(departureLocation);
        AutocompleteProposal arrival = AutocompleteUtils.locationToAutocompleteProposal(arrivalLocation);
        Intent intent = ItinerarySearchActivity.navigateForAlternativeItinerary(getContext(), departureDate, departure, arrival);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first tick, 200 ms after resume, triggers a load. After that the list refreshes
        // every minute while the fragment stays resumed.
        startTimer();

        // A new realtime client is created on every resume and disconnected in onPause. The user
        // data client is created once in onCreate and is only reconnected here.
        this.realtimeClient = RealtimeServiceClient.newInstance(this);
        this.realtimeClient.connect();
        // Only USER_ITINERARIES is subscribed. The two user-data handlers still filter on it.
        this.userDataClient.connect(this, EnumSet.of(
                UserDataEventBus.DataType.USER_ITINERARIES
        ));
        getScreenAnalyticsLiveData().setValue(new AnalyticsData(ScreenName.Planned_Itineraries, null));
    }

    @Override
    public void onShareArrivalTimeButtonPressed(String arrivalText) {
        AnalyticsTracker.trackAction(Category.Assistant, Action.DelayedArrival, Label.ShareMyDelay);
        String subject = getString(R.string.Share_Delay_On_My_Train);
        String title = getString(R.string.Share_Arrival_Time);
        Intent shareIntent = Intents.actionSend(title, subject, arrivalText);
        startActivity(shareIntent);
    }

    /**
     * The anonymous tasks hold a reference to this fragment until onPostExecute runs. That is why
     * the lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onShareClicked(ItineraryCard itineraryCard) {
        PrepareShareItineraryAsyncTask prepareShareItineraryAsyncTask;
        // Order cards share the order together with its direction. All other cards share their
        // itinerary.
        if (itineraryCard instanceof OrderItineraryCard) {
            Order order = ((OrderItineraryCard) itineraryCard).getOrder();
            boolean outward = itineraryCard.isOutward();

            prepareShareItineraryAsyncTask = new PrepareShareItineraryAsyncTask(getActivity(), order, outward) {
                protected void onPostExecute(final Intent resultIntent) {
                    super.onPostExecute(resultIntent);
                    // No share screen is started when the task produces no intent.
                    if (resultIntent != null) {
                        startActivity(resultIntent);
                    }
                }
            };
        } else {
            prepareShareItineraryAsyncTask = new PrepareShareItineraryAsyncTask(getActivity(), itineraryCard.getItinerary()) {
                protected void onPostExecute(final Intent resultIntent) {
                    super.onPostExecute(resultIntent);
                    if (resultIntent != null) {
                        startActivity(resultIntent);
                    }
                }
            };
        }

        AsyncTaskCompat.executeParallel(prepareShareItineraryAsyncTask);
    }

    @Override
    public void onShowDisruptionDetails(TransportationInfo transportationInfo, String destination, List<Disruption> disruptions) {
        mCallbacks.onShowDisruptionDetails(transportationInfo, destination, disruptions, null);
    }

    @Override
    public void onShowTransilienCrisis() {
        mCallbacks.onShowTransilienCrisis();
    }

    @Override
    public void onTacExchangeTicketClicked() {
        // no op
    }

    @Override
    public void onTerTicketsClicked(TEROrder terOrder) {
        mCallbacks.onShowTerTickets(terOrder);
    }

    @Override
    public void onTicketsClicked(Order order, boolean outward, String stepId) {
        mCallbacks.onShowTickets(order, outward, stepId);
    }

    @Override
    public void onTicketsClicked(ArrayList<PassengersData> passengersDataList) {
        mCallbacks.onShowTickets(passengersDataList);
    }

    @Override
    public void onUnitDataItemChanged(final UserDataEventBus.DataType dataType, final long dbId, @Nullable final String userDataUid) {
        // This follows the same rule as onGlobalDataChanged: a single-item change to itineraries
        // reloads the whole list.
        if (dataType != UserDataEventBus.DataType.USER_ITINERARIES) {
            return;
        }
        Timber.d("Received global update. Restarting update timer.");
        loadData();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler);
        emptyView = view.findViewById(android.R.id.empty);
        progressView = view.findViewById(R.id.progress);
        toolbar = view.findViewById(R.id.toolbar);

        view.findViewById(R.id.empty_state_button_primary).setOnClickListener(this);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<?>> loader, List<?> data) {
        if (loader.getId() == 1) {
            // The loader for id 1 delivers bindable view models, so this unchecked cast matches
            // what ItinerariesLoader returns.
            onRetrieveItineraries((List<BindableViewModel<?>>) data);
        }
    }

    @Override public void onLoaderReset(@NonNull Loader<List<?>> loader) {
    }

    @Override
    public void onSocketClosed() {
    }

    @Override
    public void onSocketConnected() {
    }

    /**
     * The host activity must implement this interface. onAttach casts the activity to it and fails
     * at once if it does not.
     */
    public interface Callbacks extends DisruptionListener {
        void onAddItinerary();

        void onBuyTerTickets();

        void onDisplayAlternativeSuggestion(Itinerary alternativeSuggestionItinerary);

        void onDisplayNextDepartureSuggestion(ItineraryStep departureOnlyStep);

        void onEditItineraryRepeats(ItineraryCard itineraryCard);

        void onShowItinerary(@Nullable final ItinerariesFragment fromContext, @Nullable View fromView, ItineraryCard itinerary);

        void onShowMaasTickets(MaasOrderResponse maasOrderResponse);

        void onShowPnrsNotFound(List<String> pnrs);

        void onShowTerTickets(TEROrder terOrder);

        void onShowTickets(Order order, boolean outward, String stepId);

        void onShowTickets(final ArrayList<PassengersData> passengersDataList);

        void onShowTransilienCrisis();
    }
}
