/*
 * Stores an order parsed from JSON through the order business service and reads it back as the
 * single itinerary card. It then opens the details activity with the intent that the card's
 * navigation helper builds. The test calls the details fragment's ticket handler for the order's
 * only step, checks that the next started activity is the barcode screen, and launches that intent
 * to find the passenger's name. Screens fill in asynchronously, so each check first polls the view
 * tree through waitFor, and each assert prints every collected text when it fails.
 */
package com.quavinia.fusion.feature.order

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.R
import com.quavinia.fusion.api.client.JsonUtil
import com.quavinia.fusion.api.model.UserOrder
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryDetailsActivity
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryFragment
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A stored order opens in its details screen, whose ticket button shows each passenger's barcode. */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {

    /**
     * Collects the text of every TextView under the view, depth first in child order; views that
     * are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls the condition, sleeping 20 ms and then running all due main-looper tasks between
     * tries. It gives up silently after 60 seconds, so the assert that follows reports the
     * failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun orderDetailsShowTheTripAndTheTicketsOpenTheBarcodes() {
        // The ticket links passenger p1 to step seg1, the same step id that is later passed to the
        // ticket handler.
        val order = JsonUtil.fromJson("""{"serverUid":"srv-1","pnrReferences":["ABC123"],"passengers":[{"id":"p1","firstname":"Ana","lastname":"Lis"}],
            "mtickets":[{"passengerID":"p1","segmentsID":["seg1"],"tcnNumber":"TCN1","barcode":{"data":"ABC123-TCN1"}}],
            "outwardItinerary":{"origin":{"uic":"87686006","label":"Paris"},"destination":{"uic":"87723197","label":"Lyon"},
            "departureDate":"2030-01-10T10:00:00.000+01:00","arrivalDate":"2030-01-10T12:00:00.000+01:00","duration":120,
            "itinerarySteps":[{"id":"seg1","type":"TRANSPORTATION","origin":{"uic":"87686006","label":"Paris"},"destination":{"uic":"87723197","label":"Lyon"},
            "departureDate":"2030-01-10T10:00:00.000+01:00","arrivalDate":"2030-01-10T12:00:00.000+01:00","duration":120,
            "transportationInfo":{"type":"TGV","number":"6601"}}]}}""", UserOrder::class.java)
        OrderBusinessService().updateOrders(listOf(order))
        // single() fails the test unless exactly one card with an order comes back after storing
        // this order.
        val card = ItineraryBusinessService().cardsWithOrder.single() as OrderItineraryCard
        val context = ApplicationProvider.getApplicationContext<Context>()

        // The card's route, as a tap on it in the lists takes
        val details = Robolectric.buildActivity(OrderItineraryDetailsActivity::class.java,
            Intents.showItineraryCard(context, card, true)).setup().get()
        // Matches case-insensitively anywhere in a text, so a label shown upper-cased or inside a
        // longer string still counts.
        val shows = { label: String -> texts(details.window.decorView).any { it.contains(label, ignoreCase = true) } }
        waitFor { shows("Paris") && shows("Lyon") }
        assertTrue(texts(details.window.decorView).toString(), shows("Paris") && shows("Lyon"))

        // The step's ticket button
        val fragment = details.supportFragmentManager.findFragmentById(R.id.iti_details_fragment_placeholder) as OrderItineraryFragment
        fragment.onTicketsPressed(card, "seg1")
        // The started intent is recorded rather than launched; it is then fed to a new activity
        // controller below.
        val started = shadowOf(details).nextStartedActivity
        assertEquals(ShowBarcodeActivity::class.java.name, started.component!!.className)

        val barcodes = Robolectric.buildActivity(ShowBarcodeActivity::class.java, started).setup().get()
        waitFor { texts(barcodes.window.decorView).any { it.contains("Ana Lis") } }
        assertTrue(texts(barcodes.window.decorView).toString(), texts(barcodes.window.decorView).any { it.contains("Ana Lis") })
    }
}
