package fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper

import android.app.Application
import androidx.core.os.ConfigurationCompat
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.datas.catalogugap.R
import fr.velbemex.sdkidfm.datas.catalogugap.common.model.ResourceDto
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.model.MaterializedContractsDto
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.StartReadingResponse
import fr.velbemex.sdkidfm.domains.contracts.model.Contract
import fr.velbemex.sdkidfm.domains.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domains.contracts.model.EligibilityErrorType
import fr.velbemex.sdkidfm.domains.contracts.model.IconType
import fr.velbemex.sdkidfm.domains.contracts.model.ImageType
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import javax.inject.Inject

class StartReadingResponseMapper @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val application: Application
) {

    companion object {
        /**
         * A contract whose priority equals this value is reported as Erasable.
         */
        const val priorityErased = 15


        private val localErrorMap = mapOf(
            Failure.UNAVAILABLE_NETWORK to StartReadingError.NoConnection,
            Failure.UNAVAILABLE_GSM to StartReadingError.Unknown(Failure.UNAVAILABLE_GSM.name),
            Failure.MISSING_PERMISSION to StartReadingError.MissingReadPhonePermission
        )


        private val partnerErrorMap = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_REDIRECTION_ERROR,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).associateWith { failure ->
            StartReadingError.PartnerError(failure.name)
        }

        /**
         * With plus, a later map wins on a duplicate key. The three maps share no keys here, so
         * order only matters if one is added to more than one map.
         */
        val availableFailureMap =
            partnerErrorMap.plus(localErrorMap)
                .plus(
                    mapOf(
                        Failure.CARD_INVALID_TYPE_ERROR to StartReadingError.EligibilityError(
                            EligibilityErrorType.EXTERNAL_CARD
                        ),
                        Failure.SE_COMMUNICATION_ERROR to StartReadingError.EligibilityError(
                            EligibilityErrorType.SE
                        ),
                        Failure.UNAUTHORIZED_OPERATION to StartReadingError.EligibilityError(
                            EligibilityErrorType.UNKNOWN
                        ),
                        Failure.BAD_REQUEST_PARAMETER to StartReadingError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
                        Failure.TIMEOUT to StartReadingError.TimeOut,
                        Failure.TAG_NOT_FOUND to StartReadingError.MissingPassInfo,
                        Failure.CARD_COMMUNICATION_ERROR to StartReadingError.MissingPassInfo,
                        Failure.CARD_LOST_ERROR to StartReadingError.MissingPassInfo,
                        Failure.OK to StartReadingError.Unknown(Failure.OK.name)
                    )
                )
    }

    /**
     * Maps a read response to domain contracts. Failures use the same error mapping as
     * toStartReadingResult.
     */
    fun toContractsResult(startReadingResponse: StartReadingResponse): ContractsResult {
        return when (startReadingResponse) {
            is StartReadingResponse.Success -> startReadingResponse.toContractsSuccess()
            is StartReadingResponse.Failure -> ContractsResult.Failure(startReadingResponse.failure.toStartReadingError())
        }
    }

    /**
     * On success this returns the tickets as indented JSON instead of mapped Contract objects.
     */
    fun toStartReadingResult(startReadingResponse: StartReadingResponse): StartReadingResult {
        return when (startReadingResponse) {
            is StartReadingResponse.Success -> startReadingResponse.toStartReadingResultSuccess()
            is StartReadingResponse.Failure -> StartReadingResult.Failure(startReadingResponse.failure.toStartReadingError())
        }
    }

    private fun parseDate(date: String) =
        dateFormatter.dateFromString(date, DateFormatter.DateFormat.ISO_8601_DATE)

    private fun List<ResourceDto>.toIconType(): IconType =
        if (this.isEmpty()) {
            IconType.Unknown
        } else {
            // An empty list, a list with no "Icon" entry or an unlisted value gives Unknown.
            this.firstOrNull { it.tag == "Icon" }
                ?.let {
                    when (it.value) {
                        "ic_ticketing_week" -> IconType.Week
                        "ic_ticketing_roissy_orly_bus" -> IconType.RoissyOrlyBus
                        "ic_ticketing_day" -> IconType.Day
                        "ic_ticketing_ticket" -> IconType.Ticket
                        "ic_ticketing_month" -> IconType.Month
                        "ic_ticketing_teenager_weekend" -> IconType.TeenagerWeekend
                        "ic_ticketing_antipollution" -> IconType.Antipollution
                        "ic_ticketing_music_festival" -> IconType.MusicFestival
                        else -> IconType.Unknown
                    }
                } ?: IconType.Unknown
        }

    private fun List<ResourceDto>.toImageType(): ImageType =
        if (this.isEmpty()) {
            ImageType.Unknown
        } else {
            // Same rule as for icons: an empty list or a list with no "Image" entry gives Unknown.
            this.firstOrNull { it.tag == "Image" }
                ?.let {
                    when (it.value) {
                        "img_ticketing_month" -> ImageType.Month
                        "img_ticketing_antipollution" -> ImageType.Antipollution
                        "img_ticketing_day" -> ImageType.Day
                        "img_ticketing_teenager_weekend" -> ImageType.TeenagerWeekend
                        "img_ticketing_week" -> ImageType.Week
                        "img_ticketing_music_festival" -> ImageType.MusicFestival
                        "img_ticketing_roissy_orly_bus" -> ImageType.RoissyOrlyBus
                        "img_ticketing_ticket" -> ImageType.Ticket
                        else -> ImageType.Unknown
                    }
                } ?: ImageType.Unknown
        }

    private fun StartReadingResponse.Success.toContractsSuccess(): ContractsResult.Success {
        val resources = application.resources
        // Only the first configured locale is used. Any language other than "en" falls back to the
        // French descriptions.
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]!!

        return ContractsResult.Success(
            this.tickets.contracts.map {
                val contractDescriptionsMapEn = it.contractDescriptionsMap.en
                val contractDescriptionsMapFr = it.contractDescriptionsMap.fr
                Contract(
                    availableQuantity = it.counter?.counterContractCount,
                    title = if (locale.language == "en") {
                        contractDescriptionsMapEn.title
                    } else {
                        contractDescriptionsMapFr.title
                    },
                    purchaseDate = parseDate(it.contractSaleData.contractSaleDate),
                    purchasePrice = it.contractPriceAmount,
                    contractStatus = if (it.priority == priorityErased) ContractStatus.Erasable else if
                        (it.contractStatus == "OK") ContractStatus.Valid else ContractStatus.Unknown,
                    cgvUrl = application.getString(R.string.sdkidfm_nfc_navigo_cgvu_url),
                    accountUrl = application.getString(R.string.sdkidfm_nfc_navigo_account_url),
                    description = if (locale.language == "en") {
                        // Turns the two-character sequence backslash-n from the payload into a
                        // real line break, so "a\\nb" becomes two lines.
                        contractDescriptionsMapEn.longDesc.replace("\\n", "\n")
                    } else {
                        contractDescriptionsMapFr.longDesc.replace("\\n", "\n")
                    },
                    iconType = if (locale.language == "en") {
                        contractDescriptionsMapEn.resources.toIconType()
                    } else {
                        contractDescriptionsMapFr.resources.toIconType()
                    },
                    endDate = it.contractValidityInfo.contractEndDate?.let { date -> parseDate(date) },
                    imageType = if (locale.language == "en") {
                        contractDescriptionsMapEn.resources.toImageType()
                    } else {
                        contractDescriptionsMapFr.resources.toImageType()
                    },
                    startDate = parseDate(it.contractValidityInfo.contractStartDate),
                    zonesLabel = it.contractValidityInfo.contractZones
                )
            }.toList()
        )
    }

    /**
     * A failure missing from availableFailureMap still maps to Unknown and keeps its enum name.
     */
    private fun Failure.toStartReadingError(): StartReadingError =
        availableFailureMap[this] ?: StartReadingError.Unknown(this.name)

    // Serializes the tickets as indented JSON
    private fun StartReadingResponse.Success.toStartReadingResultSuccess(): StartReadingResult.Success =
        StartReadingResult.Success(
            moshi.adapter(MaterializedContractsDto::class.java).indent("  ").toJson(this.tickets)
        )
}
