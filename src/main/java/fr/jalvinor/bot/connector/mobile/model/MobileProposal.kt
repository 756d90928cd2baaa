package fr.jalvinor.bot.connector.mobile.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.utils.AndroidParcel
import sncf.oui.bot.multiplatform.viewmodel.MobileProposalViewModel

@Serializable
@Parcelize
data class MobileProposal(
    val departureDate: Long,
    val arrivalDate: Long,
    val origin: MobilePlace,
    val destination: MobilePlace,
    val travelClass: String? = null,
    val price: Double,
    val segments: Set<MobileProposalSegment>,
    val fares: Set<MobileFare>,
    val passengerCount: Int? = 0,
    val connectionCount: Int,
    val transportTypes: List<TransportType>,
    val flexibilityLevel: Int? = null,
    val optionAvailable: Boolean,
    val proposalType: ReservationType = ReservationType.DEFAULT,
    val infoMessages: List<String> = emptyList(),
    val warningMessages: List<String> = emptyList()
) : AndroidParcel {

    /**
     * Difference in the dates' own units, negative if arrival precedes departure; e.g. departure
     * 1000 and arrival 4600 give 3600.
     */
    val duration = arrivalDate - departureDate

    /**
     * False for the default proposal type; true only for TGVMAX.
     */
    val isTGVMax = ReservationType.TGVMAX == proposalType
}

fun MobileProposal.toMobileProposalViewModel(): MobileProposalViewModel {
    // Arguments are positional, so this order must follow the view model constructor's parameters.
    return MobileProposalViewModel(
        departureDate, arrivalDate, origin,
        destination, travelClass, price, 
        segments, fares, connectionCount, 
        transportTypes, flexibilityLevel, optionAvailable, 
        proposalType, infoMessages, warningMessages, passengerCount
    )
}
