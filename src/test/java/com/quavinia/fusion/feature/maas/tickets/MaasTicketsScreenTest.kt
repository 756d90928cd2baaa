/*
 * Walks the MaaS purchase history through to a ticket screen under Robolectric, with the backend
 * rule serving a canned order list. Each screen is built from the Intent the previous one started.
 * The test polls until asynchronous loading has filled each screen before clicking or reading it.
 * The final checks read the ticket screen's text views.
 */
package com.quavinia.fusion.feature.maas.tickets

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.MaasTicketsActivity
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.purchase.maas.history.ui.OrderHistoryActivity
import com.quavinia.fusion.feature.purchase.maas.history.ui.OrderHistoryDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A bus order of the MaaS history opens its ticket: barcode number, holder and route. */
@RunWith(RobolectricTestRunner::class)
class MaasTicketsScreenTest {

    /**
     * The rule serves canned answers keyed by HTTP method and path, which the screens' network
     * calls then receive.
     */
    @get:Rule
    val backend = OrdersBackend()

    /**
     * Polls for up to 60 000 ms, sleeping 20 ms and then running queued main-looper work on each
     * pass. On timeout it returns without failing, so the assertions that follow report the
     * problem.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun busOrderOfTheHistoryShowsItsTicket() {
        // The canned history has one completed bus order with a single ticket, a customer, and an
        // itinerary with origin, destination and line.
        backend.answer("GET /orders/maas", """{"orders":[{"id":"order-1","status":"COMPLETED","partner":"BUS_DIRECT",
            "bookingDate":"2030-01-09T09:00:00+01:00","customer":{"firstName":"Ana","lastName":"Lis"},
            "transactions":[{"ticket":"12345678","expirationDate":"2030-01-10T23:00:00+01:00"}],
            "itinerary":{"origin":{"label":"Roissy"},"destination":{"label":"Paris Gare de Lyon"},"transportationInfo":{"line":"BD1"}}}]}""")
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.order_history_recyclerview)
        // Both the adapter's count and a laid-out child are awaited, since clicking child 0 needs
        // a view, not just data.
        waitFor { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        list.getChildAt(0).performClick()
        val detailIntent = shadowOf(history).nextStartedActivity
        assertEquals(OrderHistoryDetailActivity::class.java.name, detailIntent.component!!.className)

        val detail = Robolectric.buildActivity(OrderHistoryDetailActivity::class.java, detailIntent).setup().get()
        val ticketButton = detail.findViewById<View>(R.id.order_history_detail_ticket_button)
        // The ticket button's click listener is awaited, as performClick on a view without one
        // starts nothing.
        waitFor { ticketButton.hasOnClickListeners() }
        ticketButton.performClick()
        val ticketsIntent = shadowOf(detail).nextStartedActivity
        assertEquals(MaasTicketsActivity::class.java.name, ticketsIntent.component!!.className)

        val tickets = Robolectric.buildActivity(MaasTicketsActivity::class.java, ticketsIntent).setup().get()
        val number = tickets.findViewById<TextView>(R.id.maas_ticket_barcode_numbers)
        waitFor { number.text.isNotEmpty() }
        // The ticket "12345678" is shown in groups of four digits, each followed by a space, which
        // gives "1234 5678 " with a trailing space.
        assertEquals("1234 5678 ", number.text.toString())
        assertEquals("Ana Lis", tickets.findViewById<TextView>(R.id.maas_ticket_customer_name).text.toString())
        assertEquals("BD1", tickets.findViewById<TextView>(R.id.maas_ticket_line).text.toString())
        assertEquals("Roissy", tickets.findViewById<TextView>(R.id.maas_ticket_origin).text.toString())
    }
}
