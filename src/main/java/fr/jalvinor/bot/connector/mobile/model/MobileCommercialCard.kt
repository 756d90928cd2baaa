package fr.jalvinor.bot.connector.mobile.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

import sncf.oui.bot.multiplatform.utils.AndroidParcel

/**
 * Every field has a default, so a partial card still deserializes; type alone is mutable.
 */
@Parcelize
@Serializable
data class MobileCommercialCard(
    var type: String? = null,
    val cardNumber: String? = null,
    val validityBegins: Long? = null,
    val validityEnds: Long? = null
): AndroidParcel
