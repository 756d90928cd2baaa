package fr.jalvinor.bot.connector.mobile.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.utils.AndroidParcel

/**
 * Serializable and Parcelize both apply, so every field type must support both; only travelClass
 * may be null.
 */
@Serializable
@Parcelize
data class MobileProposalSegment(
    val departureDate: Long,
    val arrivalDate: Long,
    val origin: MobilePlace,
    val destination: MobilePlace,
    val travelClass: String?,
    val durationInMinutes: Int,
    val trainNumber: String,
    val transporter: String,
    val transportType: TransportType
) : AndroidParcel
