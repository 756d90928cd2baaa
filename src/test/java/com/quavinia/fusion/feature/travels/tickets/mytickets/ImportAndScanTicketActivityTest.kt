/*
 * Drives the ticket import-and-scan activity under Robolectric against a scripted orders backend.
 * The first test opens the import tab, types a reference in lower case and a passenger name, and
 * confirms. It then checks the request body the backend received and waits for the order details
 * screen to start. Finally it checks that the order was stored and the import screen is finishing.
 * The second test opens the scan tab, recreates the activity, and checks that the tab layout and
 * pager come back with two entries each and the same selected position.
 */
package com.quavinia.fusion.feature.travels.tickets.mytickets

import android.content.Context
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryDetailsActivity
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A ticket imported by reference and name: the order comes from the server, is stored, and its details open. */
@RunWith(RobolectricTestRunner::class)
class ImportAndScanTicketActivityTest {

    /**
     * JUnit rule shared by the test: answers are scripted and recorded requests are taken through
     * this instance. The get target puts the annotation on the getter, as JUnit needs a public
     * member and the Kotlin backing field is private.
     */
    @get:Rule
    val backend = OrdersBackend()

    @Test
    fun referenceAndNameImportTheOrderAndOpenItsDetails() {
        // The single order in the answer carries srv-1 and ABC123, the two values checked below:
        // the details extra must hold srv-1 and the store must find the order under ABC123.
        backend.answer("PUT /travel/importOrder", """{"orders":[{"serverUid":"srv-1","pnrReferences":["ABC123"],
            "outwardItinerary":{"origin":{"uic":"87686006","label":"Paris"},"destination":{"uic":"87723197","label":"Lyon"},
            "departureDate":"2030-01-10T10:00:00.000+01:00","arrivalDate":"2030-01-10T12:00:00.000+01:00","duration":120,"itinerarySteps":[]}}]}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val controller = Robolectric.buildActivity(ImportAndScanTicketActivity::class.java,
            ImportAndScanTicketActivity.navigate(context, ImportAndScanTicketActivity.IMPORT_TAB_INDEX)).setup()
        val activity = controller.get()
        // Typed in lower case while the body check expects ABC123, so the screen must upper-case
        // the reference before sending it.
        activity.findViewById<EditText>(R.id.SearchTicket_PnrRef).setText("abc123")
        activity.findViewById<EditText>(R.id.SearchTicket_PassengerName).setText("DUPONT")
        activity.findViewById<android.view.View>(R.id.buttonConfirmImport).performClick()

        val request = backend.take("/travel/importOrder")
        val body = request.body.readUtf8()
        // The whole body is the assertion message, so a failure shows exactly what was sent.
        assertTrue(body, body.contains("\"reference\":\"ABC123\"") && body.contains("\"name\":\"DUPONT\""))

        // The details screen is started asynchronously, so this loop sleeps, drains the main
        // looper and polls the started-activity queue until something starts or 60000 ms pass.
        val deadline = System.currentTimeMillis() + 60000
        var started = shadowOf(activity).nextStartedActivity
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
        }
        assertNotNull("no details screen", started)
        assertEquals(OrderItineraryDetailsActivity::class.java.name, started.component!!.className)
        val card = started.getParcelableExtra<OrderItineraryCard>("EXTRA_ORDER")!!
        assertEquals("srv-1", card.serverId)
        // A fresh business service finding the card by the upper-cased reference shows the order
        // was persisted, not just passed in the intent.
        assertNotNull(OrderBusinessService().getOrderItineraryCardFromPNR("ABC123"))
        assertTrue(activity.isFinishing)
    }

    /** The screen is recreated on the scan tab, as on a rotation: its two tabs and their pages are back, on the same tab. */
    @Test
    fun theTabsAndPagesAreBackAfterTheScreenIsRecreated() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val controller = Robolectric.buildActivity(ImportAndScanTicketActivity::class.java,
            ImportAndScanTicketActivity.navigate(context, ImportAndScanTicketActivity.SCAN_TAB_INDEX)).setup()

        // recreate runs the destroy and create cycle with saved state, as on a rotation; idling
        // the looper lets posted fragment and pager work finish before the views are read.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // Read after recreate, because the controller then holds the new activity instance.
        val activity = controller.get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout_ticket)
        val pager = activity.findViewById<ViewPager>(R.id.viewpager_ticket)
        assertEquals(2, tabs.tabCount)
        assertEquals(2, pager.adapter?.count)
        assertEquals(ImportAndScanTicketActivity.SCAN_TAB_INDEX, pager.currentItem)
        assertEquals(ImportAndScanTicketActivity.SCAN_TAB_INDEX, tabs.selectedTabPosition)
    }
}
