package com.quavinia.fusion.common.extension

import android.os.Parcel
import com.quavinia.fusion.api.model.ItinerariesSearchResponse

/**
 * Deep copy via a Parcel round trip; the position must be reset to 0 before reading back.
 */
fun ItinerariesSearchResponse.copy(): ItinerariesSearchResponse {
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    val copy = ItinerariesSearchResponse.CREATOR.createFromParcel(parcel)
    parcel.recycle()
    return copy
}
