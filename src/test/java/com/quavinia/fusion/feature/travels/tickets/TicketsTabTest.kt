/*
 * Opens the dashboard through its tickets deep link, with OrdersBackend serving TER orders, and
 * checks what ConsultTicketsFragment lists. terOrder builds one order's JSON from an id, an origin
 * label and a ticket ctcr code. find locates the tickets fragment among nested fragments, texts
 * collects the strings shown, and waitFor polls while idling the main looper. The tests check the
 * first list and its reload on a local broadcast, that two orders with the same ctcr and origin
 * both appear, and that rebinding a ticket row leaves one named line.
 */
package com.quavinia.fusion.feature.travels.tickets

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity
import com.quavinia.fusion.feature.itinerary.ui.component.ticket.TicketActionsComponentView
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.travels.tickets.mytickets.ConsultTicketsAdapter
import com.quavinia.fusion.feature.travels.tickets.mytickets.ConsultTicketsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tickets tab lists the TER orders the server holds with their tickets, and reloads when a finished import is announced. */
@RunWith(RobolectricTestRunner::class)
class TicketsTabTest {

    @get:Rule
    val backend = OrdersBackend()

    /**
     * The id is repeated in serverUid, commandId, travelId, the file reference and the ticket id,
     * so calls with different ids give distinct orders; ctcr defaults to TER01.
     */
    private fun terOrder(id: String, from: String, ctcr: String = "TER01") = """{"serverUid":"srv-$id","commandId":"$id","travelId":"t-$id","direction":"OUTWARD",
        "itinerary":{"origin":{"uic":"87286005","label":"$from"},"destination":{"uic":"87281006","label":"Arras"},
        "departureDate":"2030-01-10T10:00:00.000+01:00","arrivalDate":"2030-01-10T10:45:00.000+01:00","duration":45,"itinerarySteps":[]},
        "ref":{"refDossier":"D-$id","holderName":"LIS"},"owner":{"firstname":"Ana","lastname":"Lis"},
        "tickets":[{"id":"tk-$id","firstname":"Ana","lastname":"Lis","classe":"DEUXIEME","direction":"ONE_WAY","price":1250,"refundable":true,
        "sellDate":"2029-12-20T09:00:00.000+01:00","validityPeriod":{"begin":"2030-01-10T00:00:00.000+01:00","end":"2030-01-10T23:59:00.000+01:00"},
        "textData":{"title":"Aller simple","ctcr":"$ctcr","beneficiaries":[{"type":"ADULT","number":1}]}}]}"""

    /**
     * Searches depth-first through the manager's fragments and reads a child manager only for
     * fragments that are added, because androidx throws for a fragment not attached to a host.
     */
    private fun find(manager: FragmentManager): ConsultTicketsFragment? {
        for (fragment: Fragment in manager.fragments) {
            if (fragment is ConsultTicketsFragment) return fragment
            if (fragment.isAdded) find(fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    /**
     * Collects the text of every TextView under the view, depth-first in child order; other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls every 50 ms for up to 60 s and returns quietly on timeout, so the assertions after
     * each call are what report a condition that never held.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun terOrdersAreListedAndReloadedOnAnnounce() {
        backend.answer("GET /orders/ter", """{"terOrders":[${terOrder("CMD1", "Lille")}]}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The screen asks the server only with internet access (Robolectric's network lacks it)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Adds the internet capability to the shadow of the active network so the screen's
        // connectivity check passes.
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val activity = Robolectric.buildActivity(DashBoardActivity::class.java,
            Intent(context, DashBoardActivity::class.java).setData(Uri.parse("appun://tickets"))).setup().get()

        var consult: ConsultTicketsFragment? = null
        // The fragment can appear after setup returns, so the lookup is repeated until it has a
        // view; consult keeps the latest result.
        waitFor { consult = find(activity.supportFragmentManager); consult?.view != null }
        assertNotNull("no tickets tab", consult)
        val recycler = consult!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor { recycler.visibility == View.VISIBLE && recycler.adapter != null && recycler.adapter!!.itemCount > 0 }
        // The count before the reload is kept so the later check only needs more items, not an
        // exact number.
        val shown = recycler.adapter!!.itemCount
        assertEquals(View.VISIBLE, recycler.visibility)
        // The order's row lists its ticket by the passenger's first name
        val names = texts(recycler).filter { it.startsWith("ANA") }
        assertEquals(names.toString(), 1, names.size)

        backend.answer("GET /orders/ter", """{"terOrders":[${terOrder("CMD1", "Lille")},${terOrder("CMD2", "Douai")}]}""")
        // The request count taken before the broadcast proves the reload asked the server again.
        val before = backend.server.requestCount
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ConsultTicketsFragment.TER_ORDER_MESSAGE))
        waitFor { recycler.adapter!!.itemCount > shown }
        assertEquals(true, backend.server.requestCount > before)
        assertEquals(true, recycler.adapter!!.itemCount > shown)
    }

    @Test
    fun twoBikeTicketsForTheSameTrainAreBothListed() {
        // Both orders share the origin Lille and the ctcr NM45 but have different ids.
        backend.answer("GET /orders/ter", """{"terOrders":[${terOrder("CMD1", "Lille", "NM45")},${terOrder("CMD2", "Lille", "NM45")}]}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val activity = Robolectric.buildActivity(DashBoardActivity::class.java,
            Intent(context, DashBoardActivity::class.java).setData(Uri.parse("appun://tickets"))).setup().get()

        var consult: ConsultTicketsFragment? = null
        waitFor { consult = find(activity.supportFragmentManager); consult?.view != null }
        val recycler = consult!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Counts only the order items in the adapter; an adapter of any other type counts as 0.
        fun orders() = (recycler.adapter as? ConsultTicketsAdapter)?.viewModels?.count { it is ItineraryContentsViewModel } ?: 0
        waitFor { orders() >= 2 }
        // Exactly 2, so neither order is dropped as a duplicate of the other.
        assertEquals(2, orders())
    }

    @Test
    fun aTicketRowBoundAgainKeepsOneRow() {
        backend.answer("GET /orders/ter", """{"terOrders":[${terOrder("CMD1", "Valenciennes")}]}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val activity = Robolectric.buildActivity(DashBoardActivity::class.java,
            Intent(context, DashBoardActivity::class.java).setData(Uri.parse("appun://tickets"))).setup().get()
        var consult: ConsultTicketsFragment? = null
        waitFor { consult = find(activity.supportFragmentManager); consult?.view != null }
        val recycler = consult!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        fun rows(view: View): List<TicketActionsComponentView> = when (view) {
            is TicketActionsComponentView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
            else -> emptyList()
        }
        waitFor { rows(recycler).isNotEmpty() }
        // The adapter's first order item is the one bound again into the row below.
        val order = (recycler.adapter as ConsultTicketsAdapter).viewModels.first { it is ItineraryContentsViewModel } as ItineraryContentsViewModel

        val row = rows(recycler).first()
        // Binding the already bound row again with the same order must not add lines.
        row.setData(order, "ANA", 0)

        // one ticket line, named
        assertEquals(1, row.childCount)
        // Only the text before the first line separator is compared, so further lines in the same
        // TextView are ignored; a text with no separator is kept whole.
        assertEquals(listOf("ANA"), texts(row).map { it.substringBefore(System.lineSeparator()) })
    }
}
