package com.quavinia.fusion.feature.itinerary.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.IncomingMessageType;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.card.bo.Card;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.realtime.RealtimeServiceClient;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.tracking.helpers.CommandOnBoardAnalyticsTracker;
import com.quavinia.fusion.common.ui.activity.WebViewActivity;
import com.quavinia.fusion.common.ui.viewmodel.ItineraryWarningViewModel;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.databinding.ViewItineraryWarningBinding;
import com.quavinia.fusion.feature.itinerary.ItineraryContextFallbackClient;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.business.ItineraryWarningBusinessService;
import com.quavinia.fusion.feature.itinerary.loader.ItineraryCardContextLoader;
import com.quavinia.fusion.feature.itinerary.loader.ItineraryRoadmapLoader;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.CompromisedTransitInformationDialog;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.ItineraryRoadmapView;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.train.loader.IntermediaryStopsLoader;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Base screen for an itinerary's details. It loads the roadmap blocs once, reloads the itinerary
 * context every minute while visible, and listens to the realtime socket and the fallback client
 * between onResume and onPause.
 */
public abstract class AbstractItineraryFragment extends TrackedFragment implements
        LoaderManager.LoaderCallbacks<ItineraryCardContext>,
        RealtimeServiceClient.WebSocketServiceClientListener,
        ItineraryRoadmapView.Callbacks,
        ItineraryContextFallbackClient.ItineraryServiceClientListener,
        CompromisedTransitInformationDialog.Listener {

    public static final int LOADER_CONTEXT = 1;
    /**
     * Realtime message types that restart the refresh timer. A restart reloads the context 200 ms
     * later and resets the one-minute cycle.
     */
    private static final EnumSet<IncomingMessageType> refreshMessageTypes = EnumSet.of(IncomingMessageType.DEPARTURE_USER_REPORT,
            IncomingMessageType.ARRIVAL_USER_REPORT,
            IncomingMessageType.TRAIN_DEPARTURE_PLATFORM,
            IncomingMessageType.TRAIN_DEPARTURE_COUNTDOWN,
            IncomingMessageType.TRAIN_DISRUPTION,
            IncomingMessageType.TRAIN_ARRIVAL_COUNTDOWN,
            IncomingMessageType.TRAIN_ARRIVAL_PLATFORM,
            IncomingMessageType.PTA_DEPARTURE,
            IncomingMessageType.PTA_ARRIVAL,
            IncomingMessageType.RESTAURANT_ELIGIBILITY);

    /**
     * The refresh timer runs on its own thread and posts through this handler, so restartLoader
     * runs on this handler's looper. Handler() binds to the looper of the thread that first
     * initializes this class.
     */
    private static final Handler mainHandler = new Handler();
    public static final int REQUEST_CODE_SEND_TO_CALENDAR = 2;
    /**
     * These hold the arguments of the latest fetchStops call. The stops loader reads them when it
     * is created.
     */
    IntermediaryStopsLoader.IntermediaryStopInterface stopsListener;
    ItineraryStep step = null;
    TransportationInfo transportationInfo = null;
    ReferentielType referentielType = null;
    protected Itinerary mItinerary;
    protected String mItineraryServerId;
    protected ItineraryRoadmapView mRoadmapView;
    protected final LoaderManager.LoaderCallbacks<List<RoadmapSectionViewModel>> mBlocCallbacks = new LoaderManager.LoaderCallbacks<List<RoadmapSectionViewModel>>() {
        @Override
        public void onLoadFinished(@NonNull final Loader<List<RoadmapSectionViewModel>> loader, final List<RoadmapSectionViewModel> data) {
            // mRoadmapView is set in onViewCreated, which runs before onActivityCreated starts
            // this loader.
            mRoadmapView.setBlocs(data);
            onBlocsInitialized(data);
        }

        @Override
        public Loader<List<RoadmapSectionViewModel>> onCreateLoader(final int id, final Bundle args) {
            return new ItineraryRoadmapLoader(AbstractItineraryFragment.this.getContext(), mItinerary, getFare(), !isContextEnabled(), shouldSaveItineraryButtonBeDisplayed(), getItineraryStatus());
        }

        @Override
        public void onLoaderReset(@NonNull final Loader<List<RoadmapSectionViewModel>> loader) {
            /* nop */
        }
    };
    protected static final int LOADER_BLOCS = 19;
    private TextView lastUpdateTextView;
    private TrainContext transporterContext;
    private ItineraryContextFallbackClient fallbackClient;
    /**
     * When true, loadItineraryCard does not ask the fallback client for data.
     */
    private boolean socketConnected = false;
    private RealtimeServiceClient realtimeClient;
    private Timer refreshTimer;

    LoaderManager.LoaderCallbacks<LoaderResult<IntermediaryStopsLoader.IntermediaryStops>> stopsLoaderCallbacks = new LoaderManager.LoaderCallbacks<LoaderResult<IntermediaryStopsLoader.IntermediaryStops>>() {
        @Override
        public void onLoadFinished(@NonNull Loader<LoaderResult<IntermediaryStopsLoader.IntermediaryStops>> loader, LoaderResult<IntermediaryStopsLoader.IntermediaryStops> result) {
            stopsListener.onStopsReceived(result);
        }

        @Override
        public void onLoaderReset(@NonNull Loader<LoaderResult<IntermediaryStopsLoader.IntermediaryStops>> loader) {
            /* nop */
        }

        @Override
        public Loader<LoaderResult<IntermediaryStopsLoader.IntermediaryStops>> onCreateLoader(int id, Bundle args) {
            // restartLoader in fetchStops forces a new loader, so these fields always hold the
            // arguments of the latest request.
            return new IntermediaryStopsLoader(AbstractItineraryFragment.this.getContext(), step, transportationInfo, referentielType);
        }
    };

    public AbstractItineraryFragment() {
        /* nop */
    }

    public interface Callbacks {
        void onItineraryContextReceived(final ItineraryCardContext context);
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Fiche_Trajet;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an itinerary, no bloc loader is started and the roadmap view gets no callbacks.
        if (mItinerary != null) {
            // lastUpdateTextView is already bound here, because onViewCreated runs before
            // onActivityCreated.
            final boolean arrivedLongAgo = ItineraryUtils.isArrivedLongAgo(mItinerary.arrivalDate);
            if (arrivedLongAgo) {
                showArrivedLongAgo();
            }
            mRoadmapView.setCallbacks(this);
            // initLoader reuses an existing loader with this id, so blocs are not rebuilt when the
            // fragment is recreated.
            LoaderManager.getInstance(this).initLoader(LOADER_BLOCS, getArguments(), mBlocCallbacks);
        }
    }

    @Override
    public void onBarOrder(String url) {
        AnalyticsTracker.trackAction(Category.BarOrder, Action.Afficher, Label.None);
        startActivity(Intents.web(getContext(), url));
    }

    @Override
    public void onBarOrderIntercitesBookPressed(
            final String url) {
        CommandOnBoardAnalyticsTracker.trackEventIntercitesBookMenuClicked();
        startActivity(Intents.web(getContext(), url));
    }

    @Override
    public void onBarOrderIntercitesConsultPressed(
            final String url) {
        CommandOnBoardAnalyticsTracker.trackEventIntercitesConsultMenuClicked();
        startActivity(Intents.web(getContext(), url));
    }

    @Override
    public void onBarSeeOrder(String url) {
        AnalyticsTracker.trackAction(Category.BarOrder, Action.See_Order, Label.None);
        startActivity(Intents.web(getContext(), url));
    }

    @Override
    public void onCallForCompromisedTransit() {
        startActivity(Intents.dialer("0123456789"));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mItinerary = getItinerary();
        Card card = getItineraryCard();
        // A null server id makes loadItineraryCard return at once, so no fallback is ever
        // requested.
        mItineraryServerId = card != null ? card.getServerId() : null;
    }

    @NonNull
    @Override
    public Loader<ItineraryCardContext> onCreateLoader(final int id, final Bundle args) {
        Timber.d("Reload context");
        return new ItineraryCardContextLoader(getContext(), mItinerary);
    }

    public void onCreateOptionsMenuCustom(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public abstract void onDisruptionDetails(@NotNull final TransportationInfo info, @NotNull final List<? extends TrainStop> stops, @Nullable final String title, @NotNull final List<? extends Disruption> delays, @NotNull final List<? extends UserReport> reports);

    @Override
    public void onGotoTransfrontalierTransporter(final String url) {
        startActivity(Intents.web(getContext(), url));
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<ItineraryCardContext> loader) {

    }

    /**
     * Everything started in onResume is stopped here. onResume creates new client instances each
     * time.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
        if (realtimeClient != null) {
            realtimeClient.disconnect();
        }
        if (fallbackClient != null) {
            fallbackClient.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // startTimer stops any running timer first, so repeated starts never leave two timers
        // running.
        startTimer();
        realtimeClient = RealtimeServiceClient.newInstance(this);
        realtimeClient.connect();
        fallbackClient = ItineraryContextFallbackClient.newInstance(MainApplication.getInstance(), this);
        fallbackClient.connect();
        // This runs 100 ms later. If the socket reports connected within that time,
        // loadItineraryCard skips the fallback.
        new Handler().postDelayed(this::loadItineraryCard, 100);
    }

    @Override
    public void onShowCompromisedTransitInformation() {
        final CompromisedTransitInformationDialog dialogFragment = new CompromisedTransitInformationDialog();
        dialogFragment.show(getChildFragmentManager(), "COMPROMISED_TRANSIT_DIALOG_TAG");
    }

    @Override
    public void onSaveButtonPressed() {
        /* nop */
    }

    @Override
    public void onSocketClosed() {
        socketConnected = false;
    }

    @Override
    public void onSocketConnected() {
        socketConnected = true;
    }

    @Override
    public void onTransporterExternalLinkClicked(@NonNull final String externalUrl, @NonNull final String transporterName) {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_LIGHT_SCOOTER, Action.EVENT_ACTION_ITINERARY_DETAIL_JOURNEY, Label.EVENT_LABEL_REDIRECTION.getLabel() + transporterName);
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
        // An installed app that can handle the URL is preferred. Otherwise the page opens in the
        // in-app web view.
        if (DeviceUtils.supportsIntent(requireContext(), intent)) {
            startActivity(intent);
        } else {
            startActivity(WebViewActivity.navigate(getContext(), externalUrl));
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lastUpdateTextView = view.findViewById(R.id.Itinerary_LastUpdateTextView);
        mRoadmapView = view.findViewById(R.id.Itinerary_BlocItinerary);
        final ItineraryWarningBusinessService itineraryWarningBusinessService = new ItineraryWarningBusinessService();
        final ItineraryWarningViewModel viewModel = itineraryWarningBusinessService.makeViewModel(Collections.singletonList(mItinerary));
        // The stub is inflated only when there is a warning to show. A ViewStub can be inflated
        // only once, and each new view brings its own stub.
        if (viewModel.isNotEmpty()) {
            final ViewStub stub = view.findViewById(R.id.itinerary_warning_stub);
            final ViewItineraryWarningBinding binding = ViewItineraryWarningBinding.bind(stub.inflate());
            binding.setItineraryWarningModel(viewModel);
        }
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<ItineraryCardContext> loader, @Nullable final ItineraryCardContext context) {
        // A context can arrive while the fragment has no view. It is dropped in that case.
        if (mRoadmapView == null) {
            return;
        }
        // The context is ignored when the subclass disables it or when the loader returned null.
        if (isContextEnabled() && context != null) {
            mRoadmapView.setContext(context);
            getCallbacks().onItineraryContextReceived(context);
            updateTransporterContext(context);
        }
    }

    protected abstract Callbacks getCallbacks();

    protected abstract int getLayoutResId();

    protected abstract boolean isContextEnabled();

    protected abstract ItineraryCard getItineraryCard();

    protected abstract SalesInfo getFare();

    protected abstract boolean shouldSaveItineraryButtonBeDisplayed();

    protected abstract Itinerary getItinerary();

    protected abstract void onBlocsInitialized(final List<RoadmapSectionViewModel> blocs);

    protected abstract OrderItineraryCard.ItineraryStatus getItineraryStatus();

    protected abstract void setDesynchronizedTravel();

    public abstract void report();

    private void loadItineraryCard() {
        // Skipped when the socket already delivers realtime data, or when there is no server card
        // to ask about.
        if (socketConnected || mItineraryServerId == null) {
            return;
        }
        // The card is read on the disk IO thread. postValue hands it to this observer on the main
        // thread, and only while the fragment's lifecycle is at least started.
        final MutableLiveData<ItineraryCard> card = new MutableLiveData<>();
        card.observe(this, (Observer<ItineraryCard>) this::requestFallback);
        AppExecutors.runOnDiskIO(() -> this.postItineraryCard(card));
    }

    private void updateTransporterContext(@NonNull final ItineraryCardContext context) {
        // The options menu is rebuilt only when the transporter position appears or disappears. A
        // change between two non-null contexts leaves the menu as it is.
        final boolean notLoadedBefore = transporterContext == null;
        transporterContext = context.getFirstContextWithTransporterPosition();
        final boolean notLoadedNow = transporterContext == null;
        if (notLoadedBefore != notLoadedNow) {
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    private void showArrivedLongAgo() {
        lastUpdateTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_information_displayed_large, 0, 0, 0);
        lastUpdateTextView.setText(R.string.Common_Arrived_Long_Ago);
        lastUpdateTextView.setGravity(Gravity.START);
        lastUpdateTextView.setVisibility(View.VISIBLE);

        final int padding = getResources().getDimensionPixelSize(R.dimen.spacing_default);
        lastUpdateTextView.setPadding(padding, padding, padding, padding);
        lastUpdateTextView.setCompoundDrawablePadding(padding);
    }

    /**
     * The first run is after 200 ms, then it repeats every 60000 ms at a fixed rate.
     */
    private void startTimer() {
        stopTimer();
        Timber.d("Timer start");
        refreshTimer = new Timer("RefreshItinerary");
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            private void refresh() {
                // Visibility is checked again on the main thread, because it can change between
                // the post and the run.
                if (isVisible()) {
                    AbstractItineraryFragment.this.getLoaderManager().restartLoader(LOADER_CONTEXT, null, AbstractItineraryFragment.this);
                }
            }

            @Override
            public void run() {
                // Checked on the timer thread so that nothing is posted while the fragment is
                // hidden.
                if (isVisible()) {
                    mainHandler.post(this::refresh);
                }
            }
        }, 200L, 60000L);
    }

    /**
     * A cancelled Timer cannot be rescheduled, so the field is cleared and startTimer always
     * builds a new one.
     */
    private void stopTimer() {
        Timber.d("Timer stop");
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
        }
        refreshTimer = null;
    }

    private void requestFallback(final ItineraryCard card) {
        // A SimpleItineraryCard is requested by id only. Any other card, including null, also
        // passes the direction from getOutward().
        if (card instanceof SimpleItineraryCard) {
            fallbackClient.fallback(mItineraryServerId);
        } else {
            fallbackClient.fallback(mItineraryServerId, getOutward());
        }
    }

    private void postItineraryCard(final MutableLiveData<ItineraryCard> card) {
        card.postValue(getItineraryCard());
    }

    protected abstract boolean getOutward();

    @Override
    public void afterItineraryProcessed() {
        // Restarting the timer reloads the context 200 ms later.
        startTimer();
    }

    @Override
    public void afterMessageProcessed(final IncomingMessage message) {
        if (isResumed() == false) {
            // fragment is not visible, no reason to process or refresh.
            Timber.d("afterMessageProcessed was invoked, but fragment was not resumed.");
            return;
        }
        // A message with a null type, or a type outside refreshMessageTypes, never triggers a
        // refresh.
        if (message.type != null && refreshMessageTypes.contains(message.type)) {
            startTimer();
        }
    }

    @Override
    public void fetchStops(IntermediaryStopsLoader.IntermediaryStopInterface stopsListener, ItineraryStep step, TransportationInfo transportationInfo, ReferentielType referentielType) {
        this.stopsListener = stopsListener;
        this.step = step;
        this.transportationInfo = transportationInfo;
        this.referentielType = referentielType;
        // The fields must be assigned before this call, because onCreateLoader reads them. Id 20
        // must stay distinct from LOADER_CONTEXT and LOADER_BLOCS.
        getLoaderManager().restartLoader(20, null, stopsLoaderCallbacks);
    }
}
