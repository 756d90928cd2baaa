package com.velbemex.mmter.domain.nfc

import com.velbemex.mmter.data.v2.travelers.models.TravelerType
import com.velbemex.mmter.domain.model.SearchItinerariesWishes
import com.velbemex.mmter.domain.model.SearchOffersWishes
import com.velbemex.mmter.domain.model.enums.ItineraryDirection
import com.velbemex.mmter.domain.v2.ItineraryManagerV2
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import io.reactivex.Single
import org.joda.time.LocalDate

class NfcSupportRegionUseCase(private val itineraryManager: ItineraryManagerV2) {

    // Searches the itineraries with a dummy traveler and reports whether any returned travel supports NFC
    fun execute (outwardItinerary: ItineraryEntity, inwardItinerary: ItineraryEntity?): Single<Boolean> {
        val modifiedOutwardItinerary = buildOutwardItinerary(outwardItinerary)
        val modifiedInwardItinerary = buildInwardItinerary(inwardItinerary)
        return itineraryManager.itineraries(buildSearchOffersWishes(modifiedOutwardItinerary, modifiedInwardItinerary), null).map {
            // A journey without travel counts as unsupported, and an empty result gives false.
            val nfcIsSupported = it.any { journey -> journey.travel?.hasNfc()==true }
            nfcIsSupported
        }
    }

    /**
     * Placeholder traveler so the search request has a passenger; the birth date is twenty years
     * before today.
     */
    private fun buildDummyTravelers(): List<TravelerEntity> = listOf(TravelerEntity("", 1, null, null, "zef", "grl", LocalDate.now().minusYears(20), "a@b.c", TravelerType.MAIN))

    /**
     * Position and direction are overwritten, whatever the caller passed.
     */
    private fun buildInwardItinerary(inwardItinerary: ItineraryEntity?): ItineraryEntity? = inwardItinerary?.run {
        copy(itineraryId = 1, itineraryDirectionId = ItineraryDirection.R01.name)
    }

    /**
     * Always position 1 and direction A01, whatever the input carries.
     */
    private fun buildOutwardItinerary(outwardItinerary: ItineraryEntity): ItineraryEntity = outwardItinerary.run {
        copy(itineraryId = 1, itineraryDirectionId = ItineraryDirection.A01.name)
    }

    /**
     * Only the outward itinerary is used: its origin and departure fill the outward fields, its
     * destination and arrival the inward fields.
     */
    private fun buildSearchItinerariesWishes(outwardItinerary: ItineraryEntity): SearchItinerariesWishes = SearchItinerariesWishes.builder().run {
        outwardStation(outwardItinerary.buildOriginStation())
                .outwardDate(outwardItinerary.departureDate)
                .inwardStation(outwardItinerary.buildDestinationStation())
                .inwardDate(outwardItinerary.arrivalDate)
                .build()
    }

    private fun buildSearchOffersWishes(outwardItinerary: ItineraryEntity, inwardItinerary: ItineraryEntity?): SearchOffersWishes = SearchOffersWishes.builder().run {
        // INWARD only when an inward itinerary is given; otherwise the search is outward only.
        val mode = if (inwardItinerary == null) SearchOffersWishes.Mode.OUTWARD else SearchOffersWishes.Mode.INWARD
        val travelWishes = buildTravel(outwardItinerary, inwardItinerary)
        val searchItinerariesWishes = buildSearchItinerariesWishes(outwardItinerary)
        val searchOffersWishes = mode(mode)
                .souhaitsRechercheItineraire(searchItinerariesWishes)
                .voyage(travelWishes)
                .build()
        searchOffersWishes
    }

    private fun buildTravel(outwardItinerary: ItineraryEntity, inwardItinerary: ItineraryEntity?): TravelWishes = TravelWishes(outwardItinerary, inwardItinerary, buildTravelers())

    private fun buildTravelers(): List<TravelerEntity> = buildDummyTravelers()

}
