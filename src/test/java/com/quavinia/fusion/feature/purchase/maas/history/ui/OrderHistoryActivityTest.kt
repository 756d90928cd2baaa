/*
 * Launches OrderHistoryActivity under Robolectric with the OrdersBackend rule answering GET
 * /orders/maas with two orders, then checks the request and the rendered list. The list fills
 * asynchronously, so the test polls until the adapter has items or a minute passes. It then
 * expects both orders shown and the empty view hidden.
 */
package com.quavinia.fusion.feature.purchase.maas.history.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.order.OrdersBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The MaaS order history lists the orders the server holds for the customer. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryActivityTest {

    @get:Rule
    val backend = OrdersBackend()

    @Test
    fun ordersOfTheCustomerAreListed() {
        backend.answer("GET /orders/maas", """{"orders":[{"id":"order-1","status":"COMPLETED","partner":"UBER"},
            {"id":"order-2","status":"CANCELLED"}]}""")
        val activity = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()

        val request = backend.take("/orders/maas")
        assertEquals("GET", request.method)
        // The request must mark guest mode in the maas_mode header.
        assertEquals("GUEST", request.getHeader("maas_mode"))
        val list = activity.findViewById<RecyclerView>(R.id.order_history_recyclerview)
        val deadline = System.currentTimeMillis() + 60000
        // Each pass sleeps 20 ms so background work can post its result, then idles the main
        // looper to run it. The 60-second deadline bounds a load that never arrives, leaving the
        // count assertion to fail.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.order_history_empty_view).visibility)
    }
}
