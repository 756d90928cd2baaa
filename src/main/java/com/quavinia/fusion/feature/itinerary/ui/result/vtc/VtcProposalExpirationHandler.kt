package com.quavinia.fusion.feature.itinerary.ui.result.vtc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import kotlin.math.max

/**
 * Triggers an event when the proposal expires
 */
class VtcProposalExpirationHandler {
    /**
     * A StateFlow drops a value equal to its current one. A second true only reaches observers
     * after a reset to false.
     */
    private val expiredState = MutableStateFlow(false)

    private val expiredFlow: StateFlow<Boolean> = expiredState

    private var expirationJob: Job? = null

    fun isExpired(): StateFlow<Boolean> {
        return expiredFlow
    }

    fun reset(scope: CoroutineScope) {
        // Also cancels any pending countdown from start.
        stop()
        expirationJob = scope.launch {
            expiredState.value = false
        }
    }

    /**
     * Will wait until the given date and then send the expired signal to observers.
     * Any [reset] or [stop] call will stop the countdown.
     */
    fun start(scope: CoroutineScope, expiryDate: DateTime) {
        stop()
        expirationJob = scope.launch {
            val now = DateTime.now().millis
            val start = expiryDate.millis
            // An expiry already past gives a zero delay. An expiry 5000 ms ahead waits 5000 ms.
            val diff = max(0L, start - now)
            delay(diff)
            // Rechecked against the wall clock after waking. If the clock moved back during the
            // wait, no signal is sent.
            if (expiryDate.isBeforeNow || expiryDate.isEqualNow) {
                expiredState.value = true
            }
        }
    }

    /**
     * Stop waiting for the expiration time
     */
    fun stop() {
        expirationJob?.cancel()
        expirationJob = null
    }
}
