package com.quavinia.fusion.feature.alert.ui.itinerary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.android.common.ui.view.TimeButton;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.ItineraryAlerts;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.tracking.helpers.AlertAnalyticsTracker;
import com.quavinia.fusion.common.ui.component.DaysOfWeekView;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.alert.itinerary.business.ItineraryAlertBusinessService;
import com.quavinia.fusion.feature.autocompletion.AutocompleteFragmentTransition;
import com.quavinia.fusion.feature.autocompletion.AutocompleteODView;
import com.quavinia.fusion.feature.itinerary.loader.ItineraryAlertsLoader;
import com.quavinia.fusion.feature.itinerarysearch.business.ItinerarySearchDeepLinkBusinessService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalTime;

import timber.log.Timber;

/**
 * Form for creating or editing an itinerary alert, searching either by train number or by
 * origin/destination. The host activity must implement Callbacks. The floating button searches
 * first; once at least one returned segment is active, the same button saves.
 */
public class ItineraryAlertFormFragment extends TrackedFragment
        implements View.OnClickListener, AutocompleteODView.Listener,
                   LoaderManager.LoaderCallbacks<LoaderResult<ItineraryAlerts>>,
                   DaysOfWeekView.OnDaysOfWeekViewListener, TimeButton.TimeChangedListener,
                   ItineraryAlertsViewHolder.ItineraryAlertsListener,
                   CompoundButton.OnCheckedChangeListener {

    /**
     * Loader id for the search. restartLoader reuses it, so a new search replaces any search still
     * in flight.
     */
    public static final int LOADER_SEARCH = 1;

    public static final String TAG_LOADING_FRAGMENT = "LOADING_FRAGMENT";

    private static final String ARG_ORIGIN_UIC = "ARG_ORIGIN_UIC";

    private static final String ARG_DESTINATION_UIC = "ARG_DESTINATION_UIC";

    private static final String ARG_TRAIN_NUMBER = "ARG_TRAIN_NUMBER";

    private static final String ARG_HOUR = "ARG_HOUR";

    private static final String ARGS_DAYS = "ARGS_DAYS";

    private static final String ARG_INITIAL_ALERT = "ARG_INITIAL_ALERT";

    private static final String ARG_EXISTING_ALERT_ID = "ARG_EXISTING_ALERT_ID";

    private static final String ITINERARY_ALERTS_KEY = "ITINERARY_ALERTS_KEY";

    private static final String NB_SELECTED_DAYS_KEY = "NB_SELECTED_DAYS_KEY";

    private static final String IS_EXPANDED_KEY = "IS_EXPANDED_KEY";

    private static final String IS_ALERT_ACTIVE_KEY = "IS_ALERT_ACTIVE_KEY";

    private AutocompleteODView odView;

    private SwitchCompat trainOdSwitch;

    private EditText trainNumberField;

    private FloatingActionButton searchFab;

    private TimeButton timeButton;

    private RecyclerView trainListView;

    private SwitchCompat activateAlertSwitch;

    private View resultsView;

    private View separatorView;

    private TextView selectTrainLabel;

    private TextView messageView;

    private TextView daysLabel;

    private DaysOfWeekView daysOfWeekView;

    private ImageButton expandButton;

    private ItineraryAlertsAdapter trainAdapter;

    private ItineraryAlerts alerts;

    private ItineraryAlerts initialAlerts;

    private Callbacks callbacks;

    private long existingAlertId;

    private final SearchItineraryAlertsDialogFragment loadingDialog
            = SearchItineraryAlertsDialogFragment.newInstance();

    private final ItineraryAlertBusinessService businessService
            = new ItineraryAlertBusinessService();

    private int selectedDaysCount;

    private boolean expanded = true;

    private boolean refreshTrainList = true;

    private boolean alertActive = true;

    private TextWatcher searchTextWatcher;

    /**
     * Arguments are always set, even when empty, because onActivityCreated and
     * restoreFromArguments call requireArguments(), which throws when there are none.
     */
    public static ItineraryAlertFormFragment newInstance() {
        final ItineraryAlertFormFragment fragment = new ItineraryAlertFormFragment();
        fragment.setArguments(new Bundle(0));
        return fragment;
    }

    /**
     * Edit mode: dbId is sent back to saveItineraryAlerts, and a non-null initial alert adds the
     * delete menu and the active switch.
     */
    public static ItineraryAlertFormFragment newInstance(final ItineraryAlerts alerts, final long dbId) {
        final ItineraryAlertFormFragment fragment = new ItineraryAlertFormFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_INITIAL_ALERT, alerts);
        args.putLong(ARG_EXISTING_ALERT_ID, dbId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Prefills a train-number search. A null hour or days list is allowed; the hour is not used on
     * this path.
     */
    public static ItineraryAlertFormFragment newInstance(@NonNull String trainNumber, @Nullable String hour, @Nullable ArrayList<DayOfWeek> days) {
        final ItineraryAlertFormFragment fragment = new ItineraryAlertFormFragment();
        final Bundle args = new Bundle(3);
        args.putString(ARG_TRAIN_NUMBER, trainNumber);
        args.putString(ARG_HOUR, hour);
        args.putSerializable(ARGS_DAYS, days);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Prefills an origin/destination search from UIC codes. An hour such as "0830" sets the time
     * button to 08:30; a null or unparsable hour falls back to 08:00.
     */
    public static ItineraryAlertFormFragment newInstance(@Nullable final String originUic, @Nullable final String destinationUic, @Nullable String hour, @Nullable ArrayList<DayOfWeek> days) {
        final ItineraryAlertFormFragment fragment = new ItineraryAlertFormFragment();
        final Bundle args = new Bundle(4);
        args.putString(ARG_ORIGIN_UIC, originUic);
        args.putString(ARG_DESTINATION_UIC, destinationUic);
        args.putString(ARG_HOUR, hour);
        args.putSerializable(ARGS_DAYS, days);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The assistant message is hidden once results exist. For train search it is also hidden while
     * the number is blank. For origin/destination search a missing station asks for stations
     * first.
     */
    private void updateMessage() {
        if (isTrainSearch()) {
            if (hasTrainNumber()) {
                if (hasSegments()) {
                    messageView.setVisibility(View.GONE);
                } else {
                    messageView.setText(R.string.Alert_Choose_Voyage_Days);
                    messageView.setVisibility(View.VISIBLE);
                }
            } else {
                messageView.setVisibility(View.GONE);
            }
        } else {
            if (hasOriginAndDestination()) {
                if (hasSegments()) {
                    messageView.setVisibility(View.GONE);
                } else {
                    messageView.setText(R.string.Alert_Choose_Voyage_Days);
                    messageView.setVisibility(View.VISIBLE);
                }
            } else {
                messageView.setText(R.string.Alert_Choose_Stations);
                messageView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateTimeField() {
        if (isTrainSearch()) {
            odView.setVisibility(View.GONE);
            trainNumberField.setVisibility(View.VISIBLE);
            timeButton.setVisibility(View.GONE);
        } else {
            odView.setVisibility(View.VISIBLE);
            trainNumberField.setVisibility(View.GONE);

            final String time = getString(R.string.Common_After_Time, timeButton.getTime().toString(getString(R.string.joda_time_format)));
            timeButton.setText(time);
            timeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The plural form is always picked for a count of 1, since one alert is edited at a time. The
     * switch is shown only when editing.
     */
    private void updateAlertCount() {
        if (initialAlerts != null) {
            activateAlertSwitch.setVisibility(View.VISIBLE);
            int nbAlerts = 1;
            String activeText = getResources().getQuantityString(R.plurals.Alerts_Active, nbAlerts);
            activateAlertSwitch.setText(activeText);
        } else {
            activateAlertSwitch.setVisibility(View.GONE);
        }
    }

    private void updateResults() {
        if (hasSegments()) {
            selectTrainLabel.setVisibility(View.VISIBLE);
            separatorView.setVisibility(View.VISIBLE);
            trainListView.setVisibility(View.VISIBLE);
            if (businessService.hasOneSegmentConnection(alerts)) {
                expandButton.setVisibility(View.VISIBLE);
                // While the list is expanded the button shows the "closed" icon, meaning a tap
                // collapses it.
                expandButton.setImageResource(expanded
                        ? R.drawable.ic_button_closed_hand
                        : R.drawable.ic_button_opened_hand);
                expandButton.setContentDescription(expanded
                        ? getString(R.string.Itinerary_Show_More_Button)
                        : getString(R.string.Accessibility_see_less));
            } else {
                expandButton.setVisibility(View.GONE);
            }

            // False only inside onTrainSegmentClick, so tapping a segment refreshes the chrome
            // without replacing the adapter items.
            if (refreshTrainList) {
                final List<ItineraryAlertsAdapter.Item> items
                        = businessService.getViewModels(alerts, expanded);
                trainAdapter.setItems(items);
            }
        } else {
            selectTrainLabel.setVisibility(View.GONE);
            separatorView.setVisibility(View.GONE);
            expandButton.setVisibility(View.GONE);
            trainListView.setVisibility(View.GONE);
        }
    }

    private void refreshViews() {
        updateAlertCount();
        updateTimeField();
        updateResultsVisibility();
        updateResults();
        updateSearchButton();
        updateMessage();
    }

    private boolean hasSelectedDays() {
        return !CollectionUtils.isEmpty(daysOfWeekView.getSelection());
    }

    private boolean hasSegments() {
        return alerts != null && !CollectionUtils.isEmpty(alerts.segments);
    }

    /**
     * Both stations are resolved from UIC codes alone, with zero coordinates.
     */
    private void applyDeepLink(@Nullable String originUic, @Nullable String destinationUic, @Nullable String hourFromDeeplink) {
        ItinerarySearchDeepLinkBusinessService deepLinkBusinessService = new ItinerarySearchDeepLinkBusinessService(getContext());
        AutocompleteProposal origin = deepLinkBusinessService.computeAutocompleteProposal(null, originUic, 0, 0);
        AutocompleteProposal destination = deepLinkBusinessService.computeAutocompleteProposal(null, destinationUic, 0, 0);

        odView.setOrigin(origin, 0);
        odView.setDestination(destination, 0);
        if (hourFromDeeplink != null) {
            // The pattern takes four digits with no separator, for example "0830".
            SimpleDateFormat formatter = new SimpleDateFormat("HHmm", Locale.FRANCE);
            try {
                LocalTime localTimeFromDeeplink = new LocalTime(formatter.parse(hourFromDeeplink));
                timeButton.setTime(localTimeFromDeeplink);
            } catch (ParseException e) {
                setDefaultTime();
                Logger.log(e);
            }
        } else {
            setDefaultTime();
        }
    }

    /**
     * Edit mode only. The switch is set before searching because its checked-change listener
     * clears results. toggleExpanded flips the default expanded=true, so edited alerts open with
     * the list collapsed.
     */
    private void fillFormFromAlerts() {
        if (initialAlerts == null) {
            return;
        }

        final AlertsBusinessService.AlertSearchConfig config
                = AlertsBusinessService.computeSearchConfig(initialAlerts);

        final LocalTime timeslotBegin = config.timeslotBegin;
        if (timeslotBegin != null) {
            timeButton.setTime(timeslotBegin);
        } else {
            setDefaultTime();
        }

        daysOfWeekView.updateSelection(initialAlerts.days);

        final String uniqueTrainNumber = config.uniqueTrainNumber;
        // For train search the station fields stay untouched; otherwise the number field stays
        // untouched.
        if (config.isTrainSearch) {
            trainNumberField.setText(uniqueTrainNumber);
            trainOdSwitch.setChecked(true);
        } else {
            final AutocompleteProposal origin = LocationUtils.toProposal(initialAlerts.origin);
            final AutocompleteProposal destination = LocationUtils.toProposal(initialAlerts.destination);
            trainOdSwitch.setChecked(false);
            odView.setOrigin(origin, -1);
            odView.setDestination(destination, -1);
        }
        activateAlertSwitch.setChecked(initialAlerts.active);
        validateAndSearch();
        toggleExpanded();
    }

    /**
     * Returns false only when every argument is absent, so the caller can fall back to the initial
     * alert. A train number wins over origin/destination, and the hour is then ignored.
     */
    private boolean restoreFromArguments() {
        String origin = requireArguments().getString(ARG_ORIGIN_UIC);
        String destination = requireArguments().getString(ARG_DESTINATION_UIC);
        String deepLinkTrainNumber = requireArguments().getString(ARG_TRAIN_NUMBER);
        String deepLinkHour = requireArguments().getString(ARG_HOUR);
        ArrayList<DayOfWeek> daysOfWeek = (ArrayList<DayOfWeek>) requireArguments().getSerializable(ARGS_DAYS);

        if (origin == null && destination == null && deepLinkTrainNumber == null && deepLinkHour == null && CollectionUtils.isEmpty(daysOfWeek)) {
            return false;
        }

        if (deepLinkTrainNumber != null) {
            trainNumberField.setText(deepLinkTrainNumber);
            trainOdSwitch.setChecked(true);
        } else {
            applyDeepLink(origin, destination, deepLinkHour);
        }

        daysOfWeekView.updateSelection(daysOfWeek);
        validateAndSearch();
        return true;
    }

    /**
     * Any change to the search inputs invalidates the last results, so they are dropped and every
     * view is recomputed.
     */
    private void resetResults() {
        alerts = null;
        refreshViews();
    }

    /**
     * The odView null check lets this run before onViewCreated has bound the views.
     */
    private boolean hasOriginAndDestination() {
        return odView != null && odView.getOrigin() != null && odView.getDestination() != null;
    }

    private boolean isTrainSearch() {
        return trainOdSwitch.isChecked();
    }

    private void showSearchButton() {
        Animators.show(false, searchFab);
    }

    private void hideSearchButton() {
        Animators.hide(false, searchFab);
    }

    @Override
    @NonNull
    protected ScreenName getScreenName() {
        return ScreenName.New_Alert;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Clears the origin before any prefill is applied.
        odView.setAutocompletionType(1);
        odView.setAutocompleteTransition(new AutocompleteFragmentTransition(this));
        odView.setOrigin(null, 0);

        // -1 means a new alert; saveAlerts relies on this to choose between the "created" and
        // "modified" messages.
        existingAlertId = requireArguments().getLong(ARG_EXISTING_ALERT_ID, -1);
        initialAlerts = requireArguments().getParcelable(ARG_INITIAL_ALERT);

        setHasOptionsMenu(true);

        // After recreation the results come back from the saved state in onViewCreated, so
        // argument and alert prefills run only on first creation. The search is not re-run.
        if (savedInstanceState == null) {
            if (!restoreFromArguments()) {
                fillFormFromAlerts();
            }
        }
        daysOfWeekView.setOnDaysOfWeekViewListener(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A RESULT_OK with no Intent is only logged.
        if (data == null) {
            Timber.i("onActivityResult, Intent data null");
            return;
        }
        // The requestCode tells odView which field, origin or destination, the result is for.
        odView.setAutocompleteResult(data.getExtras(), requestCode);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host does not implement Callbacks.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onAutocompleteStart() {
        resetResults();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.train_od_switch:
                resetResults();
                break;
            case R.id.activate_alert:
                onActiveChanged();
                break;
            default:
                Timber.w("Switch event was not handled as the view " + buttonView + "is not in switch/case");
                break;
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.fab_search:
                // The same button saves when a segment is active and otherwise runs a new search.
                if (businessService.hasOneSegmentActive(alerts)) {
                    AlertAnalyticsTracker.trackActionCreateAlertMainLine();
                    saveAlerts();
                } else {
                    validateAndSearch();
                }
                break;
            case R.id.alert_button_expand:
                toggleExpanded();
                break;
            default:
                Timber.w("OpenPartnerLink event was not handled as the view " + v + "is not in switch/case");
                break;
        }
    }

    @Override
    @NonNull
    public Loader<LoaderResult<ItineraryAlerts>> onCreateLoader(final int id, final Bundle args) {
        // The selection is copied so the loader keeps the days chosen at start even if the view's
        // selection changes later.
        ArrayList<DayOfWeek> selectedDaysOfWeek = new ArrayList<>(daysOfWeekView.getSelection());
        // Shown on every search and dismissed in onLoadFinished or onLoaderReset.
        loadingDialog.show(getFragmentManager(), TAG_LOADING_FRAGMENT);
        if (isTrainSearch()) {
            String trainNumber = trainNumberField.getText().toString();
            return new ItineraryAlertsLoader(getActivity(), trainNumber, selectedDaysOfWeek, initialAlerts);
        } else {
            LocalTime time = timeButton.getTime();
            AutocompleteProposal originModel = odView.getOrigin();
            AutocompleteProposal destinationModel = odView.getDestination();
            return new ItineraryAlertsLoader(getActivity(), originModel,
                    destinationModel, selectedDaysOfWeek, time, initialAlerts);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (initialAlerts != null) {
            inflater.inflate(R.menu.remove_alert, menu);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_add_itinerary_alert_form, container, false);
    }

    @Override
    public void onDaysSelected(List<DayOfWeek> selectedDays) {
        // Results reset only when the number of selected days changes. Swapping one day for
        // another at the same count keeps the current results.
        if (selectedDays.size() != selectedDaysCount) {
            resetResults();
            selectedDaysCount = selectedDays.size();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with addTextChangedListener in onViewCreated.
        trainNumberField.removeTextChangedListener(searchTextWatcher);
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so saveAlerts skips the callback once detached. onOptionsItemSelected does not
        // check for null.
        callbacks = null;
    }

    @Override
    public void onLoaderReset(@NonNull Loader<LoaderResult<ItineraryAlerts>> loader) {
        if (loadingDialog.isVisible()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onODFilled() {
        if (!hasOriginAndDestination()) {
            resetResults();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.remove_alert) {
            callbacks.onDeleteAlert();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshViews();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ITINERARY_ALERTS_KEY, alerts);
        outState.putInt(NB_SELECTED_DAYS_KEY, selectedDaysCount);
        outState.putBoolean(IS_EXPANDED_KEY, expanded);
        outState.putBoolean(IS_ALERT_ACTIVE_KEY, alertActive);
    }

    @Override
    public void onTimeChanged(View v) {
        validateAndSearch();
    }

    /**
     * Segment toggles must not rebuild the list; the flag is restored right after. The search
     * button is recomputed because an active segment turns it into save.
     */
    @Override
    public void onTrainSegmentClick() {
        refreshTrainList = false;
        updateResults();
        updateSearchButton();
        refreshTrainList = true;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        odView = view.findViewById(R.id.autocomplete_od_view);
        trainOdSwitch = view.findViewById(R.id.train_od_switch);
        trainNumberField = view.findViewById(R.id.search_train_number);
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted, so typing one character or deleting
                // clears results, while pasting several characters at once does not.
                if (count <= 1 && isTrainSearch()) {
                    resetResults();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        trainNumberField.addTextChangedListener(searchTextWatcher);

        searchFab = view.findViewById(R.id.fab_search);
        timeButton = view.findViewById(R.id.search_time);
        trainListView = view.findViewById(R.id.alert_rv_train_list);
        activateAlertSwitch = view.findViewById(R.id.activate_alert);
        resultsView = view.findViewById(R.id.alert_results);
        daysLabel = view.findViewById(R.id.alert_tv_label_days_of_week);
        daysOfWeekView = view.findViewById(R.id.search_days_of_week);
        selectTrainLabel = view.findViewById(R.id.select_your_train);
        separatorView = view.findViewById(R.id.separator_select_train);
        messageView = view.findViewById(R.id.alert_message_assistant);
        expandButton = view.findViewById(R.id.alert_button_expand);

        // Uses the parent fragment manager to show the time picker.
        timeButton.attach(getParentFragmentManager());
        timeButton.setOnTimeChangedListener(this);
        activateAlertSwitch.setOnCheckedChangeListener(this);
        searchFab.setOnClickListener(this);
        trainOdSwitch.setOnCheckedChangeListener(this);
        odView.setListener(this);
        expandButton.setOnClickListener(this);

        trainAdapter = new ItineraryAlertsAdapter(getActivity(), this);
        final LinearLayoutManager trainLayoutManager = new LinearLayoutManager(getActivity());
        trainListView.setNestedScrollingEnabled(false);
        trainListView.setLayoutManager(trainLayoutManager);
        trainListView.setAdapter(trainAdapter);

        // Restores only the search state; field contents rely on the views' own saved state.
        if (savedInstanceState != null) {
            alerts = savedInstanceState.getParcelable(ITINERARY_ALERTS_KEY);
            selectedDaysCount = savedInstanceState.getInt(NB_SELECTED_DAYS_KEY);
            expanded = savedInstanceState.getBoolean(IS_EXPANDED_KEY);
            alertActive = savedInstanceState.getBoolean(IS_ALERT_ACTIVE_KEY);
        }
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<LoaderResult<ItineraryAlerts>> loader,
                               final LoaderResult<ItineraryAlerts> loaderResult) {
        // Results can arrive after the state is saved, where a plain dismiss would throw.
        loadingDialog.dismissAllowingStateLoss();

        // A successful search with no segments still shows an error dialog, then refreshes the
        // views to their empty state.
        if (loaderResult.isSuccess()) {
            alerts = loaderResult.getResult();

            if (!hasSegments()) {
                ApplicationUtils.makeErrorDialog(getContext(),
                        getString(R.string.Alert_Not_Found))
                        .show();
            }
            updateResults();
            updateSearchButton();
            updateMessage();
        } else {
            ApplicationUtils.makeErrorDialog(getContext(), loaderResult.getError()).show();
        }
    }

    /**
     * Guards again because the button may be tapped before its icon is refreshed.
     */
    private void saveAlerts() {
        if (!businessService.hasOneSegmentActive(alerts)) {
            Toast.makeText(getActivity(), R.string.Error_At_Least_One_Train, Toast.LENGTH_LONG)
                    .show();
        } else {
            // New alerts are always saved as active; the switch, shown only when editing, decides
            // only for existing alerts.
            alerts.active = initialAlerts == null || alertActive;
            // The days stored are those shown when saving, not necessarily those sent to the
            // search.
            alerts.days = daysOfWeekView.getSelection();

            final AlertsBusinessService service = new AlertsBusinessService();
            service.saveItineraryAlerts(alerts, existingAlertId);

            if (existingAlertId != -1) {
                Toast.makeText(getActivity(), R.string.Alert_Success_Modified_Message,
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), R.string.Alert_Success_Created_Message,
                        Toast.LENGTH_LONG).show();
            }

            if (callbacks != null) {
                callbacks.onAlertsSaved();
            }
        }
    }

    private void setDefaultTime() {
        timeButton.setTime(new LocalTime(8, 0));
    }

    /**
     * Redraws the expand icon and, since refreshTrainList is true here, rebuilds the items for the
     * new expanded state.
     */
    private void toggleExpanded() {
        expanded = !expanded;
        updateResults();
    }

    /**
     * The tracked event is the same whether the alert is paused or resumed.
     */
    private void onActiveChanged() {
        AnalyticsTracker.trackAction(Category.Alertes, Action.Pause, Label.None);
        alertActive = activateAlertSwitch.isChecked();
    }

    private boolean hasTrainNumber() {
        return !StringUtils.isBlank(trainNumberField.getText().toString());
    }

    /**
     * Both checks always run so the number or station error and the days error can show together.
     * The search starts only when both pass. Station errors are left to odView.validate().
     */
    private void validateAndSearch() {
        boolean validationErrorOccurred = false;

        final boolean validToSearch = isTrainSearch() ? hasTrainNumber() : odView.validate();
        if (!validToSearch) {
            validationErrorOccurred = true;

            if (isTrainSearch()) {
                trainNumberField.setError(getString(R.string.Error_Invalid_Train_Number));
                trainNumberField.requestFocus();
            }
        }

        if (daysOfWeekView.getSelection().isEmpty()) {
            validationErrorOccurred = true;
            daysOfWeekView.setError(getString(R.string.Alert_At_Least_One_Day_Error));
        }

        if (validationErrorOccurred) {
            return;
        }
        loadData();
    }

    private void loadData() {
        getLoaderManager().restartLoader(LOADER_SEARCH, null, this);
    }

    private void updateResultsVisibility() {
        // && binds tighter than ||: results show for an origin/destination search with both
        // stations, or for a train search with a non-blank number.
        final boolean shouldShow
                = hasOriginAndDestination() && !isTrainSearch() || hasTrainNumber() && isTrainSearch();
        if (shouldShow) {
            resultsView.setVisibility(View.VISIBLE);
            daysLabel.setVisibility(View.VISIBLE);
            daysOfWeekView.setVisibility(View.VISIBLE);
        } else {
            resultsView.setVisibility(View.GONE);
            daysLabel.setVisibility(View.GONE);
            daysOfWeekView.setVisibility(View.GONE);
        }
    }

    private void updateSearchButton() {
        // With results, the button shows only if a segment is active, so it can save. Without
        // results, it shows only when days and search criteria are ready.
        final boolean shouldShow = hasSegments()
                ? businessService.hasOneSegmentActive(alerts)
                : hasSelectedDays() && ((isTrainSearch() && hasTrainNumber())
                        || (!isTrainSearch() && odView.validate()));
        if (shouldShow) {
            if (businessService.hasOneSegmentActive(alerts)) {
                // Edit icon when modifying an existing alert, done icon when creating one.
                if (initialAlerts != null) {
                    searchFab.setImageResource(R.drawable.ic_edit_mode);
                    searchFab.setContentDescription(getString(R.string.Accessibility_Edit_Alert));
                } else {
                    searchFab.setImageResource(R.drawable.ic_action_done_large_inverse);
                    searchFab.setContentDescription(getString(R.string.Accessibility_Add_Alert));
                }
            } else {
                searchFab.setImageResource(R.drawable.ic_action_search_normal_inverse);
                searchFab.setContentDescription(getString(R.string.Accessibility_Search_Alert));
            }

            // Posted so the animation runs after the pending layout pass. The visibility check
            // avoids replaying it.
            if (searchFab.getVisibility() != View.VISIBLE) {
                searchFab.post(ItineraryAlertFormFragment.this::showSearchButton);
            }
        } else {
            if (searchFab.getVisibility() == View.VISIBLE) {
                searchFab.post(ItineraryAlertFormFragment.this::hideSearchButton);
            }
        }
    }


    /**
     * Implemented by the host activity: onAlertsSaved after a save, onDeleteAlert from the remove
     * menu item.
     */
    public interface Callbacks {
        void onAlertsSaved();

        void onDeleteAlert();
    }

}
