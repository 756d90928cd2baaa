package com.quavinia.fusion.feature.autocompletion;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.TrackingAnalyticsGeolocationOrigin;
import com.quavinia.fusion.common.ui.component.decoration.AutoCompleteItemDecoration;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.autocompletion.dao.RecentSearchDao;
import com.quavinia.fusion.feature.autocompletion.loader.AutoCompletionLoader;
import com.quavinia.fusion.feature.calendar.ui.base.EventFeature;
import com.quavinia.fusion.feature.contact.ui.base.ContactFeatureActivity;
import com.quavinia.fusion.feature.dashboard.ui.ImportAgendaDialogFragment;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceStatus;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;
import com.quavinia.fusion.feature.geolocation.activity.GeolocationPermissionActivity;
import com.quavinia.fusion.feature.geolocation.fragment.GeolocationPermissionFragment;
import com.quavinia.fusion.feature.itinerarysearch.bo.SearchType;
import com.quavinia.fusion.feature.places.ui.FavoritePlaceEditFragment;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.train.loader.TransilienStopLoader;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * Picks a station, address or stop and returns it through setResult. A pick lands in
 * EXTRA_AUTOCOMPLETE_PROPOSAL, or in EXTRA_AUTOCOMPLETE_LINE_STOP in Transilien mode, with
 * EXTRA_AUTOCOMPLETE_TYPE telling which (2 for my location, 5 for a line stop).
 */
