package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Both fields are nullable, so a payload may omit the provider or the URL list.
 */
@Parcelize
data class InternationalTransporterInfos (
    @Json(name = "informationProvider") val informationProvider: InternationalInformationProvider?,
    @Json(name = "urls") val urls: List<TransporterInfosLocalizedURL>?
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        informationProvider: InternationalInformationProvider? = this.informationProvider,
        urls: List<TransporterInfosLocalizedURL>? = this.urls
    ) = InternationalTransporterInfos(
        informationProvider,
        urls
    )

    companion object {
        // Leaves both fields null unless given.
        fun defaultTestsConstructor(
            informationProvider: InternationalInformationProvider? = null,
            urls: List<TransporterInfosLocalizedURL>? = null
        ) = InternationalTransporterInfos(
            informationProvider,
            urls
        )
    }
}
