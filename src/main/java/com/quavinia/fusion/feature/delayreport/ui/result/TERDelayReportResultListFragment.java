package com.quavinia.fusion.feature.delayreport.ui.result;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.component.DateTimeView;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.util.HtmlCompatUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.delayreport.loader.DelayReportLoader;
import com.quavinia.fusion.feature.itinerary.ui.result.ItineraryHeaderView;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

/**
 * Searches delayed steps from origin to destination for a chosen arrival date, lists them, and
 * hands the selected step to the host.
 */
public class TERDelayReportResultListFragment extends TrackedFragment implements LoaderManager.LoaderCallbacks<LoaderResult<List<ItineraryStep>>>, DelayReportResultListAdapter.Listener, DateTimeView.OnDateTimeChangedListener, SwipeRefreshLayout.OnRefreshListener, TitledFragment {

    private static final String ORIGIN_KEY = "ORIGIN_KEY";
    private static final String DESTINATION_KEY = "DESTINATION_KEY";
    private static final String DATE_TIME_KEY = "DATE_TIME_KEY";

    private AutocompleteProposal origin, destination;
    private DateTime arrivalDate;
    
    private TextView emptyText;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView resultList;
    private DateTimeView dateTimeView;
    private ItineraryHeaderView headerView;

    private DelayReportResultListAdapter adapter;
    
    private Callbacks callbacks;

    public interface Callbacks {
        void onDelayReportSelected(ItineraryStep itineraryStep);
    }

    public static TERDelayReportResultListFragment newInstance(AutocompleteProposal origin, AutocompleteProposal destination, DateTime currentDate) {
        Bundle args = new Bundle();
        args.putParcelable(ORIGIN_KEY, origin);
        args.putParcelable(DESTINATION_KEY, destination);
        args.putSerializable(DATE_TIME_KEY, currentDate);
        
        TERDelayReportResultListFragment fragment = new TERDelayReportResultListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * RtlHardcoded is suppressed because the non-centered message is left-aligned with the warning
     * icon on the left, whatever the layout direction.
     */
    @SuppressLint("RtlHardcoded")
    private void showMessage(CharSequence text, boolean centered) {
        emptyText.setText(text);
        emptyText.setVisibility(View.VISIBLE);

        if (centered) {
            emptyText.setGravity(Gravity.CENTER_HORIZONTAL);
            emptyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            emptyText.setGravity(Gravity.LEFT);
            emptyText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_large_dark_transparent, 0, 0, 0);
            emptyText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.spacing_default));
        }
    }

    private void startRefreshing() {
        swipeRefresh.setRefreshing(true);
    }
    
    private void showResults(List<ItineraryStep> itinerarySteps) {
        adapter.setData(itinerarySteps);
        resultList.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Delay_Report_Result_List;
    }
    
    @Override
    public String getTitle() {
        return getString(R.string.delay_report_ter_intercite);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();

        origin = args.getParcelable(ORIGIN_KEY);
        destination = args.getParcelable(DESTINATION_KEY);
        // Joda DateTime is serializable, which is why newInstance stores it with putSerializable.
        // A date picked before a recreation is kept in the saved state and wins over the argument.
        DateTime savedDate = savedInstanceState != null ? (DateTime) savedInstanceState.getSerializable(DATE_TIME_KEY) : null;
        arrivalDate = savedDate != null ? savedDate : (DateTime) args.getSerializable(DATE_TIME_KEY);

        // This runs after onViewCreated, so the views found there are available here.
        resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DelayReportResultListAdapter(getActivity(), this);
        resultList.setAdapter(adapter);

        headerView.setHeader(origin.label, destination.label);
        swipeRefresh.setOnRefreshListener(this);

        dateTimeView.setDateTime(arrivalDate.toLocalDateTime());
        dateTimeView.setSupportFragmentManager(getFragmentManager());
        dateTimeView.setCallbacks(this);

        // Loader id 1 is also used by restartLoader in onDateChanged and onRefresh. All three must
        // use the same id. initLoader reuses an existing loader with this id, so its last result
        // is delivered again instead of starting a new search.
        getLoaderManager().initLoader(1, null, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (Callbacks) context;
    }

    @NonNull
    @Override
    public Loader<LoaderResult<List<ItineraryStep>>> onCreateLoader(int id, Bundle args) {
        // Posted, so the spinner is switched on in a later pass of the UI message loop rather than
        // inside this callback.
        swipeRefresh.post(this::startRefreshing);
        // Until onLoadFinished runs, the centered loading text replaces the list.
        showMessage(new SpannableString(getString(R.string.common_Word_Search_Loading)), true);
        resultList.setVisibility(View.GONE);

        // The loader keeps the arrivalDate it was given. That is why onDateChanged updates
        // arrivalDate before restarting.
        return new DelayReportLoader(getActivity(), origin, destination, arrivalDate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delay_report_result, container, false);
    }

    @Override
    public void onDateChanged(LocalDateTime date) {
        // Accepts dates up to one hour in the future. isBefore is strict, so at 14:00 the value
        // 14:59 is accepted and 15:00 is rejected. A rejected date puts the picker back to the
        // last accepted arrivalDate and shows a toast.
        if (date.isBefore(LocalDateTime.now().plusHours(1))) {
            // Converted in the default time zone.
            arrivalDate = date.toDateTime();
            getLoaderManager().restartLoader(1, null, this);
        } else {
            dateTimeView.setDateTime(arrivalDate.toLocalDateTime());
            Toast.makeText(getActivity(), getString(R.string.Error_Date_Not_Past), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        callbacks = null;
    }

    @Override
    public void onRefresh() {
        getLoaderManager().restartLoader(1, null, this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(DATE_TIME_KEY, arrivalDate);
    }

    @Override
    public void onStepSelected(ItineraryStep itineraryStep) {
        callbacks.onDelayReportSelected(itineraryStep);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headerView = view.findViewById(R.id.itineraryHeaderView);
        dateTimeView = view.findViewById(R.id.dateTimeView);
        emptyText = view.findViewById(R.id.EmptyText_ListView);
        swipeRefresh = view.findViewById(R.id.SwipeRefresh_ListResult);
        resultList = view.findViewById(R.id.itinerary_result_recycler);

        // The shared layout's search type spinner is hidden on this screen.
        view.findViewById(R.id.searchTypeSpinner).setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<LoaderResult<List<ItineraryStep>>> loader, LoaderResult<List<ItineraryStep>> data) {
        if (data.isSuccess()) {
            List<ItineraryStep> itinerarySteps = data.getResult();
            // An empty success shows an HTML message naming the route and date. It is left-aligned
            // with the warning icon. The list is not made visible here.
            if (itinerarySteps.isEmpty()) {
                String res = getString(R.string.Delay_Report_No_Itinerary_Delayed, origin.label, destination.label, TimeUtils.formatDate(getContext(), arrivalDate).toString());
                showMessage(HtmlCompatUtils.fromHtml(res), false);
            } else {
                // Clears the loading or error message left by an earlier search.
                emptyText.setVisibility(View.GONE);
                showResults(itinerarySteps);
            }
        } else {
            // Every failure shows the same generic message. The loader's error text is not
            // displayed.
            String error = getString(R.string.Delay_Report_No_Itinerary_Founded);
            showMessage(new SpannableString(error), false);
        }

        // Stops the spinner after success, empty and failure alike.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<LoaderResult<List<ItineraryStep>>> loader) {

    }
}
