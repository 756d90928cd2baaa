package com.quavinia.fusion.feature.tac.domain

import android.os.Parcelable
import com.quavinia.fusion.common.util.ExcludeFromProguard
import kotlinx.parcelize.Parcelize
import org.openapitools.client.models.BookingTrainResponse

/**
 * bookingTrainResponse is non-null only when tacStatusResponse is SUCCESS.
 */
@Parcelize
@ExcludeFromProguard
data class TacBookingResponse(
    val bookingTrainResponse: BookingTrainResponse?,
    val tacStatusResponse: TacStatusResponse
) : Parcelable