public class AutoCompletionActivity extends ContactFeatureActivity
        implements LoaderManager.LoaderCallbacks<List<AutoCompletionAdapter.Item>>,
        FavoritePlaceEditFragment.Callbacks, ImportAgendaDialogFragment.Callbacks,
        GeolocationPermissionFragment.GeolocationPermissionCallback {
    private static final int AUTOCOMPLETE_LOADER_ID = 0;
    private static final int TRANSILIEN_STOP_LOADER_ID = 1;
    private final EventFeature eventFeature = new EventFeature();
    private RecyclerView suggestionList;
    private EditText searchEditText;
    private View progressBar;
    private AutoCompletionAdapter adapter;
    private boolean geolocationOnly;
    private String codeTransilien;
    @Nullable
    private String currentQuery;
    /**
     * define if we search departure or arrival station.
     */
    private SearchType searchType;
    private String originLabel;
    /**
     * defines origin type (cad or geoloc), if any.
     */
    private int originType;
    /**
     * whether to display event results or not.
     */
    private boolean includeEvents;
    private final Handler handler = new Handler();
    private Timer debounceTimer;
    /**
     * 0: Transilien stop search, 1: full autocompletion.
     */
    private int searchMode;
    private Thread cleanupThread;

    /**
     * Holds the activity only weakly, so the background deletion does not keep a finished activity
     * in memory. If the activity is already collected, nothing is deleted.
     */
    private static final class RecentSearchClearer implements Runnable {
        private final WeakReference<AutoCompletionActivity> activityRef;

        @Override
        public void run() {
            final AutoCompletionActivity activity = activityRef.get();
            if (activity != null) {
                // Runs on the cleanup thread, so the adapter must not be touched here.
                // onRecentEntriesCleared posts that work back to the UI thread.
                new RecentSearchDao(activity).deleteAll();
                activity.onRecentEntriesCleared();
            }
        }

        private RecentSearchClearer(final AutoCompletionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
    }

    private void showGpsErrorDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //noinspection ConstantConditions
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_alert_error);
        final TextView title = dialog.findViewById(R.id.TextView_Title_Error);
        title.setText(R.string.Common_Error_No_GPS);
        final TextView message = dialog.findViewById(R.id.TextView_Message_Error);
        message.setText(R.string.Common_Error_No_Position_Android);
        final Button ok = dialog.findViewById(R.id.Button_Validate_Error);
        ok.setOnClickListener(view -> dismissDialog(dialog, view));
        dialog.show();
    }

    private void finishWithProposal(final AutocompleteProposal proposal,
                                    final Intent intentResult, final int type) {
        DeviceUtils.hideSoftKeyboard(searchEditText);
        // Detached before setText, so writing the chosen label does not schedule another debounced
        // search while the activity closes.
        searchEditText.removeTextChangedListener(textWatcher);
        if (proposal != null) {
            searchEditText.setText(LocationUtils.getSmartLabel(searchEditText.getContext(), proposal));
        }
        Intent intent;
        // A caller-supplied intent keeps its own extras (favorite place, location flag), and the
        // proposal and type are added to it.
        if (intentResult == null) {
            intent = new Intent();
        } else {
            intent = intentResult;
        }
        intent.putExtra("EXTRA_AUTOCOMPLETE_PROPOSAL", proposal);
        intent.putExtra("EXTRA_AUTOCOMPLETE_TYPE", type);
        setResult(RESULT_OK, intent);
        supportFinishAfterTransition();
    }

    private void finishWithLineStop(final LineStop lineStop) {
        DeviceUtils.hideSoftKeyboard(searchEditText);
        searchEditText.removeTextChangedListener(textWatcher);
        searchEditText.setText(lineStop.label);
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_AUTOCOMPLETE_LINE_STOP", lineStop);
        intent.putExtra("EXTRA_AUTOCOMPLETE_TYPE", 5);
        intent.putExtra("EXTRA_AUTOCOMPLETE_BUNDLE",
                getIntent().getBundleExtra("EXTRA_AUTOCOMPLETE_BUNDLE"));
        setResult(RESULT_OK, intent);
        supportFinishAfterTransition();
    }

    /**
     * Prefers the first proposal already shown. Otherwise it falls back to the local station table
     * and takes the first match. With no match at all the activity stays open and nothing is
     * returned.
     */
    private void finishWithLabel(final String pQuery, final int type) {
        final AutoCompletionAdapter.Item item = adapter.findFirstProposalItem();
        if (item != null) {
            finishWithProposal(item.proposal, null, type);
        } else {
            final List<Station> stations =
                    new StationDao(AutoCompletionActivity.this).findStationsLabelsMatchingPattern(pQuery, false);

            if (stations.isEmpty()) {
                return;
            }

            final AutocompleteProposal proposal = stations.get(0).toAutocompleteProposal();

            final Intent intentResult = new Intent();
            intentResult.putExtra("EXTRA_AUTOCOMPLETE_PROPOSAL", proposal);
            intentResult.putExtra("EXTRA_AUTOCOMPLETE_TYPE", type);
            setResult(RESULT_OK, intentResult);
            supportFinishAfterTransition();
        }
    }

    private AutoCompletionLoader createAutoCompletionLoader() {
        // The same flag fills both geolocation arguments of the loader.
        final boolean isGeolocIncluded = LocationUtils.isGeolocEnabledAndActiveInBackground(this);
        final AutoCompletionLoader autoCompletionLoader;
        // Departure always uses USUAL favorites. Arrival also passes the origin label and lets
        // resolveFavoritePlaceStatus choose.
        if (searchType == SearchType.DEPARTURE) {
            autoCompletionLoader = new AutoCompletionLoader(this, currentQuery, null, geolocationOnly,
                    FavoritePlaceStatus.USUAL, includeEvents, isGeolocIncluded, isGeolocIncluded);
        } else {
            final FavoritePlaceStatus status = resolveFavoritePlaceStatus();
            autoCompletionLoader = new AutoCompletionLoader(this, currentQuery, originLabel, null,
                    geolocationOnly, status, includeEvents, isGeolocIncluded, isGeolocIncluded);
        }
        autoCompletionLoader.setLastKnownLocation(
                LocationManagerClient.getInstance(this).getLastKnownLocation(this, false));

        return autoCompletionLoader;
    }

    /**
     * Only modes 0 and 1 start a loader. Any other searchMode leaves the list empty.
     */
    private void initLoader2() {
        switch (searchMode) {
            case 0:
                LoaderManager.getInstance(this).initLoader(TRANSILIEN_STOP_LOADER_ID, null, AutoCompletionActivity.this);
                break;
            case 1:
                LoaderManager.getInstance(this).initLoader(AUTOCOMPLETE_LOADER_ID, null, AutoCompletionActivity.this);
                break;
        }
    }

    private void clearRecentEntries() {
        adapter.clearRecentEntries();
    }

    private boolean onClearIconTouch(final Drawable pCloseIcon, final View pView, final MotionEvent pEvent) {
        //noinspection ConstantConditions
        if (searchEditText.getCompoundDrawables()[2] == null) {
            return false;
        }
        if (pEvent.getAction() == MotionEvent.ACTION_UP) {
            final float wX = pEvent.getX();
            // A touch counts as hitting the icon when it lands in the rightmost icon-wide strip
            // inside the padding. For example, width 1080, right padding 32 and icon 72 means x >
            // 976.
            if (wX > searchEditText.getWidth() - searchEditText.getPaddingRight() - pCloseIcon.getIntrinsicWidth()) {
                // Clearing the text goes through the debounced watcher, so 500 ms later the query
                // becomes null and the loader restarts.
                searchEditText.setText("");
                searchEditText.setCompoundDrawables(null, null, null, null);
            }
        }
        // Always false, so the EditText still handles the touch itself, for example to place the
        // cursor.
        return false;
    }

    private boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            finishWithLabel(searchEditText.getText().toString(), 0);
            // Consumes only the Done action; other IME actions keep their default handling.
            return true;
        }
        return false;
    }

    private static void dismissDialog(final Dialog pDialog, final View view) {
        pDialog.cancel();
    }

    private void restartLoader2() {
        switch (searchMode) {
            case 0:
                LoaderManager.getInstance(this).restartLoader(TRANSILIEN_STOP_LOADER_ID, null, AutoCompletionActivity.this);
                break;
            case 1:
                LoaderManager.getInstance(this).restartLoader(AUTOCOMPLETE_LOADER_ID, null, AutoCompletionActivity.this);
                break;
        }
    }

    public static Intent navigate(final Context context, final SearchType type, final String currentLabel,
                                  final String originLabel, final boolean includeEvents) {

        // Passes -1 as origin type. Since that is not 2, resolveFavoritePlaceStatus treats the
        // origin as not geolocated.
        return navigate(context, type, currentLabel, originLabel, -1,
                includeEvents);
    }

    private void onRecentEntriesCleared() {
        // Posting to the view moves the adapter update onto the UI thread.
        suggestionList.post(this::clearRecentEntries);
    }

    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            /*Prevents filtering if user is inputting quickly*/
            if (debounceTimer != null) {
                // Each keystroke cancels the pending search, so only the last change within 500 ms
                // reaches the loader.
                debounceTimer.cancel();
            }
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // A new Timer is needed each time, because a cancelled Timer cannot schedule again.
            debounceTimer = new Timer();
            // Waits 500 ms so that not every typed letter starts a search.
            debounceTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // An empty field is sent to the loader as a null query, not "".
                    if (s.length() == 0) {
                        currentQuery = null;
                    } else {
                        currentQuery = s.toString();
                    }

                    // The TimerTask runs on the timer's own thread. The handler was created on the
                    // main thread, so the loader restart is moved back there.
                    handler.post(AutoCompletionActivity.this::restartLoader2);
                }
            }, 500L);
        }
    };

    private void setupSearchField() {
        // The text is set before textWatcher is attached, so the prefilled value does not start a
        // second search on top of initLoader2.
        searchEditText.setText(currentQuery);
        searchEditText.setSelection(org.apache.commons.lang3.StringUtils.length(currentQuery));

        final Drawable closeIcon = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_action_navigation_close_light, null);
        //noinspection ConstantConditions,ObjectEquality
        if (closeIcon != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they must be set first or
            // the icon would not show.
            closeIcon.setBounds(0, 0, closeIcon.getIntrinsicWidth(), closeIcon.getIntrinsicHeight());
        }
        // The close icon is shown only when there is text to clear.
        searchEditText.setCompoundDrawables(null, null, (StringUtils.isBlank(currentQuery)) ? null : closeIcon, null);
        searchEditText.setOnTouchListener((view, event) -> onClearIconTouch(closeIcon, view, event));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
                // Nothing
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                searchEditText.setCompoundDrawables(null, null,
                        (searchEditText.getText().toString().equals("")) ? null : closeIcon, null);
            }

            @Override
            public void afterTextChanged(final Editable arg0) {
                // Nothing
            }
        });

        searchEditText.addTextChangedListener(textWatcher);

        switch (searchType) {
            case DEPARTURE:
                switch (searchMode) {
                    case 0:
                        searchEditText.setHint(R.string.Common_Word_Station_Departure);
                        break;
                    case 1:
                        searchEditText.setHint(R.string.Autocomplete_Departure);
                        break;
                }
                break;

            case ARRIVAL:
                switch (searchMode) {
                    case 0:
                        searchEditText.setHint(R.string.Common_Word_Station_Arrival);
                        break;
                    case 1:
                        searchEditText.setHint(R.string.Autocomplete_Arrival);
                        break;
                }
                break;
        }

        searchEditText.setOnEditorActionListener((textView, actionId, keyEvent) ->
                onEditorAction(textView, actionId, keyEvent));
    }

    private FavoritePlaceStatus resolveFavoritePlaceStatus() {
        final boolean geolocInBackgroundActive = LocationUtils.isGeolocInBackgroundActive(MainApplication.getInstance());
        // Origin type 2 is the value this activity returns for "my location" picks.
        final boolean geolocActive = originType == 2;
        final boolean hasOriginSelection = !TextUtils.isEmpty(originLabel);
        // USUAL is returned when the user picked a non-geolocated origin or background location is
        // off. PREDICTION is returned otherwise. For example, origin "Lyon" with type 0 gives
        // USUAL, while origin type 2 with background location on gives PREDICTION.
        if ((!geolocActive && hasOriginSelection) || !geolocInBackgroundActive) {
            return FavoritePlaceStatus.USUAL;
        }
        return FavoritePlaceStatus.PREDICTION;
    }

    @Override
    public void onAcceptAndroidEventPermission() {
        eventFeature.acceptAndroidEventPermission(this);
        refreshList();
    }

    @Override
    public void onAcceptContactPermissionClicked() {
        super.onAcceptContactPermissionClicked();
        refreshList();
    }

    @Override
    public void onAcceptEventPermissionClicked() {
        eventFeature.showImportDialogFragment(getSupportFragmentManager(), "IMPORT_CALENDAR_DIALOG_TAG");
    }

    @Override
    public void onCleanRecentClicked() {
        // Deletion runs on its own thread; onStop interrupts it.
        cleanupThread = new Thread(new RecentSearchClearer(this));
        cleanupThread.start();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setContentView(R.layout.activity_search_global);

        adapter = new AutoCompletionAdapter(this, this);
        searchEditText = findViewById(R.id.editTextSuggestion);
        progressBar = findViewById(R.id.progressBar);
        suggestionList = findViewById(R.id.suggestions);

        suggestionList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        suggestionList.addItemDecoration(new AutoCompleteItemDecoration(this));
        suggestionList.setHasFixedSize(false);
        suggestionList.setAdapter(adapter);

        final Intent intent = getIntent();

        geolocationOnly = intent.getBooleanExtra("EXTRA_GL_ONLY", false);

        if (intent.hasExtra("EXTRA_SEARCH_TYPE")) {
            searchType = (SearchType) intent.getSerializableExtra("EXTRA_SEARCH_TYPE");
        } else {
            searchType = SearchType.DEPARTURE;
        }

        if (intent.hasExtra("EXTRA_SEARCH_ORIGIN_LABEL")) {
            originLabel = intent.getStringExtra("EXTRA_SEARCH_ORIGIN_LABEL");
        }

        if (intent.hasExtra("EXTRA_SEARCH_ORIGIN_TYPE")) {
            originType = intent.getIntExtra("EXTRA_SEARCH_ORIGIN_TYPE", -1);
        }

        if (intent.hasExtra("EXTRA_SEARCH_INCLUDE_EVENTS")) {
            includeEvents = intent.getBooleanExtra("EXTRA_SEARCH_INCLUDE_EVENTS", false);
        }

        if (intent.hasExtra("EXTRA_SEARCH_CURRENT_SELECTION")) {
            currentQuery = intent.getStringExtra("EXTRA_SEARCH_CURRENT_SELECTION");
        }

        if(intent.hasExtra("EXTRA_SEARCH_MODE")) {
            // The default of 1 is not used, because the key was just checked as present.
            searchMode = intent.getIntExtra("EXTRA_SEARCH_MODE", 1);
        }

        if(intent.hasExtra("EXTRA_SEARCH_CODE_TRANSILIEN")) {
            codeTransilien = intent.getStringExtra("EXTRA_SEARCH_CODE_TRANSILIEN");
        }

        if (searchType == SearchType.ARRIVAL) {
            setTitle(getString(R.string.Accessibility_Autocompletion_Destination_Title));
        } else {
            setTitle(getString(R.string.Accessibility_Autocompletion_Origin_Title));
        }

        // The loader is started before setupSearchField, using the query taken from the intent.
        initLoader2();

        setupSearchField();
    }

    @NonNull
    @Override
    public Loader<List<AutoCompletionAdapter.Item>> onCreateLoader(final int loaderId, Bundle args) {
        // Hidden again in onLoadFinished.
        progressBar.setVisibility(View.VISIBLE);
        switch (loaderId) {
            case AUTOCOMPLETE_LOADER_ID:
                return createAutoCompletionLoader();
            case TRANSILIEN_STOP_LOADER_ID:
                return new TransilienStopLoader(this, codeTransilien, currentQuery, originLabel);
            default:
                return null;
        }
    }

    @Override
    public void onDeletedProposal() {
        // Not used
    }

    @Override
    public void onDenyAndroidEventPermission() {
        eventFeature.denyAndroidEventPermission(this);
        refreshList();
    }

    @Override
    public void onDenyEventPermissionClicked() {
        onDenyAndroidEventPermission();
    }

    @Override
    public void onDenySncfEventPermission() {
        eventFeature.denySncfEventPermission();
        refreshList();
    }

    @Override
    public void onFavoritePlaceSelected(final FavoritePlace place) {
        // The analytics event depends on whether the place is a user place.
        if (FavoritePlacesBusinessService.getInstance().isUserPlaces(place)) {
            AnalyticsTracker.trackAction(Category.Favorite_Places, Action.Select, Label.None);
        } else {
            AnalyticsTracker.trackAction(Category.Autocomplete, Action.Select_CAD, Label.None);
        }
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_AUTOCOMPLETE_FAVORITE_PLACE", place);
        finishWithProposal(place.proposal, intent, 0);
    }

    @Override
    public void onLineStopSelected(final LineStop stop) {
        finishWithLineStop(stop);
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<List<AutoCompletionAdapter.Item>> listLoader,
                               final List<AutoCompletionAdapter.Item> data) {
        progressBar.setVisibility(View.INVISIBLE);

        adapter.setTextQuery(currentQuery);

        final Location location =
                LocationManagerClient.getInstance(AutoCompletionActivity.this).getLastKnownLocation(this, false);
        // Both stay null when no last known location exists, and the adapter receives them that
        // way.
        Double longitude = null;
        Double latitude = null;
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }
        adapter.setData(data, longitude, latitude);

        if (!CollectionUtils.isEmpty(data)) {
            // Scrolls only for a non-empty result, so the top match is visible after each new
            // query.
            suggestionList.scrollToPosition(0);
        }
    }

    @Override
    public void onMyLocationSelected() {
        AnalyticsTracker.trackAction(Category.Autocomplete, Action.Select_Location, Label.None);
        if (LocationUtils.checkForegroundLocationPermission(this)) {
            final AutocompleteProposal proposal = LocationUtils.makeMyLocationProposal(this);
            // A null proposal means no position is available even with permission.
            if (proposal == null) {
                showGpsErrorDialog();
            } else {
                final Intent intent = new Intent();
                intent.putExtra("EXTRA_AUTOCOMPLETE_LOCATION", true);
                finishWithProposal(proposal, intent, 2);
            }
        } else {
            // Without permission, the permission screen opens and the activity stays. Once
            // permission is granted, onPermissionGeolocationAllowed comes back here.
            startActivity(GeolocationPermissionActivity.newInstance(this,
                    TrackingAnalyticsGeolocationOrigin.LABEL_GEOLOCATION_GOTO_FAVORITE_PLACES));
        }
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<List<AutoCompletionAdapter.Item>> listLoader) {

    }

    @Override
    protected void onNewIntent(@NonNull final Intent intent) {
        Timber.v("onNewIntent: %s", intent);
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // Sets the query directly, skipping both the debounce and the text field.
            currentQuery = intent.getStringExtra(SearchManager.QUERY);
            restartLoader2();
        }
    }

    @Override
    protected void onPause() {
        // Stops a pending debounced search from restarting the loader while the activity is
        // paused.
        if (debounceTimer != null) {
            debounceTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onPermissionGeolocationAllowed() {
        // Retries the location pick now that permission is granted.
        onMyLocationSelected();
    }

    @Override
    public void onPermissionGeolocationDenied() {
        showGpsErrorDialog();
    }

    @Override
    public void onProposalSelected(final AutocompleteProposal proposal, final int type) {
        finishWithProposal(proposal, null, type);
    }

    /**
     * Interrupts the recent search deletion thread, if any, so it does not deliver its result to a stopped activity.
     */
    @Override
    protected void onStop() {
        if (cleanupThread != null) {
            cleanupThread.interrupt();
            cleanupThread = null;
        }
        super.onStop();
    }
    @Override
    public void onSavedProposal() {
        // Not used
    }

    @Override
    protected void refreshList() {
        restartLoader2();
    }

    public static Intent navigate(final Context context, final SearchType type, final String currentLabel,
                                  final String originLabel, final int originType, final boolean pIncludeEvents) {

        return navigate(context, type, currentLabel, originLabel, originType, pIncludeEvents,
                1, null, null);
    }

    public static Intent navigate(final Context context, final SearchType type, final String currentLabel,
                                  final String originLabel, final int originType, final boolean pIncludeEvents,
                                  int searchMode, final String codeTransilien, final Bundle extra) {

        final Intent intent = new Intent(context, AutoCompletionActivity.class);
        intent.putExtra("EXTRA_SEARCH_TYPE", type);
        // Null labels and codes are left out, so the matching fields in onCreate stay null.
        if (currentLabel != null) {
            intent.putExtra("EXTRA_SEARCH_CURRENT_SELECTION", currentLabel);
        }
        if (originLabel != null) {
            intent.putExtra("EXTRA_SEARCH_ORIGIN_LABEL", originLabel);
        }
        // Origin type, events flag and mode are always written, so onCreate's hasExtra checks on
        // them always succeed for intents built here.
        intent.putExtra("EXTRA_SEARCH_ORIGIN_TYPE", originType);
        intent.putExtra("EXTRA_SEARCH_INCLUDE_EVENTS", pIncludeEvents);
        intent.putExtra("EXTRA_SEARCH_MODE", searchMode);
        if (codeTransilien != null) {
            intent.putExtra("EXTRA_SEARCH_CODE_TRANSILIEN", codeTransilien);
        }
        if(extra != null) {
            intent.putExtra("EXTRA_AUTOCOMPLETE_BUNDLE", extra);
        }
        return intent;
    }
}
