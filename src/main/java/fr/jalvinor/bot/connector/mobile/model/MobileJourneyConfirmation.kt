package fr.jalvinor.bot.connector.mobile.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.utils.AndroidParcel

@Serializable
@Parcelize
public data class MobileJourneyConfirmation(
    val reservationName: String,

    val pnrs: Set<String>,

    val reservationType: ReservationType,

    val isOutward: Boolean,

    val departureDate: Long,

    val arrivalDate: Long,
    val origin: MobilePlace,
    val destination: MobilePlace,
    var carriage: String?,
    val seat: String,

    val expirationDate: Long? = null
) : AndroidParcel {

    /**
     * Computed from reservationType with no backing field, so it is neither serialized nor
     * parcelled.
     */
    val isOption: Boolean
        get() = reservationType == ReservationType.OPTION

    val isTGVMax: Boolean
        get() = reservationType == ReservationType.TGVMAX

    /**
     * One-line bracketed summary; PNRs joined by "-" (e.g. "AB-CD"), and a null carriage prints as
     * the text "null".
     */
    fun toMonitoringMessage() =
        "[${pnrs.joinToString(separator = "-")}/$reservationName $reservationType ${origin.toMonitoringMessage()} $departureDate -> ${destination.toMonitoringMessage()} $arrivalDate - placement : $seat $carriage - outward = $isOutward]"
}
