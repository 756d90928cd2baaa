package com.quavinia.fusion.common.ui.viewmodel.itinerary;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.common.ui.viewmodel.StatefullViewModel;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the exclusions available for each kind (line, train station, urban station) and the subset
 * currently applied. The applied subset drives the summary text and its visibility.
 */
public class ExclusionViewModel extends BaseObservable implements StatefullViewModel {
    private Resources resources;

    private ArrayList<Exclusion> lineExclusions;
    private ArrayList<StationExclusion> trainStationExclusions;
    private ArrayList<StationExclusion> urbanStationExclusions;
    private ArrayList<Exclusion> appliedLineExclusions;
    private ArrayList<StationExclusion> appliedUrbanStationExclusions;
    private StationExclusion appliedTrainStationExclusion;

    private EventListener listener;

    public ExclusionViewModel(Resources resources) {
        this.resources = resources;
    }

    public ArrayList<Exclusion> getAppliedLineExclusions() {
        return appliedLineExclusions;
    }

    public StationExclusion getAppliedTrainStationExclusion() {
        return appliedTrainStationExclusion;
    }

    public ArrayList<StationExclusion> getAppliedUrbanStationExclusions() {
        return appliedUrbanStationExclusions;
    }

    @Bindable
    public CharSequence getExclusionText() {
        if(isExclusionVisible()) {
            // Sizes are read directly below, so both applied lists must be non-null whenever
            // anything is applied; setExclusions always creates them.
            final String appliedExclusionListStr = ItineraryBusinessService.formatAppliedExclusions(appliedLineExclusions, appliedTrainStationExclusion, appliedUrbanStationExclusions);
            // Chooses the plural form, e.g. two lines, one urban station and a train station give
            // 4. The train station adds at most one.
            int exclusionCount = appliedLineExclusions.size() + appliedUrbanStationExclusions.size() + (appliedTrainStationExclusion == null ? 0 : 1);
            String wordAllowed = resources.getQuantityString(R.plurals.Exclusion_Word, exclusionCount);
            String exclusion = wordAllowed + " : " + appliedExclusionListStr;
            // The plural word is passed separately so only that prefix is bold in "<word> :
            // <list>".
            return SpannableUtils.makeBoldSpannable(exclusion, wordAllowed);
        }
        return null;
    }

    public ArrayList<Exclusion> getLineExclusions() {
        return lineExclusions;
    }

    public ArrayList<StationExclusion> getTrainStationExclusions() {
        return trainStationExclusions;
    }

    public ArrayList<StationExclusion> getUrbanStationExclusions() {
        return urbanStationExclusions;
    }

    @Bindable
    public boolean isExclusionVisible() {
        return CollectionUtils.isNotEmpty(appliedLineExclusions) || appliedTrainStationExclusion != null || CollectionUtils.isNotEmpty(appliedUrbanStationExclusions);
    }

    @Bindable
    public boolean isOptionsDisplayed() {
        // The options entry shows if any exclusion can be chosen or one is already applied, so an
        // applied exclusion stays reachable even when nothing else is offered.
        return CollectionUtils.isNotEmpty(trainStationExclusions)
               || CollectionUtils.isNotEmpty(urbanStationExclusions)
               || CollectionUtils.isNotEmpty(lineExclusions)
               || appliedTrainStationExclusion != null
               || CollectionUtils.isNotEmpty(appliedLineExclusions)
                || CollectionUtils.isNotEmpty(appliedUrbanStationExclusions);
    }

    public void onExclusionClicked() {
        // Clicks before setListener are ignored. The fields themselves are passed, not copies, so
        // the receiver sees this model's current lists.
        if(listener != null)
            listener.onExclusionButtonClicked(appliedLineExclusions, lineExclusions, appliedTrainStationExclusion, trainStationExclusions, appliedUrbanStationExclusions, urbanStationExclusions);
    }

