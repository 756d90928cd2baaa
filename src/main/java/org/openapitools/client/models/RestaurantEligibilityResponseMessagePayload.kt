package org.openapitools.client.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

data class RestaurantEligibilityResponseMessagePayload (

    @Json(name = "payload")
    val payload: RestaurantEligibilityResponsePayload?

) : Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RestaurantEligibilityResponseMessagePayload> {
            override fun createFromParcel(parcel: Parcel) = RestaurantEligibilityResponseMessagePayload(
                (if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<RestaurantEligibilityResponsePayload>().createFromParcel(parcel) else null)
            )

            override fun newArray(size: Int) =
                arrayOfNulls<RestaurantEligibilityResponseMessagePayload?>(size)
        }

        fun defaultTestsConstructor (
            payload: RestaurantEligibilityResponsePayload? = null

        ) = RestaurantEligibilityResponseMessagePayload (
                payload
        )
    }

    @JvmOverloads
    fun copyGenerated(
        payload: RestaurantEligibilityResponsePayload? = this.payload

    ) = RestaurantEligibilityResponseMessagePayload (
        payload = payload

    )

    /**
     * The 1/0 flag comes before the nested payload, and createFromParcel reads that flag before
     * deciding to call the nested CREATOR, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (payload != null) {
            writeInt(1)
            payload.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }
    /**
     * 0 means this object's parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
