package com.quavinia.fusion.feature.train.ui;

import android.app.Activity;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Pair;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TrainStopsResponse;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.extension.TransportationInfoExtensionsKt;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.tracking.TrackingUtils;
import com.quavinia.fusion.common.ui.component.LastItemPaddingBottomItemDecoration;
import com.quavinia.fusion.common.ui.component.disruption.BaseDisruptionsComponentViewModel;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingAdapter;
import com.quavinia.fusion.common.util.ErrorMessages;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.bot.ui.activity.BotLauncherActivity;
import com.quavinia.fusion.feature.crisis.bo.CrisisType;
import com.quavinia.fusion.feature.debugpanel.dao.TrainDetailsDebugDao;
import com.quavinia.fusion.feature.debugpanel.dao.TrainDetailsDebugSettings;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;
import com.quavinia.fusion.feature.train.bo.TrainAccessType;
import com.quavinia.fusion.feature.train.loader.TrainStopsLoader;
import com.quavinia.fusion.feature.waze.WazeReportFloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nonnull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

import sncf.oui.bot.ApmReferrer;

/**
 * Shows the stops of one train from TrainStopsLoader, with a header built from the transportation
 * info and the last stop. It reloads on a timer while resumed and after a report is sent. Host
 * callbacks are only set if the attached context implements Callbacks.
 */
public class TrainFragment extends TrackedFragment implements LoaderManager.LoaderCallbacks<LoaderResult<Pair<TrainStopsResponse, List<BindableViewModel<?>>>>>, TitledFragment, SubscribeTrainDialogFragment.Callbacks, DisruptionHeaderViewModel.Listener, FreeSeatsButtonViewModel.Listener, AddTravelButtonViewModel.Listener, TrainStopViewModel.Listener, OnTrainImageChangeListener, WazeReportFloatingActionButton.Listener, BaseDisruptionsComponentViewModel.Listener {

    public interface Callbacks extends AddItineraryFromDetailLoaderDialog.AddItineraryFromDetailCallback {
        void onShowSeatsInfo(String originStationUic, String destinationStationUic, String trainNumber, DateTime date, TrainType trainType, Boolean extendedFreeSeatServiceEligible);
        void onShowDisruptions(TransportationInfo transportationInfo, String transportationDirection, List<Disruption> disruptions);
        void onShowDisruptionEntities(TransportationInfo transportationInfo, String transportationDirection, List<Disruption> disruptions, List<TrainStop> originAndDestinationStop);
        void onShowUserReports(TransportationInfo transportationInfo, String station, List<UserReport> userReports);
        void onGotoLocationOnMap(Location location);
        void onSubstituteLocationOnMap(String substituteExternalCode, Location location);
    }

    private static final String ARG_ORIGIN_STATION_UIC = "ARG_ORIGIN_STATION_UIC";
    private static final String ARG_DESTINATION_STATION_UIC = "ARG_DESTINATION_STATION_UIC";
    private static final String ARG_TRANSPORTATION_INFO = "ARG_TRANSPORTATION_INFO";
    private static final String ARG_DEPARTURE_DATE = "ARG_DEPARTURE_DATE";
    private static final String ARG_ARRIVAL_DATE = "ARG_ARRIVAL_DATE";
    private static final String ARG_EXTERNAL_CODE = "ARG_EXTERNAL_CODE";
    private static final String ARG_REFERENTIEL_TYPE = "ARG_REFERENTIEL_TYPE";
    private static final String ARG_LOCATION = "ARG_LOCATION";
    private static final String ARG_USER_CAN_REPORT = "ARG_USER_CAN_REPORT";
    private static final String ARG_SUBSCRIBE_ENABLED = "ARG_SUBSCRIBE_ENABLED";
    private static final String ARG_ACCESS_TYPE = "ARG_ACCESS_TYPE";
    private static final String ARG_DISPLAY_ARRIVAL = "ARG_DISPLAY_ARRIVAL";

