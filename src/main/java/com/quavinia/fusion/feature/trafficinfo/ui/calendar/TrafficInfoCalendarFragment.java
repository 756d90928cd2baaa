package com.quavinia.fusion.feature.trafficinfo.ui.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.fusion.feature.trafficinfo.loader.TrafficInfoCalendarLoader;
import com.quavinia.fusion.feature.trafficinfo.ui.calendar.TrafficInfoCalendarAdapter.CalendarItem;
import com.quavinia.fusion.feature.trafficinfo.ui.calendar.TrafficInfoCalendarPagerAdapter.CalendarMonth;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Controller building the work calendar screen
 */
public class TrafficInfoCalendarFragment extends TrackedFragment implements LoaderManager.LoaderCallbacks<LoaderResult<List<CalendarMonth>>>,
        View.OnClickListener, TrafficInfoCalendarAdapter.Listener, ViewPager.OnPageChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Key of the loader bundle holding the serialized line; fragment arguments use
     * ARGS_SELECTED_LINE instead.
     */
    public static final String ARG_LINE = "ARG_LINE";

    /**
     * Creates a new instance of the fragment
     *
     * @param line name of the line to select
     * @return fragment for display
     */
    public static TrafficInfoCalendarFragment newInstance(String line) {

        Bundle args = new Bundle();
        // Read back in onActivityCreated, which stores the line in the service before the spinner
        // and loader use it.
        args.putString("ARGS_SELECTED_LINE", line);

        TrafficInfoCalendarFragment fragment = new TrafficInfoCalendarFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private Callbacks callbacks;

    private ViewPager viewPager;
    private TrafficInfoCalendarPagerAdapter calendarPagerAdapter;
    private LinearLayout disruptionsEventsList;

    private View emptyDisruptionsText;
    private Spinner lineSpinner;
    private ProgressBar progressBar;

    private ImageButton previousButton;
    private ImageButton nextButton;

    private TrafficInfoCalendarSpinnerAdapter spinnerAdapter;
    private LayoutInflater layoutInflater;
    private final TrafficInfoBusinessService trafficInfoService = new TrafficInfoBusinessService();
    private TransilienCalendarLine currentLine;
    private View calendarContainerLayout;
    private View emptyTraficInfoView;

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.WorkCalendar;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Get args
        Bundle arg = getArguments();

        // A missing or null name leaves the line already held by the service.
        if (arg != null && arg.containsKey("ARGS_SELECTED_LINE")) {
            final String selectedLineName = arg.getString("ARGS_SELECTED_LINE");
            if (selectedLineName != null) {
                trafficInfoService.setCalendarTransilienLine(TransilienCalendarLine.fromLineName(selectedLineName));
            }
        }

        // Creating the spinner
        spinnerAdapter = new TrafficInfoCalendarSpinnerAdapter(getActivity(), R.layout.work_calendar_spinner_item);
        spinnerAdapter.setDropDownViewResource(R.layout.line_spinner_dropdown_item);
        lineSpinner.setAdapter(spinnerAdapter);

        // Loading the lines in spinner
        currentLine = trafficInfoService.getCalendarTransilienLine();
        int position = spinnerAdapter.getPosition(currentLine);

        // currentLine is set before the spinner gets its listener, so if the spinner reports this
        // initial selection, setLineToDisplay sees no change and does not restart the loader.
        lineSpinner.setSelection(position);
        lineSpinner.setOnItemSelectedListener(this);

        // Creating the Viewpager and setting listeners
        viewPager.addOnPageChangeListener(this);

        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // With the line equal to currentLine, the loader is initialised rather than restarted, so
        // results it already holds are reused.
        setLineToDisplay(trafficInfoService.getCalendarTransilienLine(), true);

        // Default display for traffic info details
        emptyDisruptionsText.setVisibility(View.VISIBLE);
        disruptionsEventsList.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(final Context context) {

        super.onAttach(context);
        // The host activity must implement Callbacks, otherwise this cast throws.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == previousButton.getId()) {
            // Get the current cursor
            int cursor = viewPager.getCurrentItem();

            // Stops at the first month.
            if (cursor >= 1) {
                cursor--;

                viewPager.setCurrentItem(cursor);
            }

        } else if (v.getId() == nextButton.getId()) {
            // Get the current cursor
            int cursor = viewPager.getCurrentItem();

            if (calendarPagerAdapter != null && cursor < calendarPagerAdapter.getCount() - 1) {
                cursor++;

                viewPager.setCurrentItem(cursor);
            }
        }
    }

    @NonNull
    @Override
    public Loader<LoaderResult<List<CalendarMonth>>> onCreateLoader(final int id, final Bundle args) {
        // args must carry a non-null line under ARG_LINE; both calls in setLineToDisplay supply
        // it. The progress bar shown here is hidden in onLoadFinished.
        TransilienCalendarLine transilienCalendarLine = (TransilienCalendarLine) args.getSerializable(TrafficInfoCalendarFragment.ARG_LINE);
        progressBar.setVisibility(View.VISIBLE);
        return new TrafficInfoCalendarLoader(getActivity(), transilienCalendarLine.lineName);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_traffic_info_calendar, container, false);
    }

    @Override
    public void onDetach() {

        super.onDetach();
        // An event click after detach finds no callback.
        callbacks = null;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The fragment is the item listener; only the line spinner is handled.
        if (parent.getId() == R.id.spinner_transilien_line) {
            TransilienCalendarLine clickedLine = spinnerAdapter.getItem(position);

            // Order matters: currentLine is updated only after onLineSelected, so setLineToDisplay
            // compares the new line with the previous one and reloads only on a real change.
            trafficInfoService.setCalendarTransilienLine(clickedLine);

            onLineSelected(clickedLine);

            currentLine = clickedLine;
        }
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<LoaderResult<List<CalendarMonth>>> loader) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {

        if (calendarPagerAdapter != null) {
            // With a single month the page is both start and end, and both arrows are hidden.
            setNavigationVisibility(position == 0, position == (calendarPagerAdapter.getCount() - 1));
        }
    }

    @Override
    public void onSelectedDate(LocalDate localDate, List<TransilienDisruptionDetail> disruptionList) {

        // Filling the disruptions views
        displayEventsFromDisruption(disruptionList);

        // Updating the date selected
        calendarPagerAdapter.setSelectedDate(localDate);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        layoutInflater = LayoutInflater.from(getActivity());

        emptyTraficInfoView = view.findViewById(R.id.traffic_info_empty_state_view);
        calendarContainerLayout = view.findViewById(R.id.calendar_layout);
        lineSpinner = view.findViewById(R.id.spinner_transilien_line);
        viewPager = view.findViewById(R.id.Pager_Calendar);

        previousButton = view.findViewById(R.id.navigate_left);
        nextButton = view.findViewById(R.id.navigate_right);

        progressBar = view.findViewById(R.id.progress_bar);

        // Empty text view
        disruptionsEventsList = view.findViewById(R.id.Transilien_Disruptions_Events);
        emptyDisruptionsText = view.findViewById(R.id.EmptyText_ListView);
    }

    public void clearEvents() {
        displayEventsFromDisruption(null);
    }

    /**
     * Hides or shows navigation depending on date inputs
     *
     * @param isStart whether calendar is at swipe start
     * @param isEnd   whether calendar is at swipe end
     */
    private void setNavigationVisibility(boolean isStart, boolean isEnd) {

        // Both arrows are made visible first so one hidden earlier comes back when leaving an
        // edge.
        previousButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);

        if (isStart) {
            previousButton.setVisibility(View.GONE);
        }

        if (isEnd) {
            nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * display an error message to the user when the calendar object could not be loaded
     *
     * @param error an error message describing the failure to fill the list
     */
    private void showError(String error) {

        ApplicationUtils.makeErrorDialog(getContext(), error).show();
    }

    /**
     * Sends on click event to callback
     *
     * @param disruptionTransilien disruption desired to be displayed on calling activity
     * @param view                 triggering the event
     */
    private void dispatchEventClick(TransilienDisruptionDetail disruptionTransilien, View view) {

        callbacks.onCalendarEventClick(view, disruptionTransilien);
    }

    public void onLineSelected(TransilienCalendarLine lineTransilien) {

        setLineToDisplay(lineTransilien, false);

        // Clearing the Events
        clearEvents();
    }

    public void setLineToDisplay(TransilienCalendarLine transilienCalendarLine, boolean initLoader) {

        // No line or NONE shows the empty state and leaves the loader untouched.
        if (transilienCalendarLine == null || transilienCalendarLine == TransilienCalendarLine.NONE) {
            calendarContainerLayout.setVisibility(View.GONE);
            emptyTraficInfoView.setVisibility(View.VISIBLE);
        } else if (transilienCalendarLine != currentLine) {
            emptyTraficInfoView.setVisibility(View.GONE);
            calendarContainerLayout.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putSerializable(TrafficInfoCalendarFragment.ARG_LINE, transilienCalendarLine);

            // The same loader id 11 is used in both branches: restarting drops the previous line's
            // results so only one calendar loads at a time.
            getLoaderManager().restartLoader(11, bundle, this);
        } else if (initLoader) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(TrafficInfoCalendarFragment.ARG_LINE, transilienCalendarLine);

            // Reuses an existing loader with id 11 and its data if there is one, instead of
            // loading again.
            getLoaderManager().initLoader(11, bundle, this);
        }
    }

    /**
     * Fills the calendar with obtained object and installs viewpager
     *
     * @param result the loaded list of months to display
     */
    @Override
    public void onLoadFinished(@NonNull final Loader<LoaderResult<List<CalendarMonth>>> loader,
                               final LoaderResult<List<CalendarMonth>> result) {

        // Hidden on both success and failure.
        progressBar.setVisibility(View.GONE);

        // If we can set a new calendar
        if (result.isSuccess() && result.getResult() != null) {

            List<CalendarMonth> calendarMonthList = result.getResult();

            // Pass list to the adapter
            calendarPagerAdapter = new TrafficInfoCalendarPagerAdapter(calendarMonthList, this);

            // Navigation starts on the first month
            setNavigationVisibility(true, false);

            // Call on viewPager
            viewPager.setAdapter(calendarPagerAdapter);

            // Get all the items
            List<CalendarItem> items = calendarMonthList.get(0).mListCalendarItems;

            // Only the first month is searched for today; if it is not there, the details keep
            // their empty state.
            CalendarItem todayItem = items.stream().filter(e -> e.mTypeItem == CalendarItem.DATE && e.mDate != null && e.mDate.isEqual(LocalDate.now())).findFirst().orElse(null);

            if (todayItem != null) {
                // At load, defining the disruptions visible as the one of the day
                displayEventsFromDisruption(todayItem.mDisruptionList);
            }

        } else {
            showError(result.getError());
        }
    }

    /**
     * Allows the fragment to display a view for each disruption event
     *
     * @param listDisruptions List of disruption to display
     */
    public void displayEventsFromDisruption(List<TransilienDisruptionDetail> listDisruptions) {

        // At load, removing the views
        disruptionsEventsList.removeAllViews();

        // Making the disruptions views
        if (CollectionUtils.isEmpty(listDisruptions)) {

            emptyDisruptionsText.setVisibility(View.VISIBLE);
            disruptionsEventsList.setVisibility(View.GONE);
        } else {
            // For each disruption, adding a view
            disruptionsEventsList.setVisibility(View.VISIBLE);
            emptyDisruptionsText.setVisibility(View.GONE);

            for (TransilienDisruptionDetail disruptionDetail : listDisruptions) {
                View disruptionView = createDisruptionView(disruptionDetail);
                disruptionsEventsList.addView(disruptionView);
            }
        }
    }

    // Create and fill the disruptions items view
    public View createDisruptionView(final TransilienDisruptionDetail disruptionDetail) {

        // Inflated against the list for its layout params but not attached;
        // displayEventsFromDisruption adds it.
        View disruptionView = layoutInflater.inflate(R.layout.view_transilien_disruption_event, disruptionsEventsList, false);

        // Get the view items
        TextView beginHour = disruptionView.findViewById(R.id.begin_hour);
        TextView endHour = disruptionView.findViewById(R.id.end_hour);
        TextView disruptionTitle = disruptionView.findViewById(R.id.title_transilien_disruption);
        TextView typeDisruption = disruptionView.findViewById(R.id.type_transilien_disruption);
        TextView validityDisruption = disruptionView.findViewById(R.id.date_validity_disruption);
        TextView updatedDate = disruptionView.findViewById(R.id.updated_date);

        // Get the data
        String title = disruptionDetail.getTitle();
        String beginDate = disruptionDetail.getBeginString(getActivity());
        String endDate = disruptionDetail.getEndString(getActivity());
        String updatedDateString = disruptionDetail.getUpdatedDateString(getActivity());
        String validityString = disruptionDetail.getValidityDisruptionString(getActivity());
        String type = "";

        int resId = 0;
        int colorId = 0;

        // Type 0 is a disruption in orange and type 1 works in red, matching the calendar markers.
        if (disruptionDetail.getType() == 0) {
            resId = R.string.Common_Work_Disruption;
            colorId = R.color.iv_line_disrupted;
        } else if (disruptionDetail.getType() == 1) {
            resId = R.string.Disruption_Tab_Work;
            colorId = R.color.ds_red_brick;
        }

        // Filling fields
        type = getResources().getString(resId);
        typeDisruption.setText(type);
        disruptionTitle.setText(title);
        beginHour.setText(beginDate);
        endHour.setText(endDate);
        updatedDate.setText(updatedDateString);
        validityDisruption.setText(validityString);

        typeDisruption.setTextColor(ResourcesCompat.getColor(getResources(), colorId, null));
        // Arguments follow the order type, begin, end, title expected by the format string.
        disruptionView.setContentDescription(getResources().getString(R.string.Accessibility_Event_Item_Description,
                type, beginDate, endDate, title));

        // Setting the onClick event of the disruption items, going to the disruption detail
        disruptionView.setOnClickListener(v -> dispatchEventClick(disruptionDetail, v));

        return disruptionView;
    }

    /**
     * Callbacks when action is performed with the fragment.
     */
    public interface Callbacks {

        void onCalendarEventClick(final View view, final TransilienDisruptionDetail disruptionTransilien);
    }
}
