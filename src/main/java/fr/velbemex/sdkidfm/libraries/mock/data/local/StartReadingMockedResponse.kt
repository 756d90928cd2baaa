/*
 * Builds a fixed CardContent as if a card had just been read. mockedResponse sets contracts by
 * ReadingType and always leaves events and environments as empty lists. The one contract it can
 * hold is built by weekPass, with its dates taken from the day of the call.
 */
package fr.velbemex.sdkidfm.libraries.mock.data.local

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Url
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Contract
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.ContractSaleData
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.ContractValidityInfo
import com.cysafen.sdk.ugap.reading.card.strategy.CardContent
import org.joda.time.LocalDate
import javax.inject.Inject

class StartReadingMockedResponse @Inject constructor() {

    /**
     * FullReading holds a valid weekly pass for the current week; EmptyReading a card with no
     * contract.
     */
    enum class ReadingType {
        FullReading,
        EmptyReading
    }

    fun mockedResponse(readingType: ReadingType): CardContent = CardContent().apply {
        contracts = when (readingType) {
            ReadingType.FullReading -> listOf(weekPass())
            ReadingType.EmptyReading -> emptyList()
        }
        // Set explicitly to empty lists so readers of these fields get an empty list in both
        // reading types.
        events = emptyList()
        environments = emptyList()
    }

    /**
     * The dates follow the ISO 8601 form the contract mapper reads.
     */
    private fun weekPass(): Contract {
        // today is read once so the sale date, start date and end date all come from the same day.
        val today = LocalDate()
        // This one Description instance is stored under both "fr" and "en", so a change to it
        // shows in both languages.
        val description = Description(
            "Navigo Semaine",
            "",
            "Valable du lundi au dimanche.",
            arrayListOf(Url("ic_ticketing_week", "Icon"), Url("img_ticketing_week", "Image"))
        )
        return Contract().apply {
            contractTitle = "Navigo Semaine"
            contractDescriptionsMap = mapOf("fr" to description, "en" to description)
            // Same amount as the weekly offer's unitPrice in RetrieveRemoteOfferMockedResponse, so
            // the card and the catalogue agree.
            contractPriceAmount = 3020
            contractStatus = "OK"
            priority = 1
            contractSaleData = ContractSaleData().apply {
                contractSaleDate = StartOfPreviousWeek(today).toString()
            }
            contractValidityInfo = ContractValidityInfo().apply {
                contractStartDate = StartOfWeek(today).toString()
                contractEndDate = EndOfCurrentWeek(today).toString()
                contractZones = "1-5"
            }
        }
    }
}
