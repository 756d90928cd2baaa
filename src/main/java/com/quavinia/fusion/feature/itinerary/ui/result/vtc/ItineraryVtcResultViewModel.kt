package com.quavinia.fusion.feature.itinerary.ui.result.vtc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.feature.notification.config.NotificationChannelConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class ItineraryVtcResultViewModel(
    notificationChannelConfig: NotificationChannelConfig,
    private val expirationHandler: VtcProposalExpirationHandler
): ItineraryCabResultViewModel(notificationChannelConfig) {

    private val viewStateData = MutableLiveData<ViewState>()
    private var expirationJob: Job? = null
    private var screenVisible = false
    private var dateOfExpiration: DateTime? = null
    private var handlerEnabled: Boolean = true

    fun isOnScreen(onScreen: Boolean) {
        // Only a change acts, so repeated calls do not restart the collector.
        if(screenVisible != onScreen) {
            screenVisible = onScreen
            if(screenVisible)
                observeExpirationHandler()
            else
                cancelExpirationObserver()
        }
    }

    fun isProposalExpired(): Boolean {
        // With no expiry date the proposal counts as not expired. The expiry instant itself counts
        // as expired.
        dateOfExpiration ?: return false
        return if (dateOfExpiration!!.isBeforeNow || dateOfExpiration!!.isEqualNow) true else false
    }

    override fun onCleared() {
        super.onCleared()
        cancelExpirationObserver()
        expirationHandler.stop()
    }

    private fun cancelExpirationObserver() {
        // When disabled, the collector is neither started nor cancelled.
        if (!handlerEnabled) return
        expirationJob?.cancel()
        expirationJob = null
    }

    private fun observeExpirationHandler() {
        if (!handlerEnabled) return
        // Cancel first so only one collector ever runs.
        cancelExpirationObserver()
        expirationJob = viewModelScope.launch {
            expirationHandler.isExpired().collect {
                if (it) {
                    _viewAction.value =
                        ViewAction.ShowExirationPopin
                    // A StateFlow replays its current value to new collectors. Without this reset,
                    // a true left in place would show the popin again when the screen is next
                    // shown.
                    expirationHandler.reset(viewModelScope)
                }
            }
        }
    }

    fun purchaseScreenHasClosed(closedBecauseOfExpiration: Boolean) {
        // Back from purchase, the list is visible again, so watching for expiry resumes.
        isOnScreen(true)

        if (closedBecauseOfExpiration) {
            _viewAction.value = ViewAction.Refresh
        }
    }

    override fun showPayment() {
        // Stop watching before payment opens, so no expiration popin fires over it.
        isOnScreen(false)
        super.showPayment()
    }

    override fun viewState(): LiveData<ViewState> = viewStateData
}
