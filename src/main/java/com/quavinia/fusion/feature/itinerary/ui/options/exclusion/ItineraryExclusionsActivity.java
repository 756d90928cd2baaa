package com.quavinia.fusion.feature.itinerary.ui.options.exclusion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.ui.component.decoration.SimpleDividerItemDecoration;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.LineExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.StationExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.TransportExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.ui.options.ItinerarySearchOptionsViewModel;
import com.quavinia.fusion.feature.itinerary.ui.options.ItinerarySearchOptionsViewModelFactory;
import com.quavinia.fusion.feature.itinerarysearch.repository.FilterExclusionsRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Edits one group of filters, chosen by the extras it is started with: transport modes, lines, or
 * train and urban stations. It returns only the groups it was given.
 */
public class ItineraryExclusionsActivity extends AbstractBaseActivity implements View.OnClickListener {
    private ItinerarySearchOptionsViewModel viewModel;

    private ItineraryExclusionsAdapter adapter;

    private void setItems(final List<ExclusionFilterItem> filterItems) {
        adapter.setData(filterItems);
    }

    /**
     * Opens the transport-mode screen. A null filter falls back to the default inclusion list, so
     * the transport extra is always present and the screen always shows the transport group.
     */
    public static Intent navigate(final Context context, final @Nullable List<TransportType> transportModeFilter) {
        final List<TransportType> transportModes = transportModeFilter == null ? TransportUtils.getTransportModeInclusionList(TransportUtils.getDefaultFilters(false)) : transportModeFilter;
        return new Intent(context, ItineraryExclusionsActivity.class)
                .putExtra("EXTRA_TRANSPORT_MODE_FILTER", new ArrayList<>(transportModes));
    }

