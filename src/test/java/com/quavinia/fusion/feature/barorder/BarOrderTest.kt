/*
 * Checks the time limit on stored bar eligibility. A positive eligibility message for train 6611
 * leaving a given station is recorded, then an itinerary with a walk step and a matching train
 * step is asked for its bar orders. Only the train step may be a key, carrying the stored menu URL
 * and seat delivery. The Joda clock is then pinned 61 minutes later, and the same lookup must
 * return an empty map; resetClock puts the system clock back after each test.
 */
package com.quavinia.fusion.feature.barorder

import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.api.model.RestaurantEligibilityResponsePayload
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.feature.restaurant.business.RestaurantEligibilityBusinessService
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A train's bar offer is kept one hour: past that it is dropped and no longer offered for the step. */
@RunWith(RobolectricTestRunner::class)
class BarOrderTest {

    /**
     * setCurrentMillisFixed changes a process-wide Joda clock, so it is restored after every test,
     * pass or fail, and later tests run on real time.
     */
    @After
    fun resetClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun barOfferExpiresAfterAnHour() {
        val departure = DateTime.parse("2030-01-10T10:00:00.000+01:00")
        // Separate service instances store the record and later read it back, so the record is
        // kept in state shared beyond any single instance.
        RestaurantEligibilityBusinessService().addEligibilityMessage(RestaurantEligibilityResponsePayload().apply {
            number = "6611"; departureUIC = "87686006"; departureDate = departure
            eligible = true; seatDelivery = true; barDelivery = false; hasOrders = false; menuUrl = "http://127.0.0.1/menu"
        })
        val train = ItineraryStep().apply {
            origin = Location().apply { uic = "87686006" }
            departureDate = departure
            transportationInfo = TransportationInfo().apply { number = "6611" }
        }
        // The walk step carries no origin, train number or date, which checks that a step without
        // a matching train is left out of the result.
        val walk = ItineraryStep()
        val itinerary = Itinerary().apply { itinerarySteps = listOf(walk, train) }

        val offers = RestaurantEligibilityBusinessService().getItineraryBarOrders(itinerary)!!
        assertEquals(setOf(train), offers.keys)
        assertEquals("http://127.0.0.1/menu", offers[train]!!.menuUrl)
        assertTrue(offers[train]!!.seatDelivery)

        // DateTime.now() still reads the real clock here, so the fixed time is 61 minutes after
        // the record was stored, one minute past the hour.
        DateTimeUtils.setCurrentMillisFixed(DateTime.now().plusMinutes(61).millis)
        assertTrue(RestaurantEligibilityBusinessService().getItineraryBarOrders(itinerary)!!.isEmpty())
    }
}