    /**
     * Shared by all instances. It only carries timer ticks over to the thread it was created on.
     */
    private static final Handler mainHandler = new Handler();

    private String originStationUic; // may be null; falls back to the first stop
    private String destinationStationUic; // may be null; falls back to the last stop
    private TransportationInfo transportationInfo;
    private DateTime departureDate;
    private DateTime arrivalDate;
    private String externalCode;
    private ReferentielType referentielType;
    private boolean subscribeEnabled;
    private boolean userCanReport;
    private TrainAccessType accessType;

    private Callbacks callbacks;

    private Timer refreshTimer;

    private RecyclerView recyclerView;
    private RecyclerBindingAdapter adapter;
    private View progressView;
    private TextView errorView;
    private WazeReportFloatingActionButton reportFab;
    private List<TrainStop> stops;

    private boolean isFirstLoad = true;

    @Override
    @Nonnull
    protected ScreenName getScreenName() {
        return ScreenName.Detail_Train;
    }

    @Override
    public String getTitle() {
        return getString(R.string.TrainDetails_Activity_Title);
    }

    private void updateTitle() {
        boolean shouldFormatTerNmc = getActivity() != null && StationBoardsActivity.class.getCanonicalName().equals(getActivity().getClass().getCanonicalName());
        CharSequence title = ItineraryUtils.buildLabelWithOfferManager(getContext(), transportationInfo, shouldFormatTerNmc);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(title);
    }

    /**
     * Returns a prefix only if three things hold: the debug force flag is on, the type is
     * TRANSILIEN, RER or segmented, and a number exists. With number "1234" this gives "n° 1234 —
     * ". Otherwise it returns an empty string, so the subtitle is just the destination text.
     */
    @NonNull String buildTrainNumberPrefix(@NonNull final TransportationInfo transportationInfo, @NonNull final TrainDetailsDebugSettings trainDetailsDebugSettings) {
        final boolean forceDisplayTrainNumber = trainDetailsDebugSettings.isForceDisplayTrainNumberEnabled();
        final boolean isSupportedTransportationType = transportationInfo.type == TransportationType.TRANSILIEN ||
                                                      transportationInfo.type == TransportationType.RER ||
                                                      TransportationInfoExtensionsKt.isSegmented(transportationInfo);
        final boolean shouldDisplayTrainNumber = forceDisplayTrainNumber && isSupportedTransportationType && transportationInfo.number != null;
        if (shouldDisplayTrainNumber) {
            return String.format(Locale.getDefault(), "n° %s — ", transportationInfo.number);
        }
        return "";
    }

    /**
     * Before the first successful load, stops is null, so only the title is set. The subtitle is
     * added by the updateHeader call after stops arrive.
     */
    private void updateSubtitle() {
        if (stops == null || stops.isEmpty()) {
            return;
        }
        final String destination = stops.get(stops.size() - 1).stationLabel;
        final String format = getString(R.string.Train_Destination_Format, destination);
        // Only the destination label is bolded. The prefix and the format text stay regular.
        final CharSequence subTitle = SpannableUtils.boldText(buildTrainNumberPrefix(transportationInfo, TrainDetailsDebugDao.INSTANCE) + format, destination);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setSubtitle(subTitle);
    }

    /**
     * With no origin UIC argument, this needs stops to be non-empty. On an empty list, get(0)
     * throws.
     */
    private String resolveOriginStationUic() {
        return originStationUic != null ? originStationUic : stops.get(0).stationUic;
    }

    /**
     * Same precondition as the origin: stops must be non-empty when no destination UIC was passed.
     */
    private String resolveDestinationStationUic() {
        return destinationStationUic != null ? destinationStationUic : stops.get(stops.size() - 1).stationUic;
    }