    /**
     * Turns the rows back into a result. A transport row is collected when it is not excluded, so
     * the list holds included modes. Line and station rows are collected when they are excluded.
     */
    private void applySelection() {
        final int exclusionItemCount = adapter.getItemCount();

        final List<TransportType> transportModes = new ArrayList<>();
        final List<Exclusion> lineExclusions = new ArrayList<>();
        StationExclusion trainStationExclusion = null;
        final List<StationExclusion> urbanStationExclusions = new ArrayList<>();
        for (int i = 0; i < exclusionItemCount; i++) {
            final ExclusionFilterItem exclusionItem = adapter.getItem(i);
            switch (exclusionItem.getType()) {
                case TRANSPORT_EXCLUSION:
                    final TransportExclusionFilterItem transportItem = (TransportExclusionFilterItem) exclusionItem;
                    if (!transportItem.isExcluded()) {
                        transportModes.add(transportItem.getTransportType());
                    }
                    break;
                case LINE_EXCLUSION:
                    final LineExclusionFilterItem lineItem = (LineExclusionFilterItem) exclusionItem;
                    if (lineItem.isExcluded()) {
                        lineExclusions.add(lineItem.getLineExclusion());
                    }
                    break;
                case TRAIN_STATION_EXCLUSION:
                    final StationExclusionFilterItem trainStationItem = (StationExclusionFilterItem) exclusionItem;
                    if (trainStationItem.isExcluded()) {
                        // The adapter keeps at most one train station row excluded. If more were
                        // set, only the last one in list order would be returned.
                        trainStationExclusion = trainStationItem.getStationExclusion();
                    }
                    break;
                case URBAN_STATION_EXCLUSION:
                    final StationExclusionFilterItem urbanStationItem = (StationExclusionFilterItem) exclusionItem;
                    if (urbanStationItem.isExcluded()) {
                        urbanStationExclusions.add(urbanStationItem.getStationExclusion());
                    }
                    break;
            }
        }

        final Intent data = new Intent();
        // Each result extra is written only when the matching input extra was present, so the
        // caller gets back only the groups it opened. The applied keys match the ones loadFilters
        // reads, so a result can be passed straight back in.
        if (getIntent().hasExtra("EXTRA_TRANSPORT_MODE_FILTER")) {
            data.putExtra("EXTRA_TRANSPORT_MODE_FILTER", new ArrayList<>(transportModes));
        }
        if (getIntent().hasExtra("EXTRA_LINE_EXCLUSIONS")) {
            // The list was created as an ArrayList above, so this cast always holds.
            data.putParcelableArrayListExtra("EXTRA_APPLIED_LINE_EXCLUSIONS", (ArrayList<Exclusion>) lineExclusions);
        }
        if (getIntent().hasExtra("EXTRA_TRAIN_STATION_EXCLUSIONS")) {
            // Null when no train station row is excluded.
            data.putExtra("EXTRA_APPLIED_TRAIN_STATION_EXCLUSION", trainStationExclusion);
        }
        if (getIntent().hasExtra("EXTRA_URBAN_STATION_EXCLUSIONS")) {
            data.putParcelableArrayListExtra("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS", (ArrayList<StationExclusion>) urbanStationExclusions);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the slide-out replaces the default exit animation. This
        // applies to both confirm and back.
        overridePendingTransition(0, R.anim.simple_slide_out_up);
    }

    /**
     * Rebuilds the rows from the launch extras. A group whose extra is absent stays empty, or null
     * for the single applied train station.
     */
    public void loadFilters() {
        Map<TransportType, Boolean> transportModeSelection = new TreeMap<>();
        // Every default mode becomes a key set to false. A mode is then marked true only if it
        // appears in the passed filter.
        if (getIntent().hasExtra("EXTRA_TRANSPORT_MODE_FILTER")) {
            // filters with default value false
            transportModeSelection.putAll(TransportUtils.getDefaultFilters(false, TransportUtils.FILTER_TRANSLATED_COMPARATOR));

            // filters are checked
            final List<TransportType> transportModeFilters = (List<TransportType>) getIntent().getSerializableExtra("EXTRA_TRANSPORT_MODE_FILTER");
            for (TransportType transportMode : transportModeSelection.keySet()) {
                // put on a key that already exists changes only a value. It does not alter the
                // structure of the TreeMap, so iterating keySet here does not throw.
                transportModeSelection.put(transportMode, transportModeFilters.contains(transportMode));
            }
        }

        List<Exclusion> appliedLineExclusions = new ArrayList<>();
        if (getIntent().hasExtra("EXTRA_APPLIED_LINE_EXCLUSIONS")) {
            appliedLineExclusions.addAll(Objects.requireNonNull(getIntent().<Exclusion>getParcelableArrayListExtra("EXTRA_APPLIED_LINE_EXCLUSIONS")));
        }
        List<Exclusion> lineExclusions = new ArrayList<>();
        if (getIntent().hasExtra("EXTRA_LINE_EXCLUSIONS")) {
            lineExclusions.addAll(Objects.requireNonNull(getIntent().<Exclusion>getParcelableArrayListExtra("EXTRA_LINE_EXCLUSIONS")));
        }

        // No hasExtra check is needed: a missing extra simply gives null, which means no train
        // station is applied.
        StationExclusion appliedTrainStationExclusion = getIntent().getParcelableExtra("EXTRA_APPLIED_TRAIN_STATION_EXCLUSION");
        List<StationExclusion> trainStationExclusions = new ArrayList<>();
        if (getIntent().hasExtra("EXTRA_TRAIN_STATION_EXCLUSIONS")) {
            trainStationExclusions.addAll(Objects.requireNonNull(getIntent().<StationExclusion>getParcelableArrayListExtra("EXTRA_TRAIN_STATION_EXCLUSIONS")));
        }

        List<StationExclusion> appliedUrbanStationExclusions = new ArrayList<>();
        if (getIntent().hasExtra("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS")) {
            appliedUrbanStationExclusions.addAll(Objects.requireNonNull(getIntent().<StationExclusion>getParcelableArrayListExtra("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS")));
        }
        List<StationExclusion> urbanStationExclusions = new ArrayList<>();
        if (getIntent().hasExtra("EXTRA_URBAN_STATION_EXCLUSIONS")) {
            urbanStationExclusions.addAll(Objects.requireNonNull(getIntent().<StationExclusion>getParcelableArrayListExtra("EXTRA_URBAN_STATION_EXCLUSIONS")));
        }

        // Each value the LiveData emits replaces the whole adapter content. Observation is tied to
        // this activity's lifecycle.
        viewModel.computeAllFilters(transportModeSelection, appliedLineExclusions, lineExclusions, appliedTrainStationExclusion, trainStationExclusions, appliedUrbanStationExclusions, urbanStationExclusions).observe(this, this::setItems);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.itinerary_exclusions_fab_confirm) {
            applySelection();
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewModelProvider.Factory factory = new ItinerarySearchOptionsViewModelFactory(this, new FilterExclusionsRepository());
        viewModel = new ViewModelProvider(this, factory).get(ItinerarySearchOptionsViewModel.class);

        overridePendingTransition(R.anim.simple_slide_in_down, android.R.anim.fade_out);

        setContentView(R.layout.activity_itinerary_exclusions);

        // The first matching extra sets the title, so the transport extra takes precedence over
        // lines, and lines over stations.
        final CharSequence title;
        if (getIntent().hasExtra("EXTRA_TRANSPORT_MODE_FILTER")) {
            title = getText(R.string.Common_Word_Transporters);
        } else if (getIntent().hasExtra("EXTRA_LINE_EXCLUSIONS")) {
            title = getText(R.string.Common_Lines);
        } else if (getIntent().hasExtra("EXTRA_TRAIN_STATION_EXCLUSIONS") || getIntent().hasExtra("EXTRA_URBAN_STATION_EXCLUSIONS")) {
            title = getText(R.string.Common_Word_Connections);
        } else {
            title = getText(R.string.Exclusions_Title);
        }
        setTitle(title);

        final ActionBar actionBar = getSupportActionBar();

        // This relies on the activity theme providing an action bar, because getSupportActionBar()
        // is dereferenced without a check.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, getTitle()));

        final RecyclerView recyclerView = findViewById(R.id.itinerary_exclusions_recycler);

        adapter = new ItineraryExclusionsAdapter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);

        final SimpleDividerItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(this);
        dividerItemDecoration.setMarginLeft(getResources().getDimensionPixelSize(R.dimen.spacing_default));
        dividerItemDecoration.setMarginRight(getResources().getDimensionPixelSize(R.dimen.spacing_default));
        recyclerView.addItemDecoration(dividerItemDecoration);

        findViewById(R.id.itinerary_exclusions_fab_confirm).setOnClickListener(this);

        // Must run after the adapter is created, because setItems writes into it.
        loadFilters();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation cancels with an empty intent, so no edits are returned.
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens the line screen with the available lines and the ones already excluded.
     */
    public static Intent navigate(final Context context, final ArrayList<Exclusion> exclusionLines, final ArrayList<Exclusion> appliedExclusionLines) {
        return new Intent(context, ItineraryExclusionsActivity.class)
                .putExtra("EXTRA_LINE_EXCLUSIONS", exclusionLines)
                .putExtra("EXTRA_APPLIED_LINE_EXCLUSIONS", appliedExclusionLines);
    }

    /**
     * Opens the connections screen. The applied train station may be null when none is excluded.
     */
    public static Intent navigate(final Context context, final ArrayList<StationExclusion> trainStationExclusions, final StationExclusion appliedTrainStationExclusion, final ArrayList<StationExclusion> urbanStationExclusions, final ArrayList<StationExclusion> appliedUrbanStationExclusions) {
        return new Intent(context, ItineraryExclusionsActivity.class)
                .putExtra("EXTRA_TRAIN_STATION_EXCLUSIONS", trainStationExclusions)
                .putExtra("EXTRA_APPLIED_TRAIN_STATION_EXCLUSION", appliedTrainStationExclusion)
                .putExtra("EXTRA_URBAN_STATION_EXCLUSIONS", urbanStationExclusions)
                .putExtra("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS", appliedUrbanStationExclusions);
    }
}
