package com.quavinia.fusion.feature.travels.inprogress.domain

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * A collapsed form of VTCRideStatus; ERROR also covers a missing status.
 */
@ExcludeFromProguard
enum class VTCRideAggregatedStatus {
    NO_DRIVERS_AVAILABLE,
    REQUESTED,
    FLEET_CANCELLED,
    BOOKER_CANCELLED,
    FOLLOW_UP,
    FAILED,
    ERROR,
}