    /**
     * Reporting is turned off 12 hours after arrival. For example, an arrival at 18:00 blocks
     * reports from 06:00 the next day. This can only lower the flag, never raise it. A null
     * arrival date leaves it unchanged.
     */
    private void disableReportAfterArrival() {
        if (arrivalDate != null) {
            DateTime arrivalPlusLimit = arrivalDate.plusHours(12);
            if (DateTime.now().isAfter(arrivalPlusLimit)) {
                userCanReport = false;
            }
        }
    }

    private void slideInView(RecyclerView recyclerView) {
        if (getContext() == null) return;
        Animation animIn = AnimationUtils.loadAnimation(getContext(), R.anim.fragment_enter_slide_left);
        animIn.setDuration(400);
        recyclerView.startAnimation(animIn);
    }

    public static TrainFragment newInstance(@Nullable final String originStationUic,
                                            @Nullable final String destinationStationUic,
                                            final TransportationInfo transportationInfo,
                                            final DateTime departureDate,
                                            final String externalCode,
                                            final ReferentielType referentielType,
                                            final boolean subscribeEnabled,
                                            final boolean userCanReport) {
        // This overload passes no arrival date, so the 12-hour report cutoff never applies. It
        // also passes no location, so the map menu item is never inflated. The access type falls
        // back to ANYWHERE, and displayArrival is true.
        return newInstance(originStationUic, destinationStationUic, transportationInfo, departureDate, null, externalCode, referentielType, subscribeEnabled, userCanReport, null, null, true);
    }

