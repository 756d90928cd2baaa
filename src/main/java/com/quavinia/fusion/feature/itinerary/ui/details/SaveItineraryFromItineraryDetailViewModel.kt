package com.quavinia.fusion.feature.itinerary.ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryFromItineraryDetailUseCase
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class SaveItineraryFromItineraryDetailViewModel @Inject constructor(
    internal val useCase: SaveItineraryFromItineraryDetailUseCase
) : ViewModel() {
    /**
     * Only init assigns this. The save actions read it only from a Ready state, which comes only
     * from init or copies of it, so they never touch it uninitialized.
     */
    internal lateinit var itinerary: Itinerary
    private var modifiedLocalCardId: Long? = null
    private var modifiedRemoteCardId: String? = null

    /**
     * Starts as Loading, so save actions called before init finishes emit Error.
     */
    private val mutableViewState = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> = mutableViewState

    fun init(itinerary: Itinerary, modifiedLocalCardId: Long? = null, modifiedRemoteCardId: String? = null) {
        this.itinerary = itinerary
        this.modifiedLocalCardId = modifiedLocalCardId
        this.modifiedRemoteCardId = modifiedRemoteCardId

        viewModelScope.launchSafely(onError = { mutableViewState.value = ViewState.Error }) {
            mutableViewState.value = ViewState.Loading
            val canBeSaveAsFavorite = withContext(Dispatchers.IO) { useCase.canItineraryBeSaveAsFavorite(itinerary) }
            // A false answer shows as AlreadySaved; there is no separate unsavable state.
            val favoriteState = if (canBeSaveAsFavorite) SavableState.Savable else SavableState.AlreadySaved
            val canBeSaveAsScheduled = withContext(Dispatchers.IO) { useCase.canItineraryBeSaveAsScheduled(itinerary) }
            val scheduledState = if (canBeSaveAsScheduled) SavableState.Savable else SavableState.AlreadySaved
            mutableViewState.value = ViewState.Ready(favoriteState, scheduledState)
        }
    }

    fun replaceScheduled() {
        // Captured before launching; the copy below is built from this Ready, not from any later
        // value.
        val state = mutableViewState.value
        val localId = modifiedLocalCardId
        val remoteId = modifiedRemoteCardId

        // Replacing needs both card ids passed to init; if either is null, nothing is saved.
        if (state is ViewState.Ready && localId != null && remoteId != null) {
            viewModelScope.launchSafely(onError = { mutableViewState.value = ViewState.Error }) {
                mutableViewState.value = ViewState.Loading
                val response = withContext(Dispatchers.IO) { useCase.replaceScheduled(itinerary, localId, remoteId) }
                if (response is SaveItineraryResponse.Success) {
                    // Observers see this Ready copy first, then Success. The stored value ends as
                    // Success, so a later save or replace finds no Ready state and emits Error
                    // until init completes again.
                    mutableViewState.value = state.copy(scheduledState = SavableState.AlreadySaved)
                    mutableViewState.value = ViewState.Success(response.cardId)
                } else {
                    mutableViewState.value = ViewState.Error
                }
            }
        } else {
            mutableViewState.value = ViewState.Error
        }
    }

    fun saveAsScheduled() {
        val state = mutableViewState.value

        if (state is ViewState.Ready) {
            viewModelScope.launchSafely(onError = { mutableViewState.value = ViewState.Error }) {
                mutableViewState.value = ViewState.Loading
                val response = withContext(Dispatchers.IO) { useCase.saveAsScheduled(itinerary) }
                if (response is SaveItineraryResponse.Success) {
                    // Same Ready-then-Success sequence as in replaceScheduled.
                    mutableViewState.value = state.copy(scheduledState = SavableState.AlreadySaved)
                    mutableViewState.value = ViewState.Success(response.cardId)
                } else {
                    mutableViewState.value = ViewState.Error
                }
            }
        } else {
            mutableViewState.value = ViewState.Error
        }
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        data class Ready(
            val favoriteState: SavableState,
            val scheduledState: SavableState
        ) : ViewState()
        data class Success(val cardId: Long) : ViewState()
    }

    sealed class SavableState {
        object Savable : SavableState()
        object AlreadySaved : SavableState()
    }
}
