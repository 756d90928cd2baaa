package fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.datas.catalogugap.common.model.ResourceDto
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.Contract
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.Counter
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.DatesZonesPrices
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.OfferResponse
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.getLocalizedInformation
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.getLocalizedTitle
import fr.velbemex.sdkidfm.domains.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domains.catalog.model.DateUnit
import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.domains.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domains.catalog.model.OfferQuantity
import fr.velbemex.sdkidfm.domains.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domains.catalog.model.OfferType
import fr.velbemex.sdkidfm.domains.catalog.model.OfferZone
import javax.inject.Inject

/**
 * Turns the catalog SDK's offer response into the domain OfferResult. It keeps no state, so one
 * instance can be shared.
 */
class OfferResponseMapper @Inject constructor() {

    /**
     * A missing counter becomes 0/0/0 rather than null, so callers always get an OfferQuantity.
     */
    private fun toOfferQuantity(counter: Counter?) =
        if (counter == null) {
            OfferQuantity(quantityMin = 0, quantityMax = 0, quantityStep = 0)
        } else {
            OfferQuantity(
                quantityMin = counter.minBuyValue,
                quantityMax = counter.maxBuyValue,
                quantityStep = counter.stepBuyValue
            )
        }

    private fun resolveOfferType(resources: List<ResourceDto>?): OfferType {
        // Null or empty resources, or resources with no "Icon" entry, give Unknown.
        if (resources.isNullOrEmpty()) {
            return OfferType.Unknown
        }
        return when (resources.firstOrNull { it.tag == "Icon" }?.value) {
            "ic_ticketing_week" -> OfferType.Week
            "ic_ticketing_roissy_orly_bus" -> OfferType.RoissyOrlyBus
            "ic_ticketing_day" -> OfferType.Day
            "ic_ticketing_ticket" -> OfferType.Ticket
            "ic_ticketing_month" -> OfferType.Month
            "ic_ticketing_teenager_weekend" -> OfferType.TeenagerWeekend
            "ic_ticketing_antipollution" -> OfferType.Antipollution
            "ic_ticketing_music_festival" -> OfferType.MusicFestival
            else -> OfferType.Unknown
        }
    }

    private fun toDateValidities(datesZonesPrices: DatesZonesPrices) =
        datesZonesPrices.dates.map {
            // Unit codes are matched exactly and are case-sensitive. "D" or "day" fall through to
            // UNKNOWN.
            val unit =
                when (it.unit) {
                    "d" -> DateUnit.DAY
                    "m" -> DateUnit.MONTH
                    "w" -> DateUnit.WEEK
                    else -> DateUnit.UNKNOWN
                }
            // The arguments are positional, so their order must follow the OfferDateValidity
            // constructor.
            OfferDateValidity(it.minStartDate, it.maxStartDate, unit, it.duration, it.step)
        }

    private fun toOfferZones(datesZonesPrices: DatesZonesPrices) =
        datesZonesPrices.zonesPrices.map {
            OfferZone(it.zoneId, it.zoneLabel, it.unitPrice)
        }

    private fun toOffer(contract: Contract): Offer {
        // Without a description, the raw titleOffer is used as the title.
        val title = contract.description?.let { it.getLocalizedTitle(contract.titleOffer) } ?: contract.titleOffer
        // A missing description or missing localized information gives empty descriptions, never
        // null.
        val shortDesc = contract.description?.let { it.getLocalizedInformation().shortDesc } ?: ""
        val longDesc = contract.description?.let { it.getLocalizedInformation().longDesc } ?: ""
        val resources = contract.description?.let { it.getLocalizedInformation().resources }
        val type = resolveOfferType(resources)

        // Each datesZonesPrices entry maps to its own list, so offerZones[i] and availableDates[i]
        // describe the same entry. A null datesZonesPrices leaves both null.
        return Offer(
            title = title,
            shortDesc = shortDesc,
            longDesc = longDesc,
            type = type,
            quantity = toOfferQuantity(contract.counter),
            unitPrice = contract.unitPrice,
            networkId = contract.networkId,
            productId = contract.productId,
            itemCategory = contract.itemCategory,
            productCategory = contract.productCategory,
            articleId = contract.articleId,
            availableZones = contract.datesZonesPrices?.map { toOfferZones(it) },
            availableDates = contract.datesZonesPrices?.map { toDateValidities(it) },
            requiresAuth = contract.requiresAuth
        )
    }

    private fun toFailureResult(error: OfferResponse.Error): OfferResult.Failure {
        // A failure with no entry in the table falls back to Unknown, keeping the SDK message.
        val error = availableFailureMap[error.failure] ?: CatalogError.Unknown(error.message)
        return OfferResult.Failure(error)
    }

    private fun toSuccessResult(success: OfferResponse.Success) =
        OfferResult.Success(success.contracts.map { toOffer(it) })

    fun toOfferResult(offerResponse: OfferResponse): OfferResult {
        return when (offerResponse) {
            is OfferResponse.Success -> toSuccessResult(offerResponse)
            is OfferResponse.Error -> toFailureResult(offerResponse)
        }
    }

    companion object {
        /**
         * Each backend failure becomes a PartnerError carrying the enum name, for example
         * PartnerError("BACKEND_SERVER_ERROR").
         */
        private val partnerErrorMap = arrayOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_REDIRECTION_ERROR,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).associateWith { CatalogError.PartnerError(it.name) }

        private val localFailureMap = mapOf(
            Failure.UNAVAILABLE_NETWORK to CatalogError.NoConnection,
            Failure.UNAVAILABLE_GSM to CatalogError.Unknown(Failure.UNAVAILABLE_GSM.name),
            Failure.MISSING_PERMISSION to CatalogError.MissingReadPhonePermission
        )

        /**
         * `+` on maps lets the right-hand side win on a duplicate key, so an entry in the last map
         * overrides one in partnerErrorMap or localFailureMap. An Error carrying OK still yields a
         * failure, namely Unknown("OK").
         */
        val availableFailureMap: Map<Failure, CatalogError> = partnerErrorMap + localFailureMap + mapOf(
            Failure.BACKEND_PENDING_OPERATION to CatalogError.PendingOperations,
            Failure.UNAUTHORIZED_OPERATION to CatalogError.EligibilityError(CatalogError.EligibilityErrorType.UNKNOWN),
            Failure.BAD_REQUEST_PARAMETER to CatalogError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
            Failure.SIS_ERROR to CatalogError.Sis(Failure.SIS_ERROR.name),
            Failure.TAG_NOT_FOUND to CatalogError.MissingPassInfo,
            Failure.CARD_LOST_ERROR to CatalogError.MissingPassInfo,
            Failure.CARD_COMMUNICATION_ERROR to CatalogError.MissingPassInfo,
            Failure.DIFFERENT_CALYPSO_ID_ERROR to CatalogError.MissingPassInfo,
            Failure.OK to CatalogError.Unknown(Failure.OK.name),
            Failure.CARD_FULL to CatalogError.Empty,
            Failure.TIMEOUT to CatalogError.TimeOut
        )
    }
}
