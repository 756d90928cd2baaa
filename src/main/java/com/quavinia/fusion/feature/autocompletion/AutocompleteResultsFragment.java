package com.quavinia.fusion.feature.autocompletion;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.FavoritePlaceType;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackingAnalyticsGeolocationOrigin;
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker;
import com.quavinia.fusion.common.ui.component.decoration.AutoCompleteItemDecoration;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.feature.autocompletion.dao.RecentSearchDao;
import com.quavinia.fusion.feature.autocompletion.loader.AutoCompletionLoader;
import com.quavinia.fusion.feature.calendar.ui.base.EventFeature;
import com.quavinia.fusion.feature.contact.ui.base.ContactFeatureFragment;
import com.quavinia.fusion.feature.dashboard.ui.ImportAgendaDialogFragment;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceStatus;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;
import com.quavinia.fusion.feature.geolocation.activity.GeolocationPermissionActivity;
import com.quavinia.fusion.feature.geolocation.fragment.GeolocationPermissionFragment;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.train.loader.TransilienStopLoader;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Fragment used to display autocomplete results from multiple sources.
 * The query string given at creation (or through {@link #setQuery(String)}) is used with all sources when launching them.
 *
 * Each call to {@link #updateSuggestion(String)} will start the fetching of new autocomplete results.
 */
public class AutocompleteResultsFragment extends ContactFeatureFragment implements TitledFragment, LoaderManager.LoaderCallbacks<List<AutoCompletionAdapter.Item>>, ImportAgendaDialogFragment.Callbacks, View.OnTouchListener, GeolocationPermissionFragment.GeolocationPermissionCallback {

    // region Constants

    public static final String TAG = AutocompleteResultsFragment.class.getSimpleName();

    /* package */static final String EXTRA_SEARCH_TYPE = "EXTRA_SEARCH_TYPE";
    /* package */static final String EXTRA_SEARCH_ORIGIN_TYPE = "EXTRA_SEARCH_ORIGIN_TYPE";
    private static final String EXTRA_SEARCH_INCLUDE_EVENTS = "EXTRA_SEARCH_INCLUDE_EVENTS";
    /* package */static final String EXTRA_SEARCH_EXCLUDE_LABEL = "EXTRA_SEARCH_EXCLUDE_LABEL";
    /* package */static final String EXTRA_SEARCH_CODE_TRANSILIEN = "EXTRA_SEARCH_CODE_TRANSILIEN";
    /**
     * Holds the shouldSuggestPosition flag. newInstance writes it and parseArguments reads it
     * back; when the key is absent the flag is false.
     */
    private static final String EXTRA_SEARCH_POSITION_ALREADY_CHOSEN = "EXTRA_SEARCH_POSITION_ALREADY_CHOSEN";
    /* package */ static final String EXTRA_SEARCH_CURRENT_SELECTION = "EXTRA_SEARCH_CURRENT_SELECTION";
    /* package */ static final String EXTRA_GL_ONLY = "EXTRA_GL_ONLY";

    private static final String IMPORT_CALENDAR_DIALOG_TAG = "IMPORT_CALENDAR_DIALOG_TAG";

    /* package */static final String EXTRA_AUTOCOMPLETE_BUNDLE = "EXTRA_AUTOCOMPLETE_BUNDLE";
    /* package */static final String EXTRA_AUTOCOMPLETE_LOCATION = "EXTRA_AUTOCOMPLETE_LOCATION";
    /* package */ static final String EXTRA_AUTOCOMPLETE_FAVORITE_PLACE = "EXTRA_AUTOCOMPLETE_FAVORITE_PLACE";

    /**
     * These ids are keyed in the host activity's LoaderManager, not the fragment's, so they share
     * one id space with everything else using that activity's loaders.
     */
    private static final int LOADER_ID_AUTOCOMPLETE = 0;
    private static final int LOADER_ID_TRANSILIEN_STOPS = 1;
    private static final String EXTRA_SEARCH_MODE = "EXTRA_SEARCH_MODE";

    // search mode using the Transilien stops loader
    private static final int MODE_TRANSILIEN = 0;
    // default search mode, using the autocompletion loader
    private static final int MODE_DEFAULT = 1;

    // endregion Constants


    // region Fields

    private SearchType searchType;

    private ProgressBar progressBar;
    private TextView errorMessage;

    private RecyclerView recyclerView;

    private AutoCompletionAdapter adapter;

   private Callbacks callbacks;

    private EventFeature eventFeature = new EventFeature();

    private String query;
    private String queryToExclude;

    private boolean shouldSuggestPosition ;
    private boolean geolocationOnly ;

    /**
     * Stays -1 when no origin is given; computeFavoritePlaceStatus treats 2 as a GPS origin.
     */
    private int originType;
    private boolean includeEvents;
    private String codeTransilien;
    private int mode;

    /**
     * Only ever holds the thread started by onCleanRecentClicked; onStop interrupts it and drops
     * it.
     */
    private Thread searchThread;



    // endregion Fields


    // region Overridden methods

    @Override
    @NonNull
    protected ScreenName getScreenName() {
        return ScreenName.Recherche_Itineraires;
    }

    @Override
    public String getTitle() {
        return getString(R.string.Itinerary_Search_Results);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Selections reach the host only if the activity implements Callbacks; otherwise
        // selectProposal and selectLineStop return without doing anything.
        if (context instanceof Callbacks) {
            callbacks = (Callbacks) context;
        } else {
            callbacks = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // parseArguments ignores its parameter and reads getArguments() itself.
        parseArguments(getArguments());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_station_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // find views
        progressBar = view.findViewById(R.id.progress);
        errorMessage = view.findViewById(R.id.error_message);

        errorMessage.setText(R.string.Common_No_Result);
        // progressBar has to be assigned before this call, because onCreateLoader makes it visible
        // as soon as a loader is created.
        initLoader3();
        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        RecyclerView.ItemDecoration itemDecoration = new AutoCompleteItemDecoration(getActivity());
        recyclerView.addItemDecoration(itemDecoration);

        // onTouch returns false, so the list still scrolls and handles taps after the keyboard is
        // hidden.
        recyclerView.setOnTouchListener(this);

        adapter = new AutoCompletionAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The loaders live in the activity's LoaderManager and would outlive this view, so both
        // ids are torn down here whichever mode was used.
        LoaderManager loaderManager = getActivity().getSupportLoaderManager();
        loaderManager.destroyLoader(LOADER_ID_AUTOCOMPLETE);
        loaderManager.destroyLoader(LOADER_ID_TRANSILIEN_STOPS);
    }
    @Override
    @Nullable
    public Loader<List<AutoCompletionAdapter.Item>> onCreateLoader(int loaderId, Bundle args) {
        // This shows the progress bar for every new loader; onLoadFinished hides it again.
        progressBar.setVisibility(View.VISIBLE);

        // Stays null for an unknown id or when the activity is gone.
        Loader<List<AutoCompletionAdapter.Item>> loader = null;

        switch (loaderId) {
            case LOADER_ID_AUTOCOMPLETE:
                loader = createAutoCompletionLoader();
                break;
            case LOADER_ID_TRANSILIEN_STOPS:
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    break;
                }
                // codeTransilien is null unless the full newInstance overload was given one.
                loader = new TransilienStopLoader(activity, codeTransilien, query, queryToExclude);
                break;
        }

        return loader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<AutoCompletionAdapter.Item>> loader, List<AutoCompletionAdapter.Item> data) {
        // data is dereferenced below, so the loaders must deliver an empty list rather than null.
        progressBar.setVisibility(View.INVISIBLE);

        // fill adapter and update ui

        if (data.isEmpty()) {
            // The "no result" text was set once in onViewCreated.
            errorMessage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else if (adapter != null) {
            // Show RecyclerView
            errorMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            adapter.setTextQuery(query);

            // The location is read when results arrive, not when the loader was built. Longitude
            // and latitude stay null when no fix is known.
            LocationManagerClient locationManager = LocationManagerClient.getInstance(getContext());
            Location lastKnownLocation = locationManager.getLastKnownLocation(getContext(), false);
            Double longitude = null;
            Double latitude = null;
            if(null != lastKnownLocation) {
                longitude = lastKnownLocation.getLongitude();
                latitude = lastKnownLocation.getLatitude();

            }
            adapter.setData(data, longitude, latitude);

            // scroll to top
            if (!CollectionUtils.isEmpty(data)) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<AutoCompletionAdapter.Item>> loader) {

    }

    @Override
    public void onDetach() {
        callbacks = null;

        super.onDetach();
    }

    @Override
    public void onStop() {
        // Dropping the reference lets a later clear start a fresh thread. The task holds the
        // fragment only weakly.
        if (searchThread != null) {
            // no need of results
            // so we can interrupt thread
            searchThread.interrupt();
            searchThread = null;
        }

        super.onStop();
    }

    // endregion Overridden methods


    // region OnTouchListener

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            // Only the recycler registers this listener, in onViewCreated.
            case R.id.recycler:
                // hide keyboard on recycler scroll
                DeviceUtils.hideSoftKeyboard(view);
                break;
        }
        return false;
    }

    // endregion OnTouchListener


    // region ImportAgendaDialogFragment.Callbacks

    @Override
    public void onAcceptEventPermissionClicked() {
        eventFeature.showImportDialogFragment(getChildFragmentManager(), IMPORT_CALENDAR_DIALOG_TAG);
    }

    @Override
    public void onDenyEventPermissionClicked() {
        onDenyAndroidEventPermission();
    }

    @Override
    public void onAcceptAndroidEventPermission() {
        eventFeature.acceptAndroidEventPermission(getContext());
        // Reruns the current query so calendar entries appear or disappear to match the new
        // permission state.
        refreshList();
    }

    @Override
    public void onDenyAndroidEventPermission() {
        eventFeature.denyAndroidEventPermission(getContext());
        refreshList();
    }


    @Override
    public void onDenySncfEventPermission() {
        eventFeature.denySncfEventPermission();
        refreshList();
    }

    // endregion


    // region Interface GeolocationPermissionCallback

    @Override
    public void onPermissionGeolocationAllowed() {
        // Once permission is granted, the "my location" selection is retried from the start.
        onMyLocationSelected();
    }

    @Override
    public void onPermissionGeolocationDenied() {
        showGpsErrorDialog();
    }

    // endregion Interface GeolocationPermissionCallback


    // region AutoCompletionAdapter.Listener

    @Override
    public void onMyLocationSelected() {
        // send tracking event
        AnalyticsTracker.trackAction(Category.Autocomplete, Action.Select_Location, Label.None);
        ItineraryAnalyticsTracker.trackActionSearchAutoComplete(Label.EVENT_LABEL_AUTOCOMPLETE_POSITION);

        // if location permission denied
        // show Geoloc
        if (!LocationUtils.checkForegroundLocationPermission(getContext())) {
            Intent geolocationIntent = GeolocationPermissionActivity.newInstance(
                    getContext(),
                    TrackingAnalyticsGeolocationOrigin.LABEL_GEOLOCATION_AUTOCOMPLETE);

            startActivity(geolocationIntent);
            return;
        }

        // A null proposal means no location could be obtained.
        AutocompleteProposal proposal = LocationUtils.makeMyLocationProposal(getActivity(), true);

        // if no location is available
        // show GPS alert message
        if (proposal == null) {
            // display error message for no GPS activated
            showGpsErrorDialog();
            return;
        }

        Bundle extra = new Bundle();
        extra.putBoolean(EXTRA_AUTOCOMPLETE_LOCATION, true);
        selectProposal(proposal, extra, 2);
    }

    @Override
    public void onProposalSelected(AutocompleteProposal proposal, int type) {
        selectProposal(proposal, null, type);
    }

    @Override
    public void onLineStopSelected(LineStop lineStop) {
        selectLineStop(lineStop);
    }

    @Override
    public void onFavoritePlaceSelected(FavoritePlace favoritePlace) {
        // User-defined places and other favourite places are tracked under different categories.
        if (FavoritePlacesBusinessService.getInstance().isUserPlaces(favoritePlace)) {
            AnalyticsTracker.trackAction(Category.Favorite_Places, Action.Select, Label.None);
        } else {
            AnalyticsTracker.trackAction(Category.Autocomplete, Action.Select_CAD, Label.None);
        }

        // [google analytics]
        if (FavoritePlaceType.WORK.equals(favoritePlace.type)) {
            ItineraryAnalyticsTracker.trackActionSearchAutoComplete(Label.EVENT_LABEL_AUTOCOMPLETE_WORK);
        } else if (FavoritePlaceType.HOME.equals(favoritePlace.type)) {
            ItineraryAnalyticsTracker.trackActionSearchAutoComplete(Label.EVENT_LABEL_AUTOCOMPLETE_HOME);
        } else if (FavoritePlaceType.OTHER.equals(favoritePlace.type)) {
            ItineraryAnalyticsTracker.trackActionSearchAutoComplete(Label.EVENT_LABEL_AUTOCOMPLETE_OTHER_ADDRESS);
        }

        Bundle extra = new Bundle();
        extra.putParcelable(EXTRA_AUTOCOMPLETE_FAVORITE_PLACE, favoritePlace);

        selectProposal(favoritePlace.proposal, extra, 0);
    }

    @Override
    public void onCleanRecentClicked() {
        // Deleting recent searches runs off the main thread. Each click starts a new thread and
        // replaces the stored reference.
        searchThread = new Thread(new ClearRecentSearchesTask(this));
        searchThread.start();
    }

    // endregion AutoCompletionAdapter.Listener


    // region Methods

    public void launchSearch() {
        // Uses the query from the arguments or from the last setQuery call.
        updateSuggestion(query);
    }

    public void setQuery(final String queryString) {
        query = queryString;
    }

    public void setQueryToExclude(final String queryToExclude) {
        this.queryToExclude = queryToExclude;
    }

    public void onSelectDefaultSuggestion(final String text) {
        selectMatchingSuggestion(text);
    }

    public void setSearchType(SearchType type) {
        searchType = type;
    }

    /**
     * Does nothing while detached. query is stored before the restart because the loaders read the
     * field, not an argument. restartLoader discards any result still pending from the previous
     * loader.
     */
    public void updateSuggestion(final String newQuery) {
        // could not search without activity
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        query = newQuery;

        switch (mode) {
            case MODE_TRANSILIEN:
                activity.getSupportLoaderManager().restartLoader(LOADER_ID_TRANSILIEN_STOPS, null, this);
                break;

            default:
                activity.getSupportLoaderManager().restartLoader(LOADER_ID_AUTOCOMPLETE, null, this);
                break;
        }
    }

    public static AutocompleteResultsFragment newInstance(SearchType searchType,
                                                          String query,
                                                          String queryToExclude,
                                                          boolean includeEvents,
                                                          boolean shouldSuggestPosition) {
        // -1 means no origin type.
        return newInstance(searchType, query, queryToExclude, -1, includeEvents, shouldSuggestPosition);
    }

    public static AutocompleteResultsFragment newInstance(SearchType searchType,
                                                  String query,
                                                  String queryToExclude,
                                                  int originType,
                                                  boolean includeEvents,
                                                  boolean shouldSuggestPosition) {
        // Defaults to the autocompletion mode, with no Transilien code and no extra bundle.
        return newInstance(searchType,
                           query ,
                           queryToExclude ,
                           originType,
                           includeEvents,
                           shouldSuggestPosition,
                           MODE_DEFAULT, null, null );
    }

    public static AutocompleteResultsFragment newInstance(SearchType searchType,
                                                  String query,
                                                  String queryToExclude,
                                                  int originType,
                                                  boolean includeEvents,
                                                  boolean shouldSuggestPosition,
                                                  int mode,
                                                  String codeTransilien,
                                                  Bundle extra) {

        // Null strings are left out. parseArguments reads a missing key as null, so the fragment
        // sees the same values. EXTRA_GL_ONLY is never written here, so geolocationOnly stays
        // false for these instances.
        Bundle arguments = new Bundle();

        arguments.putSerializable(EXTRA_SEARCH_TYPE, searchType);
        arguments.putInt(EXTRA_SEARCH_ORIGIN_TYPE, originType);
        arguments.putBoolean(EXTRA_SEARCH_INCLUDE_EVENTS, includeEvents);
        arguments.putBoolean(EXTRA_SEARCH_POSITION_ALREADY_CHOSEN, shouldSuggestPosition);
        arguments.putInt(EXTRA_SEARCH_MODE, mode);

        if (query != null) {
            arguments.putString(EXTRA_SEARCH_CURRENT_SELECTION, query);
        }

        if (queryToExclude != null) {
            arguments.putString(EXTRA_SEARCH_EXCLUDE_LABEL, queryToExclude);
        }

        if (codeTransilien != null) {
            arguments.putString(EXTRA_SEARCH_CODE_TRANSILIEN, codeTransilien);
        }

        if (extra != null) {
            arguments.putBundle(EXTRA_AUTOCOMPLETE_BUNDLE, extra);
        }

        AutocompleteResultsFragment autocompleteFragment = new AutocompleteResultsFragment();
        autocompleteFragment.setArguments(arguments);

        return autocompleteFragment;
    }

    public void shouldSuggestPositionItem(final boolean shouldSuggestPosition) {
        this.shouldSuggestPosition = shouldSuggestPosition;
    }

    @Override
    protected void refreshList() {
        updateSuggestion(query);
    }

    /**
     * Parse arguments
     */
    private void parseArguments(Bundle extra) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        // Falls back to DEPARTURE when no search type was supplied.
        if (arguments.containsKey(EXTRA_SEARCH_TYPE)) {
            searchType = (SearchType) arguments.getSerializable(EXTRA_SEARCH_TYPE);
        } else {
            searchType = SearchType.DEPARTURE;
        }

        originType = arguments.getInt(EXTRA_SEARCH_ORIGIN_TYPE, -1);
        includeEvents = arguments.getBoolean(EXTRA_SEARCH_INCLUDE_EVENTS, false);
        shouldSuggestPosition = arguments.getBoolean(EXTRA_SEARCH_POSITION_ALREADY_CHOSEN, false);
        mode = arguments.getInt(EXTRA_SEARCH_MODE, MODE_DEFAULT);
        query = arguments.getString(EXTRA_SEARCH_CURRENT_SELECTION);
        queryToExclude = arguments.getString( EXTRA_SEARCH_EXCLUDE_LABEL);
        codeTransilien = arguments.getString(EXTRA_SEARCH_CODE_TRANSILIEN);
        geolocationOnly = arguments.getBoolean(EXTRA_GL_ONLY, false);
    }

    /**
     * Creates an autocompletion loader.
     * Could return null if there is an error (such as, activity not attached).
     */
    private AutoCompletionLoader createAutoCompletionLoader() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }

        boolean isGeolocInBackgroundActive = LocationUtils.isGeolocEnabledAndActiveInBackground(activity);
        
        AutoCompletionLoader loader = null ;
        
        // Departure searches always use USUAL favourite-place status. Other types compute it and
        // go through the constructor that takes an extra null argument.
        if( this.searchType == SearchType.DEPARTURE   ) {
        	loader = new AutoCompletionLoader(
                    activity,
                    query,
                    queryToExclude,
                    geolocationOnly,
                    FavoritePlaceStatus.USUAL,
                    includeEvents,
                    isGeolocInBackgroundActive,
                    shouldSuggestPosition);
        } else {
        	 loader = new AutoCompletionLoader(
                     activity,
                     query,
                     queryToExclude,
                     null,
                     geolocationOnly,
                     computeFavoritePlaceStatus(),
                     includeEvents,
                     isGeolocInBackgroundActive,
                     shouldSuggestPosition);
        }

        // The location is fixed when the loader is created and may be null.
        LocationManagerClient locationManager = LocationManagerClient.getInstance(activity);
        Location location = locationManager.getLastKnownLocation(activity, false);
        loader.setLastKnownLocation(location);

        return loader;
    }

    private void selectProposal(final AutocompleteProposal proposal, Bundle extra, final int type) {
        // Without a host callback the selection is dropped and the keyboard stays open.
        if (callbacks == null) {
            return;
        }

        // hide keyboard
        DeviceUtils.hideSoftKeyboard(getView());

        // propagate results
        // ( dismiss dialog or add new fragment )
        callbacks.onUserSelectProposal(proposal, searchType);
    }

    private void selectLineStop(final LineStop lineStop) {
        if (callbacks == null) {
            return;
        }

        // hide keyboard
        DeviceUtils.hideSoftKeyboard(getView());

        // propagate results
        // ( dismiss dialog or add new fragment )
        callbacks.onUserSelectLineStop(lineStop, searchType);
    }

    private void onRecentSearchesCleared() {
        // The clear task calls this from its background thread, so the adapter update is posted to
        // the main thread through the view.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                clearRecentEntries();
            }
        });
    }

    private void clearRecentEntries() {
        adapter.clearRecentEntries();
    }


    private void initLoader3() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        switch (mode) {
            case MODE_TRANSILIEN:
                activity.getSupportLoaderManager().initLoader(LOADER_ID_TRANSILIEN_STOPS, null, this);
                break;

            default:
                activity.getSupportLoaderManager().initLoader(LOADER_ID_AUTOCOMPLETE, null, this);
                break;
        }
    }


    /**
     * Prefers the first proposal already in the list. Otherwise it falls back to the local station
     * table and takes the first match, and if nothing matches, nothing is selected.
     */
    private void selectMatchingSuggestion(final String text) {

        // try to select the first pre-loaded proposal
        AutoCompletionAdapter.Item item = adapter.findFirstProposalItem();
        if (item != null) {
            selectProposal(item.proposal, null, item.type);
            return;
        }

        StationDao stationDao = new StationDao(getActivity());

        List<Station> stations = stationDao.findStationsLabelsMatchingPattern(text, true);

        if (stations.isEmpty()) {
            // no suggestion matching given text so do not select
            return;
        }

        AutocompleteProposal firstProposal = stations.get(0).toAutocompleteProposal();

        selectProposal(firstProposal, null, 0);
    }


    /**
     * PREDICTION only when geolocation is active in the background and either the origin is GPS or
     * there is no query to exclude. Example: originType -1 with queryToExclude "Paris" gives
     * USUAL, originType 2 with "Paris" gives PREDICTION, and with background geolocation off the
     * result is always USUAL.
     */
    private FavoritePlaceStatus computeFavoritePlaceStatus() {
        boolean isGeolocInBackgroundActive = LocationUtils.isGeolocInBackgroundActive(MainApplication.getInstance());
        boolean isOriginGps = originType == 2;
        boolean isDepartureEmpty = TextUtils.isEmpty(queryToExclude);

        if ((!isOriginGps && !isDepartureEmpty) || !isGeolocInBackgroundActive) {
            return FavoritePlaceStatus.USUAL;
        }

        return FavoritePlaceStatus.PREDICTION;
    }

    private void showGpsErrorDialog() {

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        final Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        // With no window the dialog is never shown.
        if( window == null ) {
            return;
        }
        // Window features must be requested before setContentView, otherwise Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Makes the decor transparent so only the layout's own background is drawn.
        window.getDecorView().setBackgroundResource(android.R.color.transparent);

        dialog.setContentView(R.layout.dialog_alert_error);

        TextView title = ( TextView )dialog.findViewById(R.id.TextView_Title_Error);
        title.setText(R.string.Common_Error_No_GPS);

        TextView message = ( TextView )dialog.findViewById( R.id.TextView_Message_Error);
        message.setText(R.string.Common_Error_No_Position_Android);

        ((Button)dialog.findViewById(R.id.Button_Validate_Error)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }
    // endregion


    // region Interface

    public interface Callbacks {
        /**
         * The host activity implements this; proposals and line stops are forwarded with the
         * fragment's current search type.
         */
        void onUserSelectProposal(@NonNull final AutocompleteProposal proposal, @NonNull final SearchType searchType);
        void onUserSelectLineStop(@NonNull final LineStop lineStop, @NonNull final SearchType searchType);
    }

    /**
     * Static, and holding only a weak reference, so the background thread does not keep the
     * fragment alive. If the fragment is already collected, nothing is deleted.
     */
    private static final class ClearRecentSearchesTask implements Runnable {

        private final WeakReference<AutocompleteResultsFragment> fragmentRef;

        @Override
        public void run() {
            AutocompleteResultsFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // getActivity() may return null here if the fragment has been detached.
                new RecentSearchDao(fragment.getActivity()).deleteAll();
                fragment.onRecentSearchesCleared();
            }
        }

        private ClearRecentSearchesTask(final AutocompleteResultsFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }
    }

    // endregion

}