    @Override
    public void restoreState(Bundle outState) {
        // Reads the keys written by saveState and rebuilds through setExclusions, so restored
        // lists are copied and observers are notified.
        setExclusions(outState.<Exclusion>getParcelableArrayList("EXTRA_LINE_EXCLUSIONS"),
                outState.<Exclusion>getParcelableArrayList("EXTRA_APPLIED_LINE_EXCLUSIONS"),
                outState.<StationExclusion>getParcelableArrayList("EXTRA_TRAIN_STATION_EXCLUSIONS"),
                (StationExclusion) outState.getParcelable("EXTRA_APPLIED_TRAIN_STATION_EXCLUSION"),
                outState.<StationExclusion>getParcelableArrayList("EXTRA_URBAN_STATION_EXCLUSIONS"),
                outState.<StationExclusion>getParcelableArrayList("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS"));
    }

    @Override
    public void saveState(Bundle outState) {
        // Key names must match restoreState. Fields may still be null if setExclusions has not run
        // yet.
        outState.putParcelableArrayList("EXTRA_LINE_EXCLUSIONS", lineExclusions);
        outState.putParcelableArrayList("EXTRA_APPLIED_LINE_EXCLUSIONS", appliedLineExclusions);
        outState.putParcelableArrayList("EXTRA_TRAIN_STATION_EXCLUSIONS", trainStationExclusions);
        outState.putParcelable("EXTRA_APPLIED_TRAIN_STATION_EXCLUSION", appliedTrainStationExclusion);
        outState.putParcelableArrayList("EXTRA_URBAN_STATION_EXCLUSIONS", urbanStationExclusions);
        outState.putParcelableArrayList("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS", appliedUrbanStationExclusions);
    }

    public void setExclusions(final List<Exclusion> pLineExclusions, final List<Exclusion> pAppliedLineExclusions,
                          final List<StationExclusion> pTrainStationExclusions, final StationExclusion pAppliedTrainStation,
                          final List<StationExclusion> pUrbanStationExclusions, final List<StationExclusion> pAppliedUrbanStationExclusions) {
        // Each list is copied into a new ArrayList, so later changes by the caller do not affect
        // this model. The single applied train station is stored as given.
        this.lineExclusions = new ArrayList<>(CollectionUtils.notNull(pLineExclusions));
        this.appliedLineExclusions = new ArrayList<>(CollectionUtils.notNull(pAppliedLineExclusions));
        this.trainStationExclusions = new ArrayList<>(CollectionUtils.notNull(pTrainStationExclusions));
        this.appliedTrainStationExclusion = pAppliedTrainStation;
        urbanStationExclusions = new ArrayList<>(CollectionUtils.notNull(pUrbanStationExclusions));
        appliedUrbanStationExclusions = new ArrayList<>(CollectionUtils.notNull(pAppliedUrbanStationExclusions));
        // One notifyChange refreshes every bindable property, since text, visibility and options
        // all depend on these fields.
        notifyChange();
    }

    public void setListener(ExclusionViewModel.EventListener pListener) {
        listener = pListener;
    }

    /**
     * Replaces only the applied selection, storing the given lists without copying; the available
     * exclusions are kept.
     */
    public void updateExclusions(ArrayList<Exclusion> pAppliedLineExclusions, StationExclusion pAppliedTrainStationExclusion, ArrayList<StationExclusion> pAppliedUrbanStationExclusions) {
        appliedLineExclusions = pAppliedLineExclusions;
        appliedTrainStationExclusion = pAppliedTrainStationExclusion;
        appliedUrbanStationExclusions = pAppliedUrbanStationExclusions;
        notifyChange();
    }


    /**
     * Receives the applied and available exclusions of each kind; the applied train station may be
     * null.
     */
    public interface EventListener {
        void onExclusionButtonClicked(final ArrayList<Exclusion> appliedLineExclusions, final ArrayList<Exclusion> allLineExclusions, @Nullable final StationExclusion appliedTrainStationExclusion, final ArrayList<StationExclusion> allTrainStationExclusions, final ArrayList<StationExclusion> appliedUrbanStationExclusions, final ArrayList<StationExclusion> allUrbanStationExclusions);
    }
}
