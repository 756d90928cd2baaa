package com.quavinia.fusion.feature.station.ui.stationboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.ui.dialog.DeferredDialogFragment;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.component.decoration.CardItemSeparator;
import com.quavinia.fusion.common.ui.component.disruption.BaseDisruptionsComponentViewModel;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingAdapter;
import com.quavinia.fusion.common.userdata.UserDataClient;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.crisis.bo.CrisisType;
import com.quavinia.fusion.feature.dashboard.ui.HeaderActionCallback;
import com.quavinia.fusion.feature.push.ui.LitePushCardViewModel;
import com.quavinia.fusion.feature.push.ui.LitePushCardViewModelType;
import com.quavinia.fusion.feature.setup.station.StationBoardSetupActivity;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.station.business.SuggestedStationBusinessService;
import com.quavinia.fusion.feature.station.loader.StationsLoader;
import com.quavinia.fusion.feature.station.service.StationsUpdateService;
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService;
import com.quavinia.fusion.feature.termobile.ui.TERMobileImportDialog;
import com.quavinia.fusion.feature.train.ui.DisruptionListener;
import com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus;
import com.quavinia.fusion.feature.transilien.business.MonTransilienService;
import com.quavinia.fusion.feature.transilien.ui.MonTransilienDoImportDialog;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Timer;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the user's station cards and reacts to their cell, disruption, suggestion and import
 * callbacks. The host activity must implement both Callbacks and HeaderActionCallback. Any change
 * to the user's stations reloads the list.
 */
