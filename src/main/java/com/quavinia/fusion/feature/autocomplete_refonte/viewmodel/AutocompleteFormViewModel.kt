package com.quavinia.fusion.feature.autocomplete_refonte.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.common.extension.get
import com.quavinia.fusion.common.util.LocationUtils
import com.quavinia.fusion.common.util.TimeUtils
import com.quavinia.fusion.common.viewmodel.BaseViewModel
import com.quavinia.fusion.feature.autocomplete_refonte.model.OdDate
import com.quavinia.fusion.feature.autocomplete_refonte.model.OdProposals
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class AutocompleteFormViewModel(state: SavedStateHandle) : BaseViewModel(state) {

    private val originFlow: MutableStateFlow<AutocompleteProposal?> = MutableStateFlow(state[Key.ORIGIN.toString()])
    private val destinationFlow: MutableStateFlow<AutocompleteProposal?> = MutableStateFlow(state[Key.DESTINATION.toString()])
    private val odDateFlow: MutableStateFlow<OdDate> = MutableStateFlow(state.get(Key.OD_DATE.toString(), AutoCompleteConstants.DEFAULT_VALUE_OD_DATE))
    private val dateVisibleFlow: MutableStateFlow<Boolean> = MutableStateFlow(state.get(Key.DATE_VISIBLE.toString(), AutoCompleteConstants.DEFAULT_VALUE_DATE_VISIBILITY.visible))
    private val optionsVisibleFlow: MutableStateFlow<Boolean> = MutableStateFlow(state.get(Key.OPTIONS_VISIBLE.toString(), false))
    private val transportModeTabsVisibleFlow: MutableStateFlow<Boolean> = MutableStateFlow(state.get(Key.TRANSPORT_MODE_TABS_VISIBLE.toString(), false))
    private val selectedTransportModeFlow: MutableStateFlow<TransportMode> = MutableStateFlow(state.get(Key.SELECTED_TRANSPORT_MODE.toString(), AutoCompleteConstants.DEFAULT_VALUE_SELECTED_TRANSPORT_MODE))
    private val searchByTrainNumberVisibleFlow: MutableStateFlow<Boolean> = MutableStateFlow(state.get(Key.SEARCH_BY_TRAIN_NUMBER_VISIBLE.toString(), false))

    fun contentDescriptionLabelLiveData(ctx: Context): LiveData<String> {
        // The emitted value is ignored and the label is rebuilt from the flow's current value, so
        // the label always matches the latest origin even if several updates arrive together.
        val originLabelFlow: Flow<String> = originFlow.map { getSmartLabelForOrigin(ctx) }
        val destinationLabelFlow: Flow<String> = destinationFlow.map { getSmartLabelForDestination(ctx) }
        val dateLabelFlow: Flow<String> = odDateFlow.map { odDate ->
            TimeUtils.formatDateAsContentDescription(ctx, odDate.date).toString()
        }

        // combine emits only once all three flows have emitted. StateFlows emit their current
        // value on collection, so a label is produced right away.
        val flow = combine(originLabelFlow, destinationLabelFlow, dateLabelFlow) { origin, destination, date ->
            ctx.getString(R.string.Accessibility_Itinerary_Results, origin, destination, date)
        }.debounce(100)
            .distinctUntilChanged()
            .onEach { Timber.d("%s", it) }
            .flowOn(Dispatchers.Default)

        return flow.asViewModelScopeLiveData()
    }

    /**
     * Returns an empty string when no destination is set.
     */
    fun getDestinationFull(): String {
        return destinationFlow.value?.label ?: ""
    }

    /**
     * Returns an empty string when no origin is set.
     */
    fun getOriginFull(): String {
        return originFlow.value?.label ?: ""
    }

    fun getSmartLabelForDestination(context: Context?): String {
        return LocationUtils.getSmartLabelForMyPositionAlso(context, destinationFlow.value).orEmpty()
    }

    fun getSmartLabelForOrigin(context: Context?): String {
        return LocationUtils.getSmartLabelForMyPositionAlso(context, originFlow.value).orEmpty()
    }

    fun isDateVisibleLiveData(): LiveData<Boolean> {
        return dateVisibleFlow.asViewModelScopeLiveData()
    }

    fun isDestinationFilled(): Boolean {
        return (destinationFlow.value != null)
    }

    fun isOptionsVisibleLiveData(): LiveData<Boolean> {
        return optionsVisibleFlow.asViewModelScopeLiveData()
    }

    fun isOriginFilled(): Boolean {
        return (originFlow.value != null)
    }

    fun isSearchByTrainNumberVisibleLiveData(): LiveData<Boolean> {
        return searchByTrainNumberVisibleFlow.asViewModelScopeLiveData()
    }

    fun isTransportModeTabsVisibleLiveData(): LiveData<Boolean> {
        return transportModeTabsVisibleFlow.asViewModelScopeLiveData()
    }

    fun odProposalsLiveData(): LiveData<OdProposals> {
        // Each call builds a new flow and a new LiveData.
        val flow = originFlow.combine(destinationFlow) { o, d -> OdProposals(o, d) }
            .debounce(100)
            .distinctUntilChanged()
            .onEach {
                Timber.d("origin = %s", it.originProposal?.label)
                Timber.d("destination = %s", it.destinationProposal?.label)
            }
            .flowOn(Dispatchers.Default)
        return flow.asViewModelScopeLiveData()
    }

    fun selectedTransportModeLiveData(): LiveData<TransportMode> {
        return selectedTransportModeFlow.asViewModelScopeLiveData()
    }

    fun selectedTransportModeValue(): TransportMode {
        return selectedTransportModeFlow.value
    }

    @JvmName("updateFlowWithSavedState")
    private fun <E> updateWithSavedState(flow: MutableStateFlow<E>, key: String, value: E) = flow.updateWithSavedState(key, value)

    fun setDateVisible(value: Boolean) {
        updateWithSavedState(dateVisibleFlow, Key.DATE_VISIBLE.name, value)
    }

    fun setDestination(value: AutocompleteProposal?) {
        updateWithSavedState(destinationFlow, Key.DESTINATION.name, value)
    }

    fun setOdDate(value: OdDate) {
        updateWithSavedState(odDateFlow, Key.OD_DATE.name, value)
    }

    fun setOptionsVisible(value: Boolean) {
        updateWithSavedState(optionsVisibleFlow, Key.OPTIONS_VISIBLE.name, value)
    }

    fun setOrigin(value: AutocompleteProposal?) {
        updateWithSavedState(originFlow, Key.ORIGIN.name, value)
    }

    fun setSearchByTrainNumberVisible(value: Boolean) {
        updateWithSavedState(searchByTrainNumberVisibleFlow, Key.SEARCH_BY_TRAIN_NUMBER_VISIBLE.name, value)
    }

    fun setSelectedTransportMode(value: TransportMode) {
        updateWithSavedState(selectedTransportModeFlow, Key.SELECTED_TRANSPORT_MODE.name, value)
    }

    fun setTransportModeTabsVisible(value: Boolean) {
        updateWithSavedState(transportModeTabsVisibleFlow, Key.TRANSPORT_MODE_TABS_VISIBLE.name, value)
    }

    /**
     * The old origin is held in tmp because origin is overwritten first. Between the two updates
     * both fields hold the old destination, and the 100 ms debounce on the combined flows keeps
     * that in-between pair from reaching observers.
     */
    fun swapODValues() {
        val tmp: AutocompleteProposal? = originFlow.value
        updateWithSavedState(originFlow, Key.ORIGIN.name, destinationFlow.value)
        updateWithSavedState(destinationFlow, Key.DESTINATION.name, tmp)
    }

    /**
     * Values are read with toString() and written with name. For an enum that does not override
     * toString these are the same string, so saved values come back under the same key. Renaming
     * an entry drops whatever was saved under its old name.
     */
    enum class Key {
        ORIGIN,
        DESTINATION,
        OD_DATE,
        DATE_VISIBLE,
        OPTIONS_VISIBLE,
        TRANSPORT_MODE_TABS_VISIBLE,
        SELECTED_TRANSPORT_MODE,
        SEARCH_BY_TRAIN_NUMBER_VISIBLE,
    }

}
