package fr.jalvinor.bot.connector.mobile.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.utils.AndroidParcel

/**
 * Every property has a default, so decoding tolerates missing keys: absent fields become null and
 * isOrderOwner false. The same object also passes through Android parcels.
 */
@Serializable
@Parcelize
data class MobileTraveler(
    val civility: MobileCivility? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: Long? = null,
    val ageRank: MobileAgeRank? = null,
    val phoneNumber: String? = null,
    val isOrderOwner: Boolean = false,
    val email: String? = null,
    val passengerType: MobilePassengerType? = null, // what kind of passenger
    val commercialCard: MobileCommercialCard? = null,
    val fidelityCard: String? = null,
    val fidelityProgramCardNumber: String? = null,
    val fidelityProgramPassword: String? = null,
): AndroidParcel