public class StationsFragment extends TrackedFragment
        implements
        View.OnClickListener,
        StationBoardCellViewModel.Listener,
        BusMetroTramCellViewModel.Listener,
        BaseDisruptionsComponentViewModel.Listener,
        LitePushCardViewModel.Listener,
        MonTransilienDoImportDialog.Callbacks,
        TERMobileImportDialog.Callbacks,
        UserDataClient.Listener
{
    @VisibleForTesting
    RecyclerBindingAdapter adapter;
    @VisibleForTesting
    SuggestedStationBusinessService suggestedStationBusinessService;
    @VisibleForTesting
    Timer timer;
    @VisibleForTesting
    UserDataClient userDataClient;
    /* default */ @VisibleForTesting StationsTimerTask timerTask;

    private View emptyView;
    private RecyclerView recyclerView;
    private HeaderActionCallback headerActionCallback;
    private Callbacks callbacks;
    private MonTransilienService monTransilienService;
    private TERMobileBusinessService terMobileBusinessService;
    private StationBoardCellViewModel stationBoardCellViewModel;
    /**
     * UIC codes of the station cards from the last load, without duplicates. The same list
     * instance is handed to the timer task, not a copy.
     */
    private final ArrayList<String> stationUics = new ArrayList<>();
    private StationCardBusinessService stationCardBusinessService = new StationCardBusinessService();

    /**
     * Request code for StationBoardSetupActivity; a RESULT_OK reply with it reloads the cards.
     */
    private static final int REQUEST_STATION_BOARD_SETUP = 2;

    //region androidx.fragment.app.Fragment

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // The adapter is built here, before onResume and onPause call into it. recyclerView was
        // found in onViewCreated, which runs before this method.
        adapter = new RecyclerBindingAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new CardItemSeparator(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // First load; onLoadFinished fills the adapter and starts the periodic update.
        refresh();
    }

    @Override
    public void onActivityResult(int request, int result, Intent data)
    {
        super.onActivityResult(request, result, data);

        if (request == REQUEST_STATION_BOARD_SETUP && result == Activity.RESULT_OK)
        {
            refresh();
        }
    }

    @Override
    public void onAttach(@NotNull final Context context)
    {
        super.onAttach(context);
        // Casts fail with ClassCastException when the host does not implement both interfaces.
        callbacks = (Callbacks) context;
        headerActionCallback = (HeaderActionCallback) context;
    }

    @Override
    public void onClick(View view)
    {
        // Only the empty-state primary button uses this listener (see onViewCreated).
        switch (view.getId())
        {
            case R.id.empty_state_button_primary:
                openAddStation();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        userDataClient = new UserDataClient();
        monTransilienService = new MonTransilienService(getContext());
        terMobileBusinessService = new TERMobileBusinessService(getContext());
        // Goes through the lazy getter, so a service already set on the field is kept.
        suggestedStationBusinessService = getSuggestedStationBusinessService();
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        // Relies on the arguments set by newInstance. The search entry is only added when
        // ARGS_SEARCH is true.
        if (getArguments().getBoolean(ARGS_SEARCH))
        {
            inflater.inflate(R.menu.station_search, menu);
            menu.findItem(R.id.station_search_menu).setTitle(R.string.empty_stations_button);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_stations, container, false);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // After detach, callbacks is null until the next onAttach.
        callbacks = null;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops the periodic update while hidden. onResume does not restart it; it starts again
        // only when a load finishes.
        stopStationsTimer();
        userDataClient.disconnect();
        adapter.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Header style and search bar title are applied again each time the screen comes back.
        headerActionCallback.onWhiteHeaderAsked();
        headerActionCallback.handleSearchBarVisibility(R.string.Stations_Tab_Title);
        // Only station and import changes are received, matching the types handled in
        // onGlobalDataChanged. This is paired with disconnect in onPause.
        userDataClient.connect(this, EnumSet.of(UserDataEventBus.DataType.USER_STATIONS, UserDataEventBus.DataType.IMPORT_DATA));
        adapter.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem)
    {
        switch (menuItem.getItemId())
        {
           case R.id.station_search_menu:
               openAddStation();
               // Only this menu path is tracked, not the empty-state button.
               AnalyticsTracker.trackAction(Category.Station_And_Stop, Action.Add_Station_And_Stop, Label.None);
               return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.stations_rv);
        emptyView = view.findViewById(android.R.id.empty);

        emptyView.findViewById(R.id.empty_state_button_primary).setOnClickListener(this);
    }
    //endregion

    protected static final int LOADER_ID_STATIONS = 1;

    /**
     * With search true, the search menu is shown and the screen stays open when there are no
     * cards. With false, an empty list finishes the activity.
     */
    public static StationsFragment newInstance(boolean search)
    {
        final StationsFragment fragmentStations = new StationsFragment();
        final Bundle args = new Bundle();
        args.putBoolean(ARGS_SEARCH, search);
        fragmentStations.setArguments(args);
        return fragmentStations;
    }

    /**
     * Defines an interface to be used by Activities hosting this Fragment.
     */
    public interface Callbacks extends DisruptionListener
    {
        /**
         * Called when a StationsBoardCellViewModel has been selected.
         *
         * @param station The station corresponding to the view item selected. May never be null.
         * @param originator The widget that originates the click.
         */
        void onStationClicked(@NonNull Station station, @Nullable View originator);

        /**
         * Display the default app's crisis.
         */
        void onShowDefaultCrisis();

        /**
         * Display the Transilien app's crisis.
         */
        void onShowTransilienCrisis();

        /**
         * The view may be null when the search menu item is not in the activity's views.
         */
        void onAddStation(View searchMenuItem);
    }

    private static final String ARGS_SEARCH = "ARGS_SEARCH";
    @VisibleForTesting final LoaderManager.LoaderCallbacks<List<BindableViewModel<?>>> loaderCallbacks = new LoaderManager.LoaderCallbacks<List<BindableViewModel<?>>>()
    {
        @Override
        public void onLoadFinished(@NonNull final Loader<List<BindableViewModel<?>>> loader, final List<BindableViewModel<?>> data)
        {
            // A null result is handled like an empty one.
            final boolean empty = data == null || data.isEmpty();

            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);

            // Order matters: updateStationsFromData collects the UICs that enqueueStationsUpdate
            // then sends.
            adapter.setViewModels(data);
            updateStationsFromData(data);
            // Immediate update, since the timer's first run may be delayed.
            enqueueStationsUpdate();
        }

        @Override
        public Loader<List<BindableViewModel<?>>> onCreateLoader(final int id, final Bundle args)
        {
            // A new loader each time, because refresh always restarts it.
            return new StationsLoader(getActivity());
        }

        @Override
        public void onLoaderReset(@NonNull final Loader<List<BindableViewModel<?>>> loader)
        {
            // Nothing to do.
        }
    };

    /**
     * Run by the positive button of the delete confirmation dialog.
     */
    private void onDeleteStationConfirmed(Station station, FragmentActivity activity)
    {
        removeStationFromCards(station);
    }

    /**
     * Deletes a station from cards and refresh the screen
     *
     * @param station Station to delete
     */
    private void removeStationFromCards(final Station station)
    {
        stationCardBusinessService.removeStationFromCards(station);
        refresh();
    }

    /**
     * Asks the host to open the station search.
     */
    private void openAddStation()
    {
        // The search menu is only inflated with ARGS_SEARCH, so this lookup can return null.
        View view = requireActivity().findViewById(R.id.station_search_menu);
        callbacks.onAddStation(view);
    }

    /**
     * Ask for updating stations train boards.
     */
    private void enqueueStationsUpdate()
    {
        // No work is enqueued when there are no station cards.
        if (!CollectionUtils.isEmpty(stationUics))
        {
            StationsUpdateService.enqueueWork(MainApplication.getInstance(), StationsUpdateService.getStationsUpdateIntent(getContext(), stationUics));
        }
    }

    /**
     * Launches the timer that will actually fetch the data.
     */
    private void startStationsTimer(final ArrayList<String> stationUicList)
    {
        // One Timer is reused until stopStationsTimer cancels it; a cancelled Timer cannot
        // schedule again, so a new one is made.
        if (timer == null)
        {
            timer = new Timer();
        }

        if (timerTask != null)
        {
            // Only one task runs at a time; the previous one is cancelled first.
            timerTask.cancel();
        }
        // A TimerTask can be scheduled only once, so every start needs a new instance.
        timerTask = new StationsTimerTask(stationUicList);
        timerTask.scheduleEveryMinutes(timer);
    }

    /**
     * Purge the timer tasks for the stations.
     */
    private void stopStationsTimer()
    {
        if (timer != null)
        {
            // Cancelling the Timer drops all its scheduled tasks. It is nulled so the next start
            // creates a fresh one.
            timer.cancel();

            if (stationBoardCellViewModel != null && stationBoardCellViewModel.getJobRunner() != null)
            {
                // Cancels the in-flight job of the last StationBoardCellViewModel seen in the
                // data.
                stationBoardCellViewModel.getJobRunner().cancelCurrentJob();
            }
            timer = null;
        }

        if (timerTask != null)
        {
            // The task is cancelled even when no timer exists.
            timerTask.cancel();
        }
    }

    /**
     * Start Station fetch data on ViewModel creation.
     *
     * @param data
     */
    @VisibleForTesting
    void updateStationsFromData(List<BindableViewModel<?>> data)
    {
        // Without search and without cards, tell the user and leave the screen.
        if (!getArguments().getBoolean(ARGS_SEARCH) && data.isEmpty() && getActivity() != null)
        {
            // Finishing returns before the timer starts, so no update is scheduled for a closed
            // screen.
            Toast.makeText(getActivity(), R.string.empty_stations_text, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }
        // Rebuilt from scratch on each load.
        stationUics.clear();
        for (BindableViewModel<?> bindableViewModel : data)
        {
            if (bindableViewModel instanceof StationBoardCellViewModel)
            {
                // Keeps the last station cell, used by stopStationsTimer to cancel its job.
                stationBoardCellViewModel = (StationBoardCellViewModel) bindableViewModel;
                Station station = stationBoardCellViewModel.getStation();
                // Cells without a station are skipped, and a UIC seen twice is kept once.
                if (null != station && !stationUics.contains(station.getUic()))
                {
                    stationUics.add(station.getUic());
                }
            }
            ((BindableViewModel) bindableViewModel).attachListener(this);
        }
        // Replaces any running task with one for the new list.
        startStationsTimer(stationUics);
    }

    /**
     * Creates the service on first use and returns the same instance afterwards.
     */
    public SuggestedStationBusinessService getSuggestedStationBusinessService()
    {
        if (null == suggestedStationBusinessService)
        {
            suggestedStationBusinessService = new SuggestedStationBusinessService();
        }
        return suggestedStationBusinessService;
    }

    /**
     * Add the Station to cards, remove it from the suggestions and notify the adapter as this method is called from
     * a listener.
     *
     * @param station The station to add.
     */
    private void acceptSuggestedStation(Station station)
    {
        AnalyticsTracker.trackAction(Category.Gares_CAD, Action.Accepter, Label.None);
        // The suggestion is removed before the station becomes a card; the reload then shows both
        // changes.
        getSuggestedStationBusinessService().deleteSuggestedStation(station);

        stationCardBusinessService.addStationToCards(station);
        Toast.makeText(getContext(), R.string.Common_Station_Registered_Result, Toast.LENGTH_LONG).show();
        refresh();
    }

    private void refuseSuggestedStation(Station station)
    {
        AnalyticsTracker.trackAction(Category.Gares_CAD, Action.Refuser, Label.None);
        // Refusing only drops the suggestion; no card is added.
        stationCardBusinessService.removeSuggestedStation(station);
        refresh();
    }

    //region com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel.Listener

    @Override
    public void onStationClicked(@NonNull Station station, @Nullable View originator)
    {
        if (null != callbacks)
        {
            callbacks.onStationClicked(station, originator);
        }
    }

    @Override
    public void onDeleteStation(@NonNull Station station)
    {
        // Deleting always goes through a confirmation dialog first.
        confirmDeleteStation(station);
    }

    @Override
    public void onCustomizeStationPage()
    {
        Intent intent = new Intent(getActivity(), StationBoardSetupActivity.class);
        // The result comes back in onActivityResult with REQUEST_STATION_BOARD_SETUP.
        startActivityForResult(intent, REQUEST_STATION_BOARD_SETUP);
    }

    private void confirmDeleteStation(final Station station)
    {
        final StationsFragment fragment = this;
        // The negative action is null, so "No" only closes the dialog.
        DeferredDialogFragment.newInstance
                (
                        getString(R.string.Common_Dialog_Delete_Title),
                        R.drawable.ic_warning_large_dark_transparent,
                        getString(R.string.Dialog_Station_Delete_Message, station.getLabel()),
                        R.string.Common_Yes,
                        R.string.Common_No,
                        activity -> { fragment.onDeleteStationConfirmed(station, activity); },
                        null
                ).show(getFragmentManager(), null);
    }

    //endregion

    //region com.quavinia.fusion.common.userdata.UserDataClient.Listener

    @Override
    public void onGlobalDataChanged(UserDataEventBus.DataType type)
    {
        // Bulk changes to stations or imported data reload the list.
        if (type == UserDataEventBus.DataType.USER_STATIONS || type == UserDataEventBus.DataType.IMPORT_DATA)
        {
            refresh();
        }
    }

    @Override
    public void onUnitDataItemChanged(UserDataEventBus.DataType type, long dbId, @Nullable String serverUid)
    {
        // Per-item changes reload only for stations.
        if (type != UserDataEventBus.DataType.USER_STATIONS) return;
        refresh();
    }
    //endregion

    //region com.quavinia.fusion.feature.push.ui.LitePushCardViewModel.Listener

    @Override
    public void onPressDismiss(LitePushCardViewModelType litePushCardViewModelType)
    {
        if (litePushCardViewModelType == LitePushCardViewModelType.MON_TRANSILIEN_IMPORT)
        {
            AnalyticsTracker.trackAction(Category.Onboarding_Mon_Transilien_Import, Action.Refuser, Label.None);
            // Dismissing the card discards the pending import offer.
            monTransilienService.discardTransilienImport();
        }
        else if (litePushCardViewModelType == LitePushCardViewModelType.TER_IMPORT)
        {
            AnalyticsTracker.trackAction(Category.Onboarding_TER_Mobile_Import, Action.Refuser, Label.None);
            terMobileBusinessService.discard();
        }
    }

    @Override
    public void onPressValidate(LitePushCardViewModelType litePushCardViewModelType)
    {
        if (litePushCardViewModelType == LitePushCardViewModelType.MON_TRANSILIEN_IMPORT)
        {
            AnalyticsTracker.trackAction(Category.Onboarding_Mon_Transilien_Import, Action.Import, Label.None);
            final MonTransilienDoImportDialog dialog = MonTransilienDoImportDialog.newInstance();
            // Shown in the child fragment manager, so this fragment is the dialog's parent.
            dialog.show(getChildFragmentManager(), "DIALOG_MON_TRANSILIEN");
        }
        else if (litePushCardViewModelType == LitePushCardViewModelType.TER_IMPORT)
        {
            AnalyticsTracker.trackAction(Category.Onboarding_TER_Mobile_Import, Action.Import, Label.None);
            // The dialog gets the TER id held by terMobileBusinessService.
            final TERMobileImportDialog dialog = TERMobileImportDialog.newInstance(terMobileBusinessService.getTerId());
            dialog.show(getChildFragmentManager(), "DIALOG_TER");
        }
    }

    //endregion

    //region com.quavinia.fusion.feature.transilien.ui.MonTransilienDoImportDialog.Callbacks

    @Override
    public void onImportTransilienSuccess(TransilienImportStatus result)
    {
        Toast.makeText(getContext(), result.description, Toast.LENGTH_LONG).show();
        // refresh the page in order to display the new stations
        refresh();
    }

    @Override
    public void onImportTransilienFailure(String error)
    {
        ApplicationUtils.makeErrorDialog(getContext(), error).show();
    }
    //endregion

    //region com.quavinia.fusion.feature.termobile.ui.TERMobileImportDialog.Callbacks

    @Override
    public void onImportTERSuccess(Void result)
    {
        // The import is finalized before the reload.
        terMobileBusinessService.finalizeImport();
        Toast.makeText(getContext(), R.string.TER_Mobile_Import_Success, Toast.LENGTH_SHORT).show();
        // refresh the page in order to display the new stations
        refresh();
    }

    @Override
    public void onImportTERFailure(String error)
    {
        ApplicationUtils.makeErrorDialog(getContext(), error).show();
    }

    //endregion

    /**
     * Restarts the stations loader.
     */
    public void refresh()
    {
        // Discards any running load and starts over; results arrive in loaderCallbacks.
        getLoaderManager().restartLoader(LOADER_ID_STATIONS, null, loaderCallbacks);
    }

    @Override
    public void onDisruptionDetails(TransportationInfo transportationInfo,
                                    String destination,
                                    List<Disruption> disruptionsList,
                                    List<UserReport> userReports)
    {
        callbacks.onShowDisruptionDetails(transportationInfo, destination, disruptionsList, userReports);
    }

    @Override
    public void onShowStationPosition(Location location)
    {
        AnalyticsTracker.trackAction(Category.Gare, Action.Afficher, Label.None);
        startActivity(Intents.closeOrDistantLocationActivity(getActivity(), location));
    }

    @Override
    public void onSelectedCrise(@Nullable CrisisType type)
    {
        // Null and any other crisis type are ignored.
        if (type != null)
        {
            if (type.equals(CrisisType.CRISE))
            {
                callbacks.onShowDefaultCrisis();
            }
            else if (type.equals(CrisisType.CRISE_TRANSILIEN))
            {
                callbacks.onShowTransilienCrisis();
            }
        }
    }

    @Override
    public void onSuggestedStationAdd(@NonNull Station station)
    {
        acceptSuggestedStation(station);
    }

    @Override
    public void onSuggestedStationDelete(@NonNull Station station)
    {
        refuseSuggestedStation(station);
    }

    @Override
    public void onSelectedDisruptions(@org.jetbrains.annotations.Nullable TransportationInfo transportationInfo,
                                      @org.jetbrains.annotations.Nullable String destination,
                                      @NotNull List<? extends Disruption> disruptionEntities)
    {
    }
}