    public static TrainFragment newInstance(@Nullable final String originStationUic,
                                            @Nullable final String destinationStationUic,
                                            final TransportationInfo transportationInfo,
                                            final DateTime departureDate,
                                            @Nullable final DateTime arrivalDate,
                                            final String externalCode,
                                            final ReferentielType referentielType,
                                            final boolean subscribeEnabled,
                                            final boolean userCanReport,
                                            final Location location,
                                            final String accessType,
                                            final boolean displayArrival) {
        TrainFragment frag = new TrainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORIGIN_STATION_UIC, originStationUic);
        args.putString(ARG_DESTINATION_STATION_UIC, destinationStationUic);
        args.putParcelable(ARG_TRANSPORTATION_INFO, transportationInfo);
        args.putSerializable(ARG_DEPARTURE_DATE, departureDate);
        args.putSerializable(ARG_ARRIVAL_DATE, arrivalDate);
        args.putString(ARG_EXTERNAL_CODE, externalCode);
        // The referentiel type is stored already resolved against the transportation info, and
        // onCreate reads it back as is.
        args.putSerializable(ARG_REFERENTIEL_TYPE, ItineraryUtils.getReferentielType(referentielType, transportationInfo));
        args.putParcelable(ARG_LOCATION, location);
        args.putBoolean(ARG_USER_CAN_REPORT, userCanReport);
        args.putBoolean(ARG_SUBSCRIBE_ENABLED, subscribeEnabled);
        args.putString(ARG_ACCESS_TYPE, accessType);
        args.putBoolean(ARG_DISPLAY_ARRIVAL, displayArrival);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            originStationUic = getArguments().getString(ARG_ORIGIN_STATION_UIC);
            destinationStationUic = getArguments().getString(ARG_DESTINATION_STATION_UIC);
            transportationInfo = getArguments().getParcelable(ARG_TRANSPORTATION_INFO);
            departureDate = (DateTime) getArguments().getSerializable(ARG_DEPARTURE_DATE);
            arrivalDate = (DateTime) getArguments().getSerializable(ARG_ARRIVAL_DATE);
            externalCode = getArguments().getString(ARG_EXTERNAL_CODE);
            referentielType = (ReferentielType) getArguments().getSerializable(ARG_REFERENTIEL_TYPE);
            subscribeEnabled = getArguments().getBoolean(ARG_SUBSCRIBE_ENABLED, false);
            userCanReport = getArguments().getBoolean(ARG_USER_CAN_REPORT, false);
            String accessTypeString = getArguments().getString(ARG_ACCESS_TYPE);
            // The stored string must be an exact TrainAccessType name, because valueOf throws
            // IllegalArgumentException on anything else. A missing value means ANYWHERE.
            if (accessTypeString != null) {
                accessType = TrainAccessType.valueOf(accessTypeString);
            } else {
                accessType = TrainAccessType.ANYWHERE;
            }
        }
        // This must run after the arguments are read, because it depends on arrivalDate and
        // overrides userCanReport.
        disableReportAfterArrival();
        String trackingName = TrackingUtils.getTransportation(transportationInfo);
        AnalyticsTracker.trackAction(Category.Train, Action.Afficher, trackingName);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        adapter = new RecyclerBindingAdapter(getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new LastItemPaddingBottomItemDecoration(getContext(), R.dimen.spacing_big));
        recyclerView.setAdapter(adapter);

        adapter.setListener(this);
        reportFab.setListener(this);

        progressView.setVisibility(View.VISIBLE);
        // Loader id 1 must match the id in reloadTrainStops. Otherwise restartLoader would create
        // a second loader instead of replacing this one.
        getLoaderManager().initLoader(1, null, this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 42: result of the report screen
        if (requestCode == 42 && resultCode == Activity.RESULT_OK) {
            // Reloading after a successful report lets the new report show in the stop list.
            reportFab.showThankYouFab();
            reloadTrainStops();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_train, container, false);
    }

    private void updateReportFab() {
        reportFab.updateFabWith(stops, userCanReport);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler);
        progressView = view.findViewById(R.id.progress);
        errorView = view.findViewById(R.id.error);
        reportFab = view.findViewById(R.id.train_fab);
        // The views must be bound before updateHeader runs, and the activity must have a support
        // action bar, or setTitle fails.
        updateHeader();
    }

    private void updateHeader() {
        updateTitle();
        updateSubtitle();
    }

    @Override
    @NonNull
    public Loader<LoaderResult<Pair<TrainStopsResponse, List<BindableViewModel<?>>>>> onCreateLoader(final int id, final Bundle args) {
        return new TrainStopsLoader(getActivity(), originStationUic, destinationStationUic, departureDate, externalCode, referentielType, transportationInfo, false, subscribeEnabled, accessType);
    }

    private void reloadTrainStops() {
        getLoaderManager().restartLoader(1, null, this);
    }

    /**
     * If the load succeeds but has no stops, an error is shown instead of an empty list. A failed
     * load shows its error only on the first load. Later auto-refresh failures leave the last good
     * list on screen.
     */
    @Override
    public void onLoadFinished(@NonNull final Loader<LoaderResult<Pair<TrainStopsResponse, List<BindableViewModel<?>>>>> loader, final LoaderResult<Pair<TrainStopsResponse, List<BindableViewModel<?>>>> result) {
        progressView.setVisibility(View.GONE);
        if (result.isSuccess()) {
            Pair<TrainStopsResponse, List<BindableViewModel<?>>> data = result.getResult();
            TrainStopsResponse trainStopsResponse = data.first;
            if (trainStopsResponse != null && trainStopsResponse.stops != null && !trainStopsResponse.stops.isEmpty()) {
                showLoadedStops(trainStopsResponse, data.second);
                updateReportFab();
            } else {
                Context context = getContext();
                // The fallback literal is used when the fragment is no longer attached and
                // resources can't be read.
                showErrorMessage(context == null ? "Unexpected Error" : ErrorMessages.getErrorMessage(context, null, null));
            }
        } else if (isFirstLoad) {
            showErrorMessage(result.getError());
        }
        // This is cleared after any result, even an error, so a failed first load suppresses
        // errors from later refreshes.
        isFirstLoad = false;
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<LoaderResult<Pair<TrainStopsResponse, List<BindableViewModel<?>>>>> loader) {
        // Not used
    }

    private void showLoadedStops(TrainStopsResponse result, List<BindableViewModel<?>> models) {
        errorView.setVisibility(View.GONE);
        stops = result.stops;
        adapter.setViewModels(models);

        // These run only on the first successful load. The options menu is rebuilt, and the scroll
        // to the origin stop is delayed 1 s. The scroll is dropped if the fragment is not resumed
        // when the delay ends.
        if (isFirstLoad) {
            ActivityCompat.invalidateOptionsMenu(getActivity());
            new Handler().postDelayed(() -> scrollToOriginIfResumed(models), 1000);
        }

        updateHeader();
    }

    private void showErrorMessage(String errorMessage) {
        errorView.setText(errorMessage);
        errorView.setVisibility(View.VISIBLE);
    }

    private void scrollToOriginIfResumed(List stopModels) {
        if (!isResumed()) return;
        scrollToOriginStop(stopModels);
    }

    /**
     * Reloading starts 5 s after the fragment resumes and repeats every 30 s. A new Timer is made
     * on each resume, and onPause cancels it, so only one timer runs at a time.
     */
    private void startAutoRefresh() {
        refreshTimer = new Timer("RefreshTrainDetailTimer");
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            private void postReloadTrainStops() {
                reloadTrainStops();
            }

            @Override
            public void run() {
                // TimerTask.run executes on the timer's own thread, so the reload is posted
                // through mainHandler instead of touching the loader manager directly.
                mainHandler.post(this::postReloadTrainStops);
            }
        }, 5000, 30000);
    }

    /**
     * Setting refreshTimer to null makes a second call a no-op. Cancel stops future runs, but a
     * tick already posted to mainHandler may still run once.
     */
    private void stopAutoRefresh() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
        }
        refreshTimer = null;
    }

    @Override
    public void onCreateOptionsMenu(@NotNull final Menu menu, @NotNull final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The map menu is shown only when a location with a label was passed as an argument.
        Location location = getArguments().getParcelable(ARG_LOCATION);
        if (location != null && location.label != null) {
            inflater.inflate(R.menu.station_map_position_visible, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.goto_around_me && callbacks != null) {
            Location location = getArguments().getParcelable(ARG_LOCATION);
            // For a substitute transport, the external code is forwarded with the location so the
            // map can resolve it.
            if (transportationInfo.isSubstitute) {
                callbacks.onSubstituteLocationOnMap(externalCode, location);
            } else {
                callbacks.onGotoLocationOnMap(location);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A blank origin UIC means no scroll. Only the first stop matching the UIC is used. The index
     * counts every model in the list, not just stops, so it matches the adapter position.
     */
    private void scrollToOriginStop(final List<BindableViewModel<?>> result) {
        if (StringUtils.isBlank(originStationUic)) return;
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i) instanceof TrainStopViewModel) {
                TrainStop stop = ((TrainStopViewModel) result.get(i)).getTrainStop();
                if (StringUtils.equals(stop.stationUic, originStationUic)) {
                    recyclerView.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Only some handlers check callbacks for null. onShowFreeSeats and onUserReportClicked
        // call it directly, so they rely on the host implementing Callbacks.
        if (context instanceof Callbacks) {
            callbacks = (Callbacks) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAutoRefresh();
    }

    @Override
    public void onRequestCreateTravel(final List<TrainStop> stops) {
        AnalyticsTracker.trackAction(Category.Train, Action.Create, Label.None);
        SubscribeTrainDialogFragment.newInstance(stops, originStationUic, destinationStationUic).show(getChildFragmentManager(), null);
    }

    @Override
    public void onShowDisruptions(@Nullable TransportationInfo transportationInfo, @NotNull String transportationDirection, @NotNull List<Disruption> disruptions) {
        if (callbacks != null) {
            callbacks.onShowDisruptions(transportationInfo, transportationDirection, disruptions);
        }
    }

    @Override
    public void onSelectedDisruptions(@Nullable TransportationInfo transportationInfo, @Nullable String label, @NotNull List<? extends Disruption> disruptions) {
        if (callbacks != null) {
            // The raw cast passes the wildcard list where List<Disruption> is expected. The
            // current stops are sent with it, and they may still be null before the first load.
            callbacks.onShowDisruptionEntities(transportationInfo, label, (List) disruptions, stops);
        }
    }

    @Override
    public void onSelectedCrise(@Nullable CrisisType model) {
        // No-op
    }

    @Override
    public void onShowFreeSeats(boolean extendedFreeSeatServiceEligible) {
        // Extended free-seat service counts as eligible if either the train info or the clicked
        // button says so.
        callbacks.onShowSeatsInfo(resolveOriginStationUic(),
                resolveDestinationStationUic(),
                transportationInfo.number,
                departureDate,
                transportationInfo.trainType,
                transportationInfo.extendedFreeSeatServiceEligible || extendedFreeSeatServiceEligible);
    }

    @Override
    public void onClickReport() {
        // The report flow receives a list with this train's number as its only entry.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(transportationInfo.number);
        BotLauncherActivity.navigateSignaler(getActivity(), arrayList, ApmReferrer.TRAIN_SHEET);
    }

    @Override
    public void onInterrogationClick() {
        NewInfoPopupDialogFragment.newInstance().show(getParentFragmentManager(), NewInfoPopupDialogFragment.class.getSimpleName());
    }

    @Override
    public void onSaveTravelDirectly(final TrainStop originStop, final TrainStop destinationStop) {
        onODStopsSelected(originStop, destinationStop);
    }

    @Override
    public void onUserReportClicked(@Nullable String station, @NonNull List<UserReport> reports) {
        callbacks.onShowUserReports(transportationInfo, station, reports);
    }

    @Override
    public void onODStopsSelected(final TrainStop originStop, final TrainStop destStop) {
        final StationDao stationDao = new StationDao(requireContext());
        // Both stops need a UIC to look up stations. If either is missing, the travel is not
        // created and a toast is shown.
        if (originStop.stationUic == null || destStop.stationUic == null) {
            Logger.log(new IllegalArgumentException("Station " + originStop.stationLabel + " doesn't have an UIC"));
            Toast.makeText(getActivity(), R.string.Error_Impossible_To_Create_Travel, Toast.LENGTH_LONG).show();
        } else {
            final Station originStation = stationDao.findStationByUic(StringUtils.notNull(originStop.stationUic));
            final Station destinationStation = stationDao.findStationByUic(StringUtils.notNull(destStop.stationUic));

            String trackingName = TrackingUtils.getTransportation(transportationInfo);
            AnalyticsTracker.trackAction(Category.Train, Action.Abonnement, trackingName);
            // Both UICs must also resolve to stations in the local StationDao. If not, a generic
            // error dialog is shown, with state loss allowed.
            if (originStation == null || destinationStation == null) {
                AlertDialogFragment.newInstance("", R.drawable.ic_warning_large_dark_transparent,
                        getString(R.string.Common_Error_Generic_Tech), R.string.dialog_ok, 0).showAllowingStateLoss(getParentFragmentManager(), null);
            } else {
                Location origin = originStation.toLocation();
                Location destination = destinationStation.toLocation();
                // The origin stop's departure date is used, not the fragment's departureDate, so
                // the itinerary starts at the chosen stop.
                AddItineraryFromDetailLoaderDialog.newInstance(origin, destination, transportationInfo.number, originStop.departureDate).show(getParentFragmentManager(), null);
            }
        }
    }

    @Override
    public void onTrainImagesChanged(@NotNull RecyclerView recyclerView) {
        AnalyticsTracker.trackPage(ScreenName.Detail_Train_Composition, null, null);
        // Posting to the view queue starts the slide-in after the current image change has been
        // handled. slideInView skips it if the fragment has been detached by then.
        recyclerView.post(() -> slideInView(recyclerView));
    }

}
