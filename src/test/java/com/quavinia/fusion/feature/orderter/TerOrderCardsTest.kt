/*
 * Answers the local backend's import endpoint with two TER orders under one command id, one
 * outward and one inward with origin and destination swapped. The tests then check what the order
 * business service stores for that command.
 */
package com.quavinia.fusion.feature.orderter

import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A TER order imported by reference is stored as one card per direction; updating one card keeps the other. */
@RunWith(RobolectricTestRunner::class)
class TerOrderCardsTest {

    @get:Rule
    val backend = OrdersBackend()

    private fun terOrder(travelId: String, direction: String, from: String, to: String, day: String) =
        """{"serverUid":"ter-$travelId","commandId":"CMD1","travelId":"$travelId","direction":"$direction",
            "itinerary":{"origin":{"uic":"$from"},"destination":{"uic":"$to"},
            "departureDate":"2030-01-${day}T10:00:00.000+01:00","arrivalDate":"2030-01-${day}T10:45:00.000+01:00","duration":45,"itinerarySteps":[]}}"""

    private fun answerRoundTrip() = backend.answer("PUT /travel/importOrder", """{"terOrders":[
        ${terOrder("T1", "OUTWARD", "87286005", "87281006", "10")}, ${terOrder("T2", "INWARD", "87281006", "87286005", "12")}]}""")

    @Test
    fun aTerReferenceImportedFromTheAssistantIsStored() {
        answerRoundTrip()
        val service = OrderBusinessService()
        // The call yields null here, yet the TER order it imported is found afterwards under the
        // command id.
        assertNull(service.getOrImportOrder("CMD1", "DUPONT"))
        assertNotNull(service.getTerOrderWithOrderId("CMD1"))
    }

    @Test
    fun updatingTheReturnCardKeepsTheOutwardCard() {
        answerRoundTrip()
        val dao = OrderBusinessService().apply { importOrder("CMD1", null, null, "DUPONT", null) }.terOrderCardDao

        dao.updateCard(dao.cards.single { it.isInward })

        // Sorting by isInward puts the outward card first, so its origin comes first. Finding both
        // origins means that updating the inward card left the outward one in place.
        assertEquals(listOf("87286005", "87281006"), dao.cards.sortedBy { it.isInward }.map { it.order.itinerary.origin.uic })
    }
}
