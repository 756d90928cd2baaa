package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * The parcel layout follows the constructor properties, so adding a field here also changes what
 * is parcelled.
 */
@Parcelize
data class WifiEligibilityPayload(

    @Json(name = "number")
    val number: String,
    @Json(name = "departureUIC")
    val departureUIC: String,
    /* Date of departure of Train */
    @Json(name = "departureDate")
    val departureDate: ZonedDateTime,
    @Json(name = "eligible")
    val eligible: Boolean,
    @Json(name = "ssid")
    val ssid: String,
    @Json(name = "ssids")
    val ssids: List<String>,
    /* URL to get the status of the whole Wi-Fi service on the specified train */
    @Json(name = "statusUrl")
    val statusUrl: String,
    /* URL to use to activate the Wi-Fi service for the specified user */
    @Json(name = "connectUrl")
    val connectUrl: String,
    @Json(name = "trainType")
    val trainType: TrainType

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        number: String = this.number,
        departureUIC: String = this.departureUIC,
        departureDate: ZonedDateTime = this.departureDate,
        eligible: Boolean = this.eligible,
        ssid: String = this.ssid,
        ssids: List<String> = this.ssids,
        statusUrl: String = this.statusUrl,
        connectUrl: String = this.connectUrl,
        trainType: TrainType = this.trainType
    ) = WifiEligibilityPayload(
        number,
        departureUIC,
        departureDate,
        eligible,
        ssid,
        ssids,
        statusUrl,
        connectUrl,
        trainType
    )

    /**
     * The departure date defaults to ZonedDateTime.now(), so two instances built at different
     * moments are not equal. Pass a fixed date when tests compare payloads.
     */
    companion object {

        /* Builds an instance with placeholder values, for tests */
        fun defaultTestsConstructor(
            number: String = "number",
            departureUIC: String = "departureUIC",
            departureDate: ZonedDateTime = ZonedDateTime.now(),
            eligible: Boolean = false,
            ssid: String = "ssid",
            ssids: List<String> = emptyList(),
            statusUrl: String = "statusUrl",
            connectUrl: String = "connectUrl",
            trainType: TrainType = TrainType.defaultTestsConstructor()
        ) = WifiEligibilityPayload(
            number,
            departureUIC,
            departureDate,
            eligible,
            ssid,
            ssids,
            statusUrl,
            connectUrl,
            trainType
        )
    }
}
