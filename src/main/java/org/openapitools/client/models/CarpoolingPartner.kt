package org.openapitools.client.models

import android.annotation.SuppressLint
import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * @param partner Carpooling partner code.
 */

@SuppressLint("ParcelCreator")
@Parcelize
data class CarpoolingPartner (

    /* Carpooling partner code. */
    @Json(name = "partner")
    val partner: kotlin.String,

    @Json(name = "type")
    val type: PartnerType

) : Parcelable {

    /**
     * JvmOverloads gives Java an overload taking only partner, which keeps the current type.
     */
    @JvmOverloads
    fun copyGenerated(partner: kotlin.String = this.partner,
                      type: PartnerType = this.type
                      ): CarpoolingPartner = CarpoolingPartner(partner
        ,type
    )

    companion object {
        // Test helper that uses placeholder strings and takes the type default from PartnerType.
        fun defaultTestsConstructor(partner:kotlin.String = "partner",
                                    type: PartnerType = PartnerType.defaultTestsConstructor()
                                    ) = CarpoolingPartner(partner
            ,type
        )
    }
}
