package com.quavinia.fusion.feature.itinerary.ui.options;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.itinerary.bo.SortType;
import com.quavinia.fusion.feature.itinerary.ui.options.exclusion.ItineraryExclusionsActivity;
import com.quavinia.fusion.feature.itinerarysearch.repository.FilterExclusionsRepository;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.view.TransporterListView;
import com.quavinia.transporters.view.TransporterView;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.Exclusion;

/**
 * This activity shows itinerary search options:
 * - ie sort type in result
 * - ie filtering By transportMode(s)
 * - ie filtering by Line exclusion
 * - ie filtering car travel
 * - ie filtering via station exclusion
 */
public class ItinerarySearchOptionsActivity extends AbstractBaseActivity implements View.OnClickListener
{
    /**
     * All options travel as one nested Bundle under this key. onCreate reads it back with
     * getBundleExtra.
     */
    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";

    // activity create mode
    public static final String EXTRA_SHOULD_ENABLE_RELEVANCE_SORT = "EXTRA_SHOULD_ENABLE_RELEVANCE_SORT";
    public static final String EXTRA_SHOULD_DISPLAY_SORT_FILTER = "EXTRA_SHOULD_DISPLAY_SORT_FILTER";
    public static final String EXTRA_SHOULD_DISPLAY_TRANSPORTER_FILTER = "EXTRA_SHOULD_DISPLAY_TRANSPORTER_FILTER";

    private ItinerarySearchOptionsViewModel viewModel;

    @Override
    protected ScreenName getScreenName()
    {
        return ScreenName.OPTIONS_SEARCH_RESULT;
    }

    /**
     * Builds the intent showing the sort and transporter filters
     */
    public static Intent navigate(final Context context, final boolean shouldEnableRelevanceSort,
                                  final SortType sortType,
                                  @Nullable final List<com.quavinia.fusion.api.model.TransportType> transportTypeFilter,
                                  final ArrayList<com.quavinia.fusion.api.model.Exclusion> line,
                                  final ArrayList<com.quavinia.fusion.api.model.Exclusion> appliedLine,
                                  final ArrayList<StationExclusion> train,
                                  final StationExclusion appliedTrain,
                                  final ArrayList<StationExclusion> urban,
                                  final ArrayList<StationExclusion> appliedUrban,
                                  @Nullable final Boolean carTravel,
                                  @Nullable final Boolean isCoachSearchEnabled)
    {
        // Variant that shows the sort and transporter sections.
        return buildIntent(context, true, shouldEnableRelevanceSort, sortType,  true, transportTypeFilter, line, appliedLine, train, appliedTrain, urban, appliedUrban, carTravel, isCoachSearchEnabled);
    }

    /**
     * Builds the intent hiding the sort and transporter filters
     */
    public static Intent navigate(final Context context,
                                  final ArrayList<com.quavinia.fusion.api.model.Exclusion> line,
                                  final ArrayList<com.quavinia.fusion.api.model.Exclusion> appliedLine,
                                  final ArrayList<StationExclusion> train,
                                  final StationExclusion appliedTrain,
                                  final ArrayList<StationExclusion> urban,
                                  final ArrayList<StationExclusion> appliedUrban)
    {
        // Variant that hides the sort and transporter sections. No sort type, transport filter,
        // car flag or coach flag is written.
        return buildIntent(context, false, false, null, false, null, line, appliedLine, train, appliedTrain, urban, appliedUrban, null, null);
    }

