package fr.jalvinor.bot.connector.mobile.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.utils.AndroidParcel

/**
 * Only fareName may be omitted when decoding; fareCode and conditions are required.
 */
@Parcelize
@Serializable
data class MobileFare(
    val fareCode : String,
    val fareName : String? = null,
    val conditions : List<String>
) : AndroidParcel
