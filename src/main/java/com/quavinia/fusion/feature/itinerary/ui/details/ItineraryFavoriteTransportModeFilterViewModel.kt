package com.quavinia.fusion.feature.itinerary.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.itinerary.domain.details.ItineraryFavoriteTransportModeFilterUseCase
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryFromItineraryDetailUseCase
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class ItineraryFavoriteTransportModeFilterViewModel @Inject constructor(
    private val transportModeFilterUseCase: ItineraryFavoriteTransportModeFilterUseCase,
    private val saveUseCase: SaveItineraryFromItineraryDetailUseCase
) : ViewModel() {

    sealed class ViewState {
        data class Ready(val transportType: Map<TransportType, Boolean>, val isDataValid: Boolean) : ViewState()
        object Loading : ViewState()
        data class Success(val cardId: Long) : ViewState()
        object Error : ViewState()
    }

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private lateinit var itinerary: Itinerary

    private var filterValid = false
    private var transportTypeFilter = emptyMap<TransportType, Boolean>()

    /**
     * Must run before saveFilter, because saveFilter reads the lateinit itinerary.
     */
    fun init(itinerary: Itinerary) {
        this.itinerary = itinerary

        viewModelScope.launchSafely(onError = {
            mutableViewState.value = ViewState.Error
        }) {
            mutableViewState.value = ViewState.Loading
            transportTypeFilter = transportModeFilterUseCase.getTransportTypeFilter()
            filterValid = transportModeFilterUseCase.isFilterValid(transportTypeFilter)
            mutableViewState.value = ViewState.Ready(transportTypeFilter, filterValid)
        }
    }

    fun saveFilter() {
        // Validity is recomputed from the current filter rather than read from filterValid.
        val dataValid = transportModeFilterUseCase.isFilterValid(transportTypeFilter)

        // Saving happens only from Ready. While Loading nothing happens. In any other state
        // (Success, Error, or nothing yet) the filter is reloaded and shown as Ready with nothing saved.
        when (viewState.value) {
            is ViewState.Ready -> {
                if (dataValid) {
                    viewModelScope.launchSafely(onError = {
                        mutableViewState.value = ViewState.Error
                    }) {
                        // Loading is set synchronously before the save, so a second saveFilter
                        // call during the save falls into the non-Ready branch and cannot save
                        // twice.
                        mutableViewState.value = ViewState.Loading
                        // Only the enabled transport modes are saved with the favorite
                        val saveResponse = withContext(Dispatchers.IO) {
                            // Runs off the main thread; the state updates after withContext happen
                            // back in viewModelScope.
                            saveUseCase.saveAsFavorite(itinerary, transportTypeFilter.filter { it.value })
                        }

                        mutableViewState.value = when (saveResponse) {
                            is SaveItineraryResponse.Success -> ViewState.Success(saveResponse.cardId)
                            SaveItineraryResponse.Error -> ViewState.Error
                        }
                    }
                } else {
                    // Re-emitting Ready with isDataValid false lets the screen show the filter as
                    // invalid without saving.
                    mutableViewState.value = ViewState.Ready(transportTypeFilter, dataValid)
                }
            }
            ViewState.Loading -> Unit
            else -> {
                transportTypeFilter = transportModeFilterUseCase.getTransportTypeFilter()
                filterValid = transportModeFilterUseCase.isFilterValid(transportTypeFilter)
                mutableViewState.value = ViewState.Ready(transportTypeFilter, filterValid)
            }
        }
    }

    fun updateFilter(transportType: Map<TransportType, Boolean>) {
        transportTypeFilter = transportType
        val isDataValid = transportModeFilterUseCase.isFilterValid(transportType)
        mutableViewState.value = ViewState.Ready(transportType, isDataValid)
        filterValid = isDataValid
    }
}
