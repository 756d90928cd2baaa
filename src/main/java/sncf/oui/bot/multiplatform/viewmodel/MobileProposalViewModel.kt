package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileFare
import fr.jalvinor.bot.connector.mobile.model.MobilePlace
import fr.jalvinor.bot.connector.mobile.model.MobileProposalSegment
import fr.jalvinor.bot.connector.mobile.model.ReservationType
import fr.jalvinor.bot.connector.mobile.model.TransportType
import kotlinx.serialization.Serializable

/**
 * Mobile Proposal View Model. Represents the mobile data that will be used by the
 * clients in order to create the UI.
 *
 * @property departureDate The departure date
 * @property arrivalDate The arrival date
 * @property origin The place of departure of the proposal
 * @property destination The place of arrival of the proposal
 * @property price The price of the proposal.
 * @property segments The segments composing this proposal
 * @property fares The different set of fares.
 * @property transportTypes The transport types used within this proposal
 * @property optionAvailable States if option is available for this proposal
 * @property proposalType Current type of the proposal, such as TGV Max or Default
 * @property infoMessages List of info messages that may be useful to the user
 * @property warningMessages List of warning messages that may be useful to the user
 * @property passengerCount Gives back the number of passenger in the trip.
 */
@Serializable
data class MobileProposalViewModel(
    val departureDate: Long,
    val arrivalDate: Long,
    val origin: MobilePlace,
    val destination: MobilePlace,
    val travelClass: String? = null,
    val price: Double,
    val segments: Set<MobileProposalSegment>,
    val fares: Set<MobileFare>,
    val connectionCount: Int,
    val transportTypes: List<TransportType>,
    val flexibilityLevel: Int? = null,
    val optionAvailable: Boolean,
    val proposalType: ReservationType = ReservationType.DEFAULT,
    val infoMessages: List<String> = emptyList(),
    val warningMessages: List<String> = emptyList(),
    val passengerCount: Int? = 0
) {
    /**
     * Uses the same unit as the two dates, e.g. departure 1000 and arrival 4600 give 3600. It is
     * computed once at construction, and copy() recomputes it.
     */
    val duration: Long = arrivalDate - departureDate
    /**
     * True only for TGVMAX; every other reservation type gives false.
     */
    val isTGVMax: Boolean = proposalType == ReservationType.TGVMAX
    /**
     * A null count is read as zero, so the count is shown only when at least one passenger is
     * known. With the default of 0 it stays hidden until the caller supplies a count.
     */
    val shouldShowVoyagerCount: Boolean = (passengerCount ?: 0) >= 1
}
