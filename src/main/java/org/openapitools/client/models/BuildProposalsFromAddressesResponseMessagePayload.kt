package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Holds one nullable payload under the JSON key "payload". copyGenerated with no arguments returns
 * an instance equal to this one.
 */
@Parcelize
data class BuildProposalsFromAddressesResponseMessagePayload (

     @Json(name = "payload")
    val payload: BuildProposalsFromAddressesResponsePayload?
) : Parcelable {
    /**
     * Returns a copy of this object, replacing the given fields.
     */
    @JvmOverloads
    fun copyGenerated(
    
        payload: BuildProposalsFromAddressesResponsePayload? = this.payload
    ) : BuildProposalsFromAddressesResponseMessagePayload = BuildProposalsFromAddressesResponseMessagePayload(
    
        payload = payload
    )

    /**
     * Called with no argument, this yields an instance whose payload is null.
     */
    companion object {
        /**
         * A created instance of [BuildProposalsFromAddressesResponseMessagePayload]
         * with the default constructor. To be used in tests only!
         */
        fun defaultTestsConstructor(
        
            payload: BuildProposalsFromAddressesResponsePayload? = null
        ) : BuildProposalsFromAddressesResponseMessagePayload = BuildProposalsFromAddressesResponseMessagePayload(
        
            payload = payload
        )
    }
}