    /**
     * Writes the same string keys that applyAndFinish puts in the result, so input and output
     * options share one format.
     */
    private static Intent buildIntent(final Context context,
                                      final boolean shouldDisplaySortFilter,
                                      final boolean shouldEnableRelevanceSort,
                                      @Nullable final SortType sortType,
                                      boolean shouldDisplayTransporterFilter,
                                      @Nullable final List<com.quavinia.fusion.api.model.TransportType> transportTypeFilter,
                                      final ArrayList<com.quavinia.fusion.api.model.Exclusion> line,
                                      final ArrayList<com.quavinia.fusion.api.model.Exclusion> appliedLine,
                                      final ArrayList<StationExclusion> train,
                                      final StationExclusion appliedTrain,
                                      final ArrayList<StationExclusion> urban,
                                      final ArrayList<StationExclusion> appliedUrban,
                                      @Nullable final Boolean carTravel, @Nullable final Boolean isCoachSearchEnabled)
    {
        final Intent intent = new Intent(context, ItinerarySearchOptionsActivity.class);

        final Bundle bundle = new Bundle();

        bundle.putBoolean(EXTRA_SHOULD_DISPLAY_SORT_FILTER, shouldDisplaySortFilter);
        bundle.putBoolean(EXTRA_SHOULD_ENABLE_RELEVANCE_SORT, shouldEnableRelevanceSort);
        if (sortType != null)
        {
            // Only the ordinal is stored. Reordering the SortType constants changes which sort an
            // existing value stands for.
            bundle.putInt("ARG_SORT_FILTER", sortType.ordinal());
        }

        bundle.putBoolean(EXTRA_SHOULD_DISPLAY_TRANSPORTER_FILTER, shouldDisplayTransporterFilter);
        if (transportTypeFilter != null)
        {
            // Copied into an ArrayList because putSerializable needs a Serializable, and an
            // arbitrary List is not guaranteed to be one.
            bundle.putSerializable("EXTRA_TRANSPORT_MODE_FILTER", new ArrayList<>(transportTypeFilter));
        }

        bundle.putParcelableArrayList("EXTRA_LINE_EXCLUSIONS", line);
        bundle.putParcelableArrayList("EXTRA_APPLIED_LINE_EXCLUSIONS", appliedLine);
        bundle.putParcelableArrayList("EXTRA_TRAIN_STATION_EXCLUSIONS", train);
        bundle.putParcelable("EXTRA_APPLIED_TRAIN_STATION_EXCLUSION", appliedTrain);
        bundle.putParcelableArrayList("EXTRA_URBAN_STATION_EXCLUSIONS", urban);
        bundle.putParcelableArrayList("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS", appliedUrban);

        // The car and coach flags are only written when given. An absent key then means "not
        // provided" rather than false.
        if (carTravel != null)
        {
            bundle.putBoolean("ARG_CAR", carTravel);
        }
        if (isCoachSearchEnabled != null)
        {
            bundle.putBoolean("ARG_COACH_SEARCH_ENABLED", isCoachSearchEnabled);
        }

        // save bundle
        intent.putExtra(EXTRA_BUNDLE, bundle);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState)
    {
        super.onCreate(saveInstanceState);

        setContentView(R.layout.activity_itinerary_search_options);
        ActionBar ab = getSupportActionBar();
        if (ab != null)
        {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, getTitle()));
        }

        // Sort section
        final View sortLayout = findViewById(R.id.options_transport_sort_layout);
        final RadioGroup sortLayoutRadiogroup = findViewById(R.id.options_transport_sort_radio_group);
        final RadioButton relevanceSortButton = findViewById(R.id.options_transport_sort_relevance);
        final RadioButton chronologicalSortButton = findViewById(R.id.options_transport_sort_chronological);

        // Transport mode section
        final View transportModeLayout = findViewById(R.id.options_transport_filter_layout);
        transportModeLayout.setOnClickListener(this);
        final TransporterListView transportModeFilterView = findViewById(R.id.options_transport_transports_view);
        final View transportModeSectionSeparator = findViewById(R.id.options_transport_filter_separator);

        // Line exclusion section
        final View lineExclusionLayout = findViewById(R.id.options_transport_line_exclusions_layout);
        lineExclusionLayout.setOnClickListener(this);
        final TransporterListView lineExclusions = findViewById(R.id.options_transport_lines_view);
        final View lineExclusionSeparator = findViewById(R.id.options_transport_line_exclusions_separator);

        // Station exclusion section
        final View stationExclusionLayout = findViewById(R.id.options_transport_station_exclusions_layout);
        stationExclusionLayout.setOnClickListener(this);
        final LinearLayout stationExclusionsView = findViewById(R.id.options_transport_stations_view);
        final View stationExclusionSeparator = findViewById(R.id.options_transport_station_exclusions_separator);

        // Car section
        final View carLayout = findViewById(R.id.options_transport_car_layout);
        carLayout.setOnClickListener(this);
        final TextView carTextView = findViewById(R.id.options_transport_car_textview);
        final View carSeparator = findViewById(R.id.options_transport_car_separator);

        // ViewModelProvider hands back the same view model when the activity is recreated, so
        // edits survive configuration changes.
        viewModel = new ViewModelProvider(this, new ItinerarySearchOptionsViewModelFactory(this, new FilterExclusionsRepository())).get(ItinerarySearchOptionsViewModel.class);

        // init bundle value only first time
        if (saveInstanceState == null)
        {
            Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
            ItinerarySearchOptionsHelper.uiBundleToViewModelData(bundle, viewModel);
        }

        viewModel.sortVisibilityLiveData().observe(this, (visibility) -> applyVisibility(sortLayout, visibility));
        viewModel.relevanceSortEnabledLiveData().observe(this, relevanceSortButton::setEnabled);
        // Any checked id other than the chronological button is stored as relevance sort.
        sortLayoutRadiogroup.setOnCheckedChangeListener((group, checkedId) -> onSortChecked(chronologicalSortButton, group, checkedId));
        viewModel.sortTypeLiveData().observe(this, (sortType) -> updateSortSelection(chronologicalSortButton, relevanceSortButton, sortType));

        // The transport mode visibility also drives the car row and its separator, so the two
        // sections are always shown or hidden together.
        viewModel.transportModeVisibilityLiveData().observe(this, (visibility) -> setTransportModeVisibility(transportModeLayout, transportModeSectionSeparator, carLayout, carSeparator, visibility));
        viewModel.transportModeFiltersLiveData().observe(this, (transportMode) -> setTransportTypes(transportModeFilterView, transportMode));

        viewModel.carEnabledLiveData().observe(this, (carAvailable) -> updateCarText(carTextView, carAvailable));

        viewModel.lineExclusionVisibilityLiveData().observe(this, (visibility) -> setLineExclusionVisibility(lineExclusionLayout, lineExclusionSeparator, visibility));
        viewModel.appliedLineExclusionsLiveData().observe(this, (exclusions) -> setLineExclusions(lineExclusions, exclusions));

        viewModel.stationExclusionVisibilityLiveData().observe(this, (visibility) -> setStationExclusionVisibility(stationExclusionLayout, stationExclusionSeparator, visibility));
        viewModel.appliedUrbanStationExclusionTransportersLiveData().observe(this, (data) -> setStationExclusions(stationExclusionsView, data));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item)
    {
        // Up navigation returns the edited options exactly as back does.
        switch (item.getItemId())
        {
            case android.R.id.home:
                applyAndFinish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A null value leaves the current text unchanged.
     */
    private void updateCarText(final TextView carTextView, final Boolean carAvailable)
    {
        if (carAvailable != null)
        {
            carTextView.setText(getString(carAvailable ? R.string.Common_Yes : R.string.Common_No));
        }
    }

    /**
     * A null visibility leaves the views unchanged. The same rule applies to the other visibility
     * setters.
     */
    private static void setStationExclusionVisibility(final View stationExclusionLayout, final View stationExclusionSeparator, final Integer visibility)
    {
        if (visibility != null)
        {
            stationExclusionLayout.setVisibility(visibility);
            stationExclusionSeparator.setVisibility(visibility);
        }
    }

    private static void setLineExclusionVisibility(final View lineExclusionLayout, final View lineExclusionSeparator, final Integer visibility)
    {
        if (visibility != null)
        {
            lineExclusionLayout.setVisibility(visibility);
            lineExclusionSeparator.setVisibility(visibility);
        }
    }

    /**
     * Converts the API-model exclusions to the openapi model expected by TransporterListView.
     * exclusions must not be null, since the loop iterates it without a check.
     */
    private static void setLineExclusions(TransporterListView lineExclusions, final ArrayList<com.quavinia.fusion.api.model.Exclusion> exclusions)
    {
        final List<Exclusion> exclusionList = new ArrayList<>();
        for (com.quavinia.fusion.api.model.Exclusion lineExclusion : exclusions)
        {
            exclusionList.add(ToOpenApiExtentionsKt.toOpenApi(lineExclusion));
        }
        lineExclusions.setExclusionList(exclusionList);
    }

    private static void setTransportModeVisibility(final View transportModeLayout, final View transportModeSectionSeparator, final View carLayout, final View carSeparator, final Integer visibility)
    {
        if (visibility != null)
        {
            transportModeLayout.setVisibility(visibility);
            transportModeSectionSeparator.setVisibility(visibility);
            carLayout.setVisibility(visibility);
            carSeparator.setVisibility(visibility);
        }
    }

    /**
     * Rebuilds the row from scratch on every emission, so stale items never remain. A null list
     * leaves the row empty. Each item gets a start margin of spacing_tiny.
     */
    private void setStationExclusions(final LinearLayout stationExclusionsView, final List<Transporter> data)
    {
        stationExclusionsView.removeAllViews();
        final int paddingStart = getResources().getDimensionPixelSize(R.dimen.spacing_tiny);
        if (data != null)
        {
            for (final Transporter item : data)
            {
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(paddingStart, 0, 0, 0);
                final TransporterView stationItem = new TransporterView(this);
                stationItem.setLayoutParams(layoutParams);
                stationItem.setTransporter(item, TransporterView.DisplayMode.NAME_ONLY);
                stationExclusionsView.addView(stationItem);
            }
        }
    }

    /**
     * transportType must not be null, since it is iterated without a check. Each entry is
     * converted to the openapi model before display.
     */
    private static void setTransportTypes(final TransporterListView transportModeFilterView, final List<com.quavinia.fusion.api.model.TransportType> transportType)
    {
        List<org.openapitools.client.models.TransportType> transportTypeList = new ArrayList<>();
        for (com.quavinia.fusion.api.model.TransportType v1TransportType : transportType)
        {
            transportTypeList.add(ToOpenApiExtentionsKt.toOpenApi(v1TransportType));
        }
        transportModeFilterView.setTransportTypeList(transportTypeList);
    }

    private static void updateSortSelection(final RadioButton chronologicalSortButton, final RadioButton relevanceSortButton, final SortType sortType)
    {
        // Any sort type other than chronological, including null, selects the relevance button.
        if (sortType == SortType.SORT_CHRONOLOGICAL)
        {
            chronologicalSortButton.setChecked(true);
        }
        else
        {
            relevanceSortButton.setChecked(true);
        }
    }

    private void onSortChecked(final RadioButton chronologicalButton, final RadioGroup group, final int checkedId)
    {
        viewModel.setSortType(checkedId == chronologicalButton.getId() ? SortType.SORT_CHRONOLOGICAL : SortType.SORT_RELEVANCE);
    }

    private static void applyVisibility(final View sortLayout, final Integer visibility)
    {
        if (visibility != null)
        {
            sortLayout.setVisibility(visibility);
        }
    }

    @Override
    public void onClick(final View v)
    {
        switch (v.getId())
        {
            case R.id.options_transport_filter_layout:
                showTransportFilter();
                break;

            case R.id.options_transport_line_exclusions_layout:
                showExclusionsLines();
                break;

            case R.id.options_transport_car_layout:
                showCar();
                break;

            case R.id.options_transport_station_exclusions_layout:
                showExclusionsStations();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // load the options returned by the sub screen into the view model
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data.getExtras() != null && viewModel != null)
        {
            Bundle bundle = data.getExtras();

            ItinerarySearchOptionsHelper.uiBundleToViewModelData(bundle, viewModel);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back never cancels. It always returns RESULT_OK with the current options.
        applyAndFinish();
    }

    private void applyAndFinish()
    {
        final Intent intent = new Intent();
        // The sort type is only returned while the sort section is visible, so the key is absent
        // when sorting was hidden.
        if (viewModel.isSortVisible())
        {
            intent.putExtra("ARG_SORT_FILTER", viewModel.sortType().ordinal());
        }
        // Copied into an ArrayList so the extra is Serializable. transportModeFilters() must not
        // return null, since the ArrayList copy constructor throws on null.
        intent.putExtra("EXTRA_TRANSPORT_MODE_FILTER", new ArrayList<>(viewModel.transportModeFilters()));
        intent.putParcelableArrayListExtra("EXTRA_LINE_EXCLUSIONS", viewModel.lineExclusions());
        intent.putParcelableArrayListExtra("EXTRA_APPLIED_LINE_EXCLUSIONS", viewModel.appliedLineExclusions());
        intent.putParcelableArrayListExtra("EXTRA_TRAIN_STATION_EXCLUSIONS", viewModel.trainStationExclusions());
        intent.putExtra("EXTRA_APPLIED_TRAIN_STATION_EXCLUSION", viewModel.appliedTrainStationExclusion());
        intent.putParcelableArrayListExtra("EXTRA_URBAN_STATION_EXCLUSIONS", viewModel.urbanStationExclusions());
        intent.putParcelableArrayListExtra("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS", viewModel.appliedUrbanStationExclusions());
        // Unlike buildIntent, the car and coach flags are always written here, whatever their
        // value.
        intent.putExtra("ARG_CAR", viewModel.carEnabled());
        intent.putExtra("ARG_COACH_SEARCH_ENABLED", viewModel.coachSearchEnabled());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showTransportFilter()
    {
        // Request code 123 routes the result back through onActivityResult, like the other
        // sub-screens.
        startActivityForResult(ItineraryExclusionsActivity.navigate(this, viewModel.transportModeFilters()), 123);
    }

    public void showExclusionsLines()
    {
        startActivityForResult(ItineraryExclusionsActivity.navigate(this, viewModel.lineExclusions(), viewModel.appliedLineExclusions()), 123);
    }

    public void showExclusionsStations()
    {
        startActivityForResult(ItineraryExclusionsActivity.navigate(this,
            viewModel.trainStationExclusions(), viewModel.appliedTrainStationExclusion(),
            viewModel.urbanStationExclusions(), viewModel.appliedUrbanStationExclusions()
        ), 123);
    }

    public void showCar()
    {
        startActivityForResult(ItinerarySearchCarOptionsActivity.Companion.navigate(this, viewModel.carEnabled()), 123);
    }
}
