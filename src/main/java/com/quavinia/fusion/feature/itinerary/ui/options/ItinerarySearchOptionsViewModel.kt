package com.quavinia.fusion.feature.itinerary.ui.options

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.quavinia.fusion.api.model.Exclusion
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.common.extension.get
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.viewmodel.BaseViewModel
import com.quavinia.fusion.feature.itinerary.bo.SortType
import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem
import com.quavinia.fusion.feature.itinerarysearch.repository.FilterExclusionsRepository
import com.quavinia.transporters.bo.Transporter
import com.quavinia.transporters.util.TransporterUtils
import com.quavinia.fusion.common.openapi.toOpenApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ItinerarySearchOptionsViewModel(
    state: SavedStateHandle,
    localFilterExclusionsRepository: FilterExclusionsRepository
) : BaseViewModel(state) {

    companion object {}

    /**
     * The constant names are the keys in the SavedStateHandle, so renaming one loses any value
     * saved under the old name.
     */
    enum class Key {
        SORT_VISIBILITY,
        SORT_TYPE,
        RELEVANCE_SORT_ENABLED,
        CAR_ENABLED,
        COACH_SEARCH_ENABLED,
        LINE_EXCLUSION_VISIBILITY,
        APPLIED_LINE_EXCLUSIONS,
        TRANSPORT_MODE_VISIBILITY,
        TRANSPORT_MODE_FILTERS,
        STATION_EXCLUSION_VISIBILITY,
        LINE_EXCLUSIONS,
        TRAIN_STATION_EXCLUSIONS,
        APPLIED_TRAIN_STATION_EXCLUSION,
        URBAN_STATION_EXCLUSIONS,
        APPLIED_URBAN_STATION_EXCLUSIONS,
        APPLIED_URBAN_STATION_EXCLUSION_TRANSPORTERS
    }

    internal val repository: FilterExclusionsRepository = localFilterExclusionsRepository

    /**
     * Each flow starts from the saved-state entry under its Key name and falls back to the helper
     * default when the entry is absent.
     */
    private val sortVisibilityFlow: MutableStateFlow<Int> = MutableStateFlow(
        state.get(Key.SORT_VISIBILITY.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.SORT_VISIBILITY))
    )
    private val sortTypeFlow: MutableStateFlow<SortType> = MutableStateFlow(
        state.get(Key.SORT_TYPE.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.SORT_TYPE))
    )
    private val relevanceSortEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(
        state.get(Key.RELEVANCE_SORT_ENABLED.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.RELEVANCE_SORT_ENABLED))
    )
    private val transportModeVisibilityFlow: MutableStateFlow<Int> = MutableStateFlow(
        state.get(Key.TRANSPORT_MODE_VISIBILITY.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.TRANSPORT_MODE_VISIBILITY))
    )
    private val transportModeFiltersFlow: MutableStateFlow<List<TransportType>> = MutableStateFlow(
        state.get(Key.TRANSPORT_MODE_FILTERS.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.TRANSPORT_MODE_FILTERS))
    )
    private val lineExclusionsFlow: MutableStateFlow<ArrayList<Exclusion>> = MutableStateFlow(
        state.get(Key.LINE_EXCLUSIONS.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.LINE_EXCLUSIONS))
    )
    internal val lineExclusionVisibilityFlow: MutableStateFlow<Int> = MutableStateFlow(
        state.get(Key.LINE_EXCLUSION_VISIBILITY.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.LINE_EXCLUSION_VISIBILITY))
    )
    private val appliedLineExclusionsFlow: MutableStateFlow<ArrayList<Exclusion>> = MutableStateFlow(
        state.get(Key.APPLIED_LINE_EXCLUSIONS.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.APPLIED_LINE_EXCLUSIONS))
    )
    private val trainStationExclusionsFlow: MutableStateFlow<ArrayList<StationExclusion>> = MutableStateFlow(
        state.get(Key.TRAIN_STATION_EXCLUSIONS.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.TRAIN_STATION_EXCLUSIONS))
    )
    /**
     * This entry has no default, so an absent entry means no train station exclusion is applied.
     */
    private val appliedTrainStationExclusionFlow: MutableStateFlow<StationExclusion?> = MutableStateFlow(
        state.get<StationExclusion>(Key.APPLIED_TRAIN_STATION_EXCLUSION.name)
    )
    private val urbanStationExclusionsFlow: MutableStateFlow<ArrayList<StationExclusion>> = MutableStateFlow(
        state.get(Key.URBAN_STATION_EXCLUSIONS.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.URBAN_STATION_EXCLUSIONS))
    )
    private val appliedUrbanStationExclusionsFlow: MutableStateFlow<ArrayList<StationExclusion>> = MutableStateFlow(
        state.get(Key.APPLIED_URBAN_STATION_EXCLUSIONS.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.APPLIED_URBAN_STATION_EXCLUSIONS))
    )
    internal val appliedUrbanStationExclusionTransportersFlow: MutableStateFlow<List<Transporter>> = MutableStateFlow(
        state.get(
            Key.APPLIED_URBAN_STATION_EXCLUSION_TRANSPORTERS.name,
            ItinerarySearchOptionsHelper.defaultValueFor(Key.APPLIED_URBAN_STATION_EXCLUSION_TRANSPORTERS)
        )
    )
    internal val stationExclusionVisibilityFlow: MutableStateFlow<Int> = MutableStateFlow(
        state.get(Key.STATION_EXCLUSION_VISIBILITY.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.STATION_EXCLUSION_VISIBILITY))
    )
    private val carEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(
        state.get(Key.CAR_ENABLED.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.CAR_ENABLED))
    )
    private val coachSearchEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(
        state.get(Key.COACH_SEARCH_ENABLED.name, ItinerarySearchOptionsHelper.defaultValueFor(Key.COACH_SEARCH_ENABLED))
    )
    /**
     * Carries no data; observers react only to the fact that a filter was saved.
     */
    private val onFilterSavedLiveData = MutableLiveData<Unit>()

    init {
        viewModelScope.launchSafely(Dispatchers.IO) {
            // Derived from the line exclusions rather than read from saved state: an empty list
            // hides the section, and any entry shows it. The replayed initial value sets it once
            // during init.
            lineExclusionsFlow.collect { exclusions ->
                lineExclusionVisibilityFlow.value = if (exclusions.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        viewModelScope.launchSafely(Dispatchers.IO) {
            // Keeps only the selected transporters that still belong to some applied urban station
            // exclusion. Example: selected [a, b], applied stations now carry [a, c] gives [a]. A
            // selected transporter shared by two applied stations appears once per station.
            // StateFlow replays its current value, so a restored selection is also pruned at
            // start.
            appliedUrbanStationExclusionsFlow.collect { exclusions ->
                val transporters = exclusions.flatMap {
                    it.transportationInfo.orEmpty().map { info -> TransporterUtils.buildTransporter(info.toOpenApi()) }.filter { transporter ->
                        appliedUrbanStationExclusionTransportersFlow.value.contains(transporter)
                    }
                }
                // Assigning an equal list does not re-emit, because StateFlow ignores values equal
                // to the current one.
                appliedUrbanStationExclusionTransportersFlow.value = transporters
            }
        }

        // Shows the station exclusion section as soon as any station exclusion is available or applied
        viewModelScope.launchSafely(Dispatchers.IO) {
            combine(
                trainStationExclusionsFlow.map { it.isNotEmpty() },
                urbanStationExclusionsFlow.map { it.isNotEmpty() },
                appliedTrainStationExclusionFlow.map { it != null },
                appliedUrbanStationExclusionsFlow.map { it.isNotEmpty() }
            ) { hasTrainStationExclusions, hasUrbanStationExclusions, hasAppliedTrainStationExclusion, hasAppliedUrbanStationExclusions ->
                hasTrainStationExclusions || hasUrbanStationExclusions || hasAppliedTrainStationExclusion || hasAppliedUrbanStationExclusions
            }
                .debounce(100)
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .collect { hasStationExclusions ->
                    stationExclusionVisibilityFlow.value = if (hasStationExclusions) View.VISIBLE else View.GONE
                }
        }

        viewModelScope.launchSafely(Dispatchers.IO) {
            // Turning relevance sort on forces the sort type to RELEVANCE; turning it off leaves
            // the sort type as it is. Because the current value is replayed at start, a restored
            // "enabled" state also resets any restored sort type to RELEVANCE.
            relevanceSortEnabledFlow.collect {
                if (it) setSortType(SortType.SORT_RELEVANCE)
            }
        }
    }

    /**
     * Returns a new LiveData on each call. It holds a snapshot of the current filters and is not
     * updated when they change later.
     */
    fun computeTransportModeFilters(): LiveData<List<ExclusionFilterItem>> {
        val data = MutableLiveData<List<ExclusionFilterItem>>()
        viewModelScope.launchSafely {
            // Marks every stored transport type as selected. Example: [a, b] becomes {a=true,
            // b=true}.
            data.value = repository.computeTransportModeFilters(transportModeFiltersFlow.value.associateWith { true })
        }
        return data
    }

    fun computeLineExclusions(): LiveData<List<ExclusionFilterItem>> {
        val data = MutableLiveData<List<ExclusionFilterItem>>()
        viewModelScope.launchSafely {
            // Both lists are read when the coroutine runs, not when the LiveData is observed.
            data.value = repository.computeLineExclusions(appliedLineExclusionsFlow.value, lineExclusionsFlow.value)
        }
        return data
    }

    fun computeStationExclusions(): LiveData<List<ExclusionFilterItem>> {
        val data = MutableLiveData<List<ExclusionFilterItem>>()
        viewModelScope.launchSafely {
            data.value = repository.computeStationExclusions(
                appliedTrainStationExclusionFlow.value,
                trainStationExclusionsFlow.value,
                appliedUrbanStationExclusionsFlow.value,
                urbanStationExclusionsFlow.value
            )
        }
        return data
    }

    /**
     * Works on the arguments only, not on the stored state. The result lists transport modes
     * first, then line exclusions, then station exclusions.
     */
    fun computeAllFilters(
        transportTypeFilter: Map<TransportType, Boolean>,
        appliedLineExclusions: List<Exclusion>,
        lineExclusions: List<Exclusion>,
        appliedTrainStationExclusion: StationExclusion?,
        trainStationExclusions: List<StationExclusion>,
        appliedUrbanStationExclusions: List<StationExclusion>,
        urbanStationExclusions: List<StationExclusion>
    ): LiveData<List<ExclusionFilterItem>> {
        val data = MutableLiveData<List<ExclusionFilterItem>>()
        viewModelScope.launchSafely {
            // Assigning value rather than posting it requires the main thread, like the other
            // compute methods.
            data.value = repository.computeTransportModeFilters(transportTypeFilter) +
                    repository.computeLineExclusions(appliedLineExclusions, lineExclusions) +
                    repository.computeStationExclusions(
                        appliedTrainStationExclusion,
                        trainStationExclusions,
                        appliedUrbanStationExclusions,
                        urbanStationExclusions
                    )
        }
        return data
    }

    fun onFilterSaved() {
        // postValue can be called from any thread. Several posts made before the main thread
        // handles them are delivered as one.
        onFilterSavedLiveData.postValue(Unit)
    }

    fun onFilterSavedLiveData(): LiveData<Unit> = onFilterSavedLiveData

    /**
     * Counts only applied exclusions, unlike the section visibility, which also counts exclusions
     * that are merely available. Each call builds a new combined flow and LiveData.
     */
    fun hasStationExclusionsLiveData(): LiveData<Boolean> = combine(
        appliedTrainStationExclusionFlow.map { it != null },
        appliedUrbanStationExclusionsFlow.map { it.isNotEmpty() }
    ) { hasTrainStationExclusion, hasUrbanStationExclusions ->
        hasTrainStationExclusion || hasUrbanStationExclusions
    }
        .debounce(100)
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .run { asViewModelScopeLiveData(this) }

    @JvmName("flowAsViewModelScopeLiveData")
    private fun <E> asViewModelScopeLiveData(flow: Flow<E>): LiveData<E> = flow.asViewModelScopeLiveData()

    @JvmName("updateFlowWithSavedState")
    fun <E> updateWithSavedState(flow: MutableStateFlow<E>, key: String, value: E) = flow.updateWithSavedState(key, value)

    fun appliedLineExclusions(): ArrayList<Exclusion> = appliedLineExclusionsFlow.value

    fun appliedLineExclusionsLiveData(): LiveData<ArrayList<Exclusion>> =
        asViewModelScopeLiveData(appliedLineExclusionsFlow)

    fun appliedTrainStationExclusion(): StationExclusion? = appliedTrainStationExclusionFlow.value

    fun appliedUrbanStationExclusionTransporters(): List<Transporter> =
        appliedUrbanStationExclusionTransportersFlow.value

    fun appliedUrbanStationExclusionTransportersLiveData(): LiveData<List<Transporter>> =
        asViewModelScopeLiveData(appliedUrbanStationExclusionTransportersFlow)

    fun appliedUrbanStationExclusions(): ArrayList<StationExclusion> =
        appliedUrbanStationExclusionsFlow.value

    fun carEnabled(): Boolean = carEnabledFlow.value

    fun carEnabledLiveData(): LiveData<Boolean> = asViewModelScopeLiveData(carEnabledFlow)

    fun coachSearchEnabled(): Boolean = coachSearchEnabledFlow.value

    /**
     * Only VISIBLE counts as visible; both INVISIBLE and GONE count as hidden.
     */
    fun isSortVisible(): Boolean = sortVisibility() == View.VISIBLE

    fun lineExclusionVisibility(): Int = lineExclusionVisibilityFlow.value

    fun lineExclusionVisibilityLiveData(): LiveData<Int> =
        asViewModelScopeLiveData(lineExclusionVisibilityFlow)

    fun lineExclusions(): ArrayList<Exclusion> = lineExclusionsFlow.value

    fun relevanceSortEnabled(): Boolean = relevanceSortEnabledFlow.value

    fun relevanceSortEnabledLiveData(): LiveData<Boolean> =
        asViewModelScopeLiveData(relevanceSortEnabledFlow)

    /**
     * The caller's list becomes the stored value, so mutating it afterwards changes the state
     * without any emission.
     */
    fun setAppliedLineExclusions(value: ArrayList<Exclusion>) {
        updateWithSavedState(appliedLineExclusionsFlow, Key.APPLIED_LINE_EXCLUSIONS.name, value)
    }

    fun setAppliedTrainStationExclusion(value: StationExclusion?) {
        updateWithSavedState(
            appliedTrainStationExclusionFlow,
            Key.APPLIED_TRAIN_STATION_EXCLUSION.name,
            value
        )
    }

    fun setAppliedUrbanStationExclusions(value: ArrayList<StationExclusion>) {
        updateWithSavedState(
            appliedUrbanStationExclusionsFlow,
            Key.APPLIED_URBAN_STATION_EXCLUSIONS.name,
            value
        )
    }

    fun setCarEnabled(isEnabled: Boolean) {
        updateWithSavedState(carEnabledFlow, Key.CAR_ENABLED.name, isEnabled)
    }

    fun setCoachSearchEnabled(isEnabled: Boolean) {
        updateWithSavedState(coachSearchEnabledFlow, Key.COACH_SEARCH_ENABLED.name, isEnabled)
    }

    fun setLineExclusions(value: ArrayList<Exclusion>) {
        updateWithSavedState(lineExclusionsFlow, Key.LINE_EXCLUSIONS.name, value)
    }

    fun setRelevanceSortEnabled(isEnabled: Boolean) {
        updateWithSavedState(relevanceSortEnabledFlow, Key.RELEVANCE_SORT_ENABLED.name, isEnabled)
    }

    fun setSortType(sortType: SortType) {
        updateWithSavedState(sortTypeFlow, Key.SORT_TYPE.name, sortType)
    }

    fun setSortVisibility(visibility: Int) {
        updateWithSavedState(sortVisibilityFlow, Key.SORT_VISIBILITY.name, visibility)
    }

    fun setTrainStationExclusions(value: ArrayList<StationExclusion>) {
        updateWithSavedState(trainStationExclusionsFlow, Key.TRAIN_STATION_EXCLUSIONS.name, value)
    }

    fun setTransportModeFilters(value: List<TransportType>) {
        updateWithSavedState(transportModeFiltersFlow, Key.TRANSPORT_MODE_FILTERS.name, value)
    }

    fun setTransportModeVisibility(visibility: Int) {
        updateWithSavedState(transportModeVisibilityFlow, Key.TRANSPORT_MODE_VISIBILITY.name, visibility)
    }

    fun setUrbanStationExclusions(value: ArrayList<StationExclusion>) {
        updateWithSavedState(urbanStationExclusionsFlow, Key.URBAN_STATION_EXCLUSIONS.name, value)
    }

    fun sortType(): SortType = sortTypeFlow.value

    fun sortTypeLiveData(): LiveData<SortType> = asViewModelScopeLiveData(sortTypeFlow)

    fun sortVisibility(): Int = sortVisibilityFlow.value

    fun sortVisibilityLiveData(): LiveData<Int> = asViewModelScopeLiveData(sortVisibilityFlow)

    fun stationExclusionVisibility(): Int = stationExclusionVisibilityFlow.value

    fun stationExclusionVisibilityLiveData(): LiveData<Int> =
        asViewModelScopeLiveData(stationExclusionVisibilityFlow)

    fun trainStationExclusions(): ArrayList<StationExclusion> = trainStationExclusionsFlow.value

    fun transportModeFilters(): List<TransportType> = transportModeFiltersFlow.value

    fun transportModeFiltersLiveData(): LiveData<List<TransportType>> =
        asViewModelScopeLiveData(transportModeFiltersFlow)

    fun transportModeVisibility(): Int = transportModeVisibilityFlow.value

    fun transportModeVisibilityLiveData(): LiveData<Int> =
        asViewModelScopeLiveData(transportModeVisibilityFlow)

    fun urbanStationExclusions(): ArrayList<StationExclusion> = urbanStationExclusionsFlow.value
}
