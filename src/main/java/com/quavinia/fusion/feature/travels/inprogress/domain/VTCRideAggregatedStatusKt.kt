@file:JvmName("VTCRideAggregatedStatusKt")

package com.quavinia.fusion.feature.travels.inprogress.domain

import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.VTCRideStatus

/**
 * This can be called on a null response. A null response, itinerary, vtcInfo or status all map to
 * ERROR.
 */
val MaasOrderResponse?.vtcStatus: VTCRideAggregatedStatus
    get() {
        val maasStatus = this?.itinerary?.vtcInfo?.status
        // Any status not listed below, including values added later, falls through to FOLLOW_UP.
        return when (maasStatus) {
            null -> {
                VTCRideAggregatedStatus.ERROR
            }
            VTCRideStatus.NO_DRIVERS_AVAILABLE -> {
                VTCRideAggregatedStatus.NO_DRIVERS_AVAILABLE
            }
            VTCRideStatus.REQUESTED,
            VTCRideStatus.CONFIRMED -> {
                VTCRideAggregatedStatus.REQUESTED
            }
            // Partner and driver cancellations are both reported as FLEET_CANCELLED.
            VTCRideStatus.PARTNER_CANCELLED,
            VTCRideStatus.DRIVER_CANCELLED -> {
                VTCRideAggregatedStatus.FLEET_CANCELLED
            }
            VTCRideStatus.BOOKER_CANCELLED -> {
                VTCRideAggregatedStatus.BOOKER_CANCELLED
            }
            VTCRideStatus.FAILED -> {
                VTCRideAggregatedStatus.FAILED
            }
            else -> {
                // Other statuses
                VTCRideAggregatedStatus.FOLLOW_UP
            }
        }
    }
