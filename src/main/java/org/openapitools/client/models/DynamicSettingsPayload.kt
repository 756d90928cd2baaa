/*
 * Holds the server's feature switches as nullable Booleans, so each switch can be true, false or
 * null, and callers must decide what null means. Moshi reads and writes each property under the
 * JSON name in its @Json annotation, and @Parcelize makes the payload Parcelable so it can be
 * passed between Android components. copyGenerated works like the data class copy. It defaults
 * each argument to the current value, so p.copyGenerated(taxiEnabled = true) changes only that
 * switch. An explicit null, however, clears a switch. @JvmOverloads gives Java callers overloads
 * that drop parameters from the end only, so from Java a middle switch cannot be set without
 * passing every switch before it.
 */
package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Feature switches sent by the server. Each is a nullable Boolean, so an absent value stays
 * distinct from false.
 */
@Parcelize
data class DynamicSettingsPayload(
    @Json(name = "torrolixViewEnabled")
    val torrolixViewEnabled: kotlin.Boolean?,
    @Json(name = "torrolixViewFullEnabled")
    val torrolixViewFullEnabled: kotlin.Boolean?,
    @Json(name = "busDirectSearchEnabled")
    val busDirectSearchEnabled: kotlin.Boolean?,
    @Json(name = "busDirectBookEnabled")
    val busDirectBookEnabled: kotlin.Boolean?,
    @Json(name = "busDirectViewEnabled")
    val busDirectViewEnabled: kotlin.Boolean?,
    @Json(name = "busDirectOrderEnabled")
    val busDirectOrderEnabled: kotlin.Boolean?,
    @Json(name = "vtcHomeFollowUpEnabled")
    val vtcHomeFollowUpEnabled: kotlin.Boolean?,
    @Json(name = "nfcTicketEnabled")
    val nfcTicketEnabled: kotlin.Boolean?,
    @Json(name = "nfcIdfmEnabled")
    val nfcIdfmEnabled: kotlin.Boolean?,
    @Json(name = "nfcIdfmDematEnabled")
    val nfcIdfmDematEnabled: kotlin.Boolean?,
    @Json(name = "nfcIdfmTopupEnabled")
    val nfcIdfmTopupEnabled: kotlin.Boolean?,
    @Json(name = "androidNfcIdfmEnabled")
    val androidNfcIdfmEnabled: kotlin.Boolean?,
    @Json(name = "androidNfcIdfmDematEnabled")
    val androidNfcIdfmDematEnabled: kotlin.Boolean?,
    @Json(name = "androidNfcIdfmTopupEnabled")
    val androidNfcIdfmTopupEnabled: kotlin.Boolean?,
    @Json(name = "iosNfcIdfmTopupEnabled")
    val iosNfcIdfmTopupEnabled: kotlin.Boolean?,
    @Json(name = "nfcUseInternalMmpEnabled")
    val nfcUseInternalMmpEnabled: kotlin.Boolean?,
    @Json(name = "terPricingEnabled")
    val terPricingEnabled: kotlin.Boolean?,
    @Json(name = "vtcSearchEnabled")
    val vtcSearchEnabled: kotlin.Boolean?,
    @Json(name = "taxiSearchEnabled")
    val taxiSearchEnabled: kotlin.Boolean?,
    @Json(name = "taxiEnabled")
    val taxiEnabled: kotlin.Boolean?,
    @Json(name = "mobikeOrderEnabled")
    val mobikeOrderEnabled: kotlin.Boolean?,
    @Json(name = "chatbotEnabled")
    val chatbotEnabled: kotlin.Boolean?,
    @Json(name = "connectEnabled")
    val connectEnabled: kotlin.Boolean?,
    @Json(name = "nfcTerBuyAndSearchEnabled")
    val nfcTerBuyAndSearchEnabled: kotlin.Boolean?,
    @Json(name = "maasDistributionEnabled")
    val maasDistributionEnabled: kotlin.Boolean?,
    @Json(name = "torrolixDistributionEnabled")
    val torrolixDistributionEnabled: kotlin.Boolean?,
    @Json(name = "softMobilityDistributionEnabled")
    val softMobilityDistributionEnabled: kotlin.Boolean?,
    @Json(name = "carpoolingDistributionEnabled")
    val carpoolingDistributionEnabled: kotlin.Boolean?,
    @Json(name = "purchaseAccessEvolutionEnabled")
    val purchaseAccessEvolutionEnabled: kotlin.Boolean?
) : Parcelable {

    /**
     * Copies this payload; a switch that is not given keeps its current value.
     */
    @JvmOverloads
    fun copyGenerated(
        torrolixViewEnabled: kotlin.Boolean? = this.torrolixViewEnabled,
        torrolixViewFullEnabled: kotlin.Boolean? = this.torrolixViewFullEnabled,
        busDirectSearchEnabled: kotlin.Boolean? = this.busDirectSearchEnabled,
        busDirectBookEnabled: kotlin.Boolean? = this.busDirectBookEnabled,
        busDirectViewEnabled: kotlin.Boolean? = this.busDirectViewEnabled,
        busDirectOrderEnabled: kotlin.Boolean? = this.busDirectOrderEnabled,
        vtcHomeFollowUpEnabled: kotlin.Boolean? = this.vtcHomeFollowUpEnabled,
        nfcTicketEnabled: kotlin.Boolean? = this.nfcTicketEnabled,
        nfcIdfmEnabled: kotlin.Boolean? = this.nfcIdfmEnabled,
        nfcIdfmDematEnabled: kotlin.Boolean? = this.nfcIdfmDematEnabled,
        nfcIdfmTopupEnabled: kotlin.Boolean? = this.nfcIdfmTopupEnabled,
        androidNfcIdfmEnabled: kotlin.Boolean? = this.androidNfcIdfmEnabled,
        androidNfcIdfmDematEnabled: kotlin.Boolean? = this.androidNfcIdfmDematEnabled,
        androidNfcIdfmTopupEnabled: kotlin.Boolean? = this.androidNfcIdfmTopupEnabled,
        iosNfcIdfmTopupEnabled: kotlin.Boolean? = this.iosNfcIdfmTopupEnabled,
        nfcUseInternalMmpEnabled: kotlin.Boolean? = this.nfcUseInternalMmpEnabled,
        terPricingEnabled: kotlin.Boolean? = this.terPricingEnabled,
        vtcSearchEnabled: kotlin.Boolean? = this.vtcSearchEnabled,
        taxiSearchEnabled: kotlin.Boolean? = this.taxiSearchEnabled,
        taxiEnabled: kotlin.Boolean? = this.taxiEnabled,
        mobikeOrderEnabled: kotlin.Boolean? = this.mobikeOrderEnabled,
        chatbotEnabled: kotlin.Boolean? = this.chatbotEnabled,
        connectEnabled: kotlin.Boolean? = this.connectEnabled,
        nfcTerBuyAndSearchEnabled: kotlin.Boolean? = this.nfcTerBuyAndSearchEnabled,
        maasDistributionEnabled: kotlin.Boolean? = this.maasDistributionEnabled,
        torrolixDistributionEnabled: kotlin.Boolean? = this.torrolixDistributionEnabled,
        softMobilityDistributionEnabled: kotlin.Boolean? = this.softMobilityDistributionEnabled,
        carpoolingDistributionEnabled: kotlin.Boolean? = this.carpoolingDistributionEnabled,
        purchaseAccessEvolutionEnabled: kotlin.Boolean? = this.purchaseAccessEvolutionEnabled
    ) = DynamicSettingsPayload(
        torrolixViewEnabled = torrolixViewEnabled,
        torrolixViewFullEnabled = torrolixViewFullEnabled,
        busDirectSearchEnabled = busDirectSearchEnabled,
        busDirectBookEnabled = busDirectBookEnabled,
        busDirectViewEnabled = busDirectViewEnabled,
        busDirectOrderEnabled = busDirectOrderEnabled,
        vtcHomeFollowUpEnabled = vtcHomeFollowUpEnabled,
        nfcTicketEnabled = nfcTicketEnabled,
        nfcIdfmEnabled = nfcIdfmEnabled,
        nfcIdfmDematEnabled = nfcIdfmDematEnabled,
        nfcIdfmTopupEnabled = nfcIdfmTopupEnabled,
        androidNfcIdfmEnabled = androidNfcIdfmEnabled,
        androidNfcIdfmDematEnabled = androidNfcIdfmDematEnabled,
        androidNfcIdfmTopupEnabled = androidNfcIdfmTopupEnabled,
        iosNfcIdfmTopupEnabled = iosNfcIdfmTopupEnabled,
        nfcUseInternalMmpEnabled = nfcUseInternalMmpEnabled,
        terPricingEnabled = terPricingEnabled,
        vtcSearchEnabled = vtcSearchEnabled,
        taxiSearchEnabled = taxiSearchEnabled,
        taxiEnabled = taxiEnabled,
        mobikeOrderEnabled = mobikeOrderEnabled,
        chatbotEnabled = chatbotEnabled,
        connectEnabled = connectEnabled,
        nfcTerBuyAndSearchEnabled = nfcTerBuyAndSearchEnabled,
        maasDistributionEnabled = maasDistributionEnabled,
        torrolixDistributionEnabled = torrolixDistributionEnabled,
        softMobilityDistributionEnabled = softMobilityDistributionEnabled,
        carpoolingDistributionEnabled = carpoolingDistributionEnabled,
        purchaseAccessEvolutionEnabled = purchaseAccessEvolutionEnabled
    )

    // Unlike copyGenerated, every default here is null rather than a current value, so
    // defaultTestsConstructor(chatbotEnabled = false) gives a payload where only chatbotEnabled is
    // non-null. There is no @JvmOverloads, so Java callers must pass every argument. Because this
    // is a data class, equals compares all properties, so two payloads built with the same
    // arguments are equal.
    companion object {
        // Builds a payload with every switch unset (null).
        fun defaultTestsConstructor(
            torrolixViewEnabled: kotlin.Boolean? = null,
            torrolixViewFullEnabled: kotlin.Boolean? = null,
            busDirectSearchEnabled: kotlin.Boolean? = null,
            busDirectBookEnabled: kotlin.Boolean? = null,
            busDirectViewEnabled: kotlin.Boolean? = null,
            busDirectOrderEnabled: kotlin.Boolean? = null,
            vtcHomeFollowUpEnabled: kotlin.Boolean? = null,
            nfcTicketEnabled: kotlin.Boolean? = null,
            nfcIdfmEnabled: kotlin.Boolean? = null,
            nfcIdfmDematEnabled: kotlin.Boolean? = null,
            nfcIdfmTopupEnabled: kotlin.Boolean? = null,
            androidNfcIdfmEnabled: kotlin.Boolean? = null,
            androidNfcIdfmDematEnabled: kotlin.Boolean? = null,
            androidNfcIdfmTopupEnabled: kotlin.Boolean? = null,
            iosNfcIdfmTopupEnabled: kotlin.Boolean? = null,
            nfcUseInternalMmpEnabled: kotlin.Boolean? = null,
            terPricingEnabled: kotlin.Boolean? = null,
            vtcSearchEnabled: kotlin.Boolean? = null,
            taxiSearchEnabled: kotlin.Boolean? = null,
            taxiEnabled: kotlin.Boolean? = null,
            mobikeOrderEnabled: kotlin.Boolean? = null,
            chatbotEnabled: kotlin.Boolean? = null,
            connectEnabled: kotlin.Boolean? = null,
            nfcTerBuyAndSearchEnabled: kotlin.Boolean? = null,
            maasDistributionEnabled: kotlin.Boolean? = null,
            torrolixDistributionEnabled: kotlin.Boolean? = null,
            softMobilityDistributionEnabled: kotlin.Boolean? = null,
            carpoolingDistributionEnabled: kotlin.Boolean? = null,
            purchaseAccessEvolutionEnabled: kotlin.Boolean? = null
        ) = DynamicSettingsPayload(
            torrolixViewEnabled = torrolixViewEnabled,
            torrolixViewFullEnabled = torrolixViewFullEnabled,
            busDirectSearchEnabled = busDirectSearchEnabled,
            busDirectBookEnabled = busDirectBookEnabled,
            busDirectViewEnabled = busDirectViewEnabled,
            busDirectOrderEnabled = busDirectOrderEnabled,
            vtcHomeFollowUpEnabled = vtcHomeFollowUpEnabled,
            nfcTicketEnabled = nfcTicketEnabled,
            nfcIdfmEnabled = nfcIdfmEnabled,
            nfcIdfmDematEnabled = nfcIdfmDematEnabled,
            nfcIdfmTopupEnabled = nfcIdfmTopupEnabled,
            androidNfcIdfmEnabled = androidNfcIdfmEnabled,
            androidNfcIdfmDematEnabled = androidNfcIdfmDematEnabled,
            androidNfcIdfmTopupEnabled = androidNfcIdfmTopupEnabled,
            iosNfcIdfmTopupEnabled = iosNfcIdfmTopupEnabled,
            nfcUseInternalMmpEnabled = nfcUseInternalMmpEnabled,
            terPricingEnabled = terPricingEnabled,
            vtcSearchEnabled = vtcSearchEnabled,
            taxiSearchEnabled = taxiSearchEnabled,
            taxiEnabled = taxiEnabled,
            mobikeOrderEnabled = mobikeOrderEnabled,
            chatbotEnabled = chatbotEnabled,
            connectEnabled = connectEnabled,
            nfcTerBuyAndSearchEnabled = nfcTerBuyAndSearchEnabled,
            maasDistributionEnabled = maasDistributionEnabled,
            torrolixDistributionEnabled = torrolixDistributionEnabled,
            softMobilityDistributionEnabled = softMobilityDistributionEnabled,
            carpoolingDistributionEnabled = carpoolingDistributionEnabled,
            purchaseAccessEvolutionEnabled = purchaseAccessEvolutionEnabled
        )
    }
}
