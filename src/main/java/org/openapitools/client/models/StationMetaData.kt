package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize


@Parcelize
data class StationMetaData (

    @Json(name= "tr")
	val tr: kotlin.Boolean?,

    @Json(name= "gl")
	val gl: kotlin.Boolean?,

    @Json(name= "multiModal")
	val multiModal: kotlin.Boolean?,

    @Json(name= "transilienLines")
	val transilienLines: List<kotlin.String>?,

    @Json(name= "mmTypes")
	val mmTypes: List<kotlin.String>?,

    @Json(name= "transporters")
	val transporters: List<TransportationInfo>?,

    @Json(name= "eligibleTER")
	val eligibleTER: kotlin.Boolean?,

    @Json(name= "blacklistedTER")
	val blacklistedTER: kotlin.Boolean?,

    @Json(name= "terRegion")
	val terRegion: kotlin.String?

) : Parcelable {

    // Copy where omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(
        tr: kotlin.Boolean? = this.tr,
        gl: kotlin.Boolean? = this.gl,
        multiModal: kotlin.Boolean? = this.multiModal,
        transilienLines: List<kotlin.String>? = this.transilienLines,
        mmTypes: List<kotlin.String>? = this.mmTypes,
        transporters: List<TransportationInfo>? = this.transporters,
        eligibleTER: kotlin.Boolean? = this.eligibleTER,
        blacklistedTER: kotlin.Boolean? = this.blacklistedTER,
        terRegion: kotlin.String? = this.terRegion
    ): StationMetaData = StationMetaData(tr, gl, multiModal, transilienLines, mmTypes, transporters, eligibleTER,
        blacklistedTER, terRegion)

    companion object {
        // Every argument defaults to null, so a test passes only the fields it checks:
        // defaultTestsConstructor(tr = true) leaves the other eight null.
        fun defaultTestsConstructor(
            tr: kotlin.Boolean? = null,
            gl: kotlin.Boolean? = null,
            multiModal: kotlin.Boolean? = null,
            transilienLines: List<kotlin.String>? = null,
            mmTypes: List<kotlin.String>? = null,
            transporters: List<TransportationInfo>? = null,
            eligibleTER: kotlin.Boolean? = null,
            blacklistedTER: kotlin.Boolean? = null,
            terRegion: kotlin.String? = null
        ): StationMetaData = StationMetaData(tr, gl, multiModal, transilienLines, mmTypes, transporters, eligibleTER,
            blacklistedTER, terRegion)
    }
}
