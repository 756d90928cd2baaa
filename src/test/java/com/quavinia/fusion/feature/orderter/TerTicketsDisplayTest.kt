/*
 * The first test hosts the tickets fragment for a parsed order in a bare FragmentActivity. It
 * compares the texts shown with the upper-cased station labels, the localized validity line, the
 * service label and the price. The second test opens the TER details activity for a card holding
 * an order with a command id. It hands the activity a pushed orders message whose first order has
 * no command id, and expects the travel-updated toast.
 */
package com.quavinia.fusion.feature.orderter

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.R
import com.quavinia.fusion.api.client.JsonUtil
import com.quavinia.fusion.api.model.TEROrder
import com.quavinia.fusion.api.model.UserTEROrder
import com.quavinia.fusion.api.model.UserTEROrdersMessage
import com.quavinia.fusion.api.model.UserTEROrdersPayload
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.feature.itinerary.ui.order.TerOrderItineraryDetailsActivity
import androidx.fragment.app.FragmentActivity
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.TerTicketsFragment
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A TER order's ticket shows its route, its validity as the TER ticket rules word it, and its services. */
@RunWith(RobolectricTestRunner::class)
class TerTicketsDisplayTest {

    /**
     * Gathers every TextView's text below the view, depth first; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun ticketShowsRouteAndValidity() {
        val order = JsonUtil.fromJson("""{"commandId":"CMD1","travelId":"T1","direction":"OUTWARD",
            "itinerary":{"origin":{"uic":"87286005","label":"Lille"},"destination":{"uic":"87281006","label":"Arras"},
            "departureDate":"2030-01-10T10:00:00.000+01:00","arrivalDate":"2030-01-10T10:45:00.000+01:00","duration":45,"itinerarySteps":[]},
            "tickets":[{"id":"tk-1","firstname":"Ana","lastname":"Lis","classe":"DEUXIEME","direction":"ONE_WAY","price":1250,
            "sellDate":"2029-12-20T09:00:00.000+01:00","validityPeriod":{"begin":"2030-01-10T00:00:00.000+01:00"},
            "textData":{"title":"Aller simple","beneficiaries":[{"type":"ADULT","number":1}],
            "secondaryServices":[{"label":"Vélo à bord"}]}}]}""", TEROrder::class.java)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // TerTicketsActivity (itinerary part) needs a theme with an action bar; its fragment is hosted here.
        val host = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme has to be set before setup creates the activity and inflates its views.
        host.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = host.setup().get()
        // commitNow attaches the fragment synchronously, and the idle runs work posted to the main
        // looper before the texts are read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TerTicketsFragment.newInstance(order)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(activity.findViewById(android.R.id.content))
        // Built the way the screen is expected to word it: the validity begin is formatted with
        // the app's date pattern and put into the departure string, so the check follows the
        // resources' locale.
        val validity = context.getString(R.string.Ter_Ticket_Departure_On,
            order.tickets[0].validityPeriod.begin.toString(context.getString(R.string.birth_date_format)))
        // The price 1250 is expected as 12.50 with the default locale's decimal separator, for
        // example 12,50 where the separator is a comma.
        assertTrue(shown.toString(), shown.containsAll(listOf("LILLE", "ARRAS", validity, "Vélo à bord", "12.50".replace('.', java.text.DecimalFormatSymbols.getInstance().decimalSeparator))))
    }

    @Test
    fun anOrdersPushWithAnOrderWithoutCommandIdStillUpdatesTheOpenOrder() {
        // When the command id is null, its key is left out of the JSON entirely rather than sent
        // as null.
        fun order(commandId: String?) = JsonUtil.fromJson("""{${if (commandId == null) "" else "\"commandId\":\"$commandId\","}"travelId":"T1","direction":"OUTWARD",
            "itinerary":{"origin":{"uic":"87286005","label":"Lille"},"destination":{"uic":"87281006","label":"Arras"},
            "departureDate":"2030-01-10T10:00:00.000+01:00","arrivalDate":"2030-01-10T10:45:00.000+01:00","duration":45,"itinerarySteps":[]},
            "tickets":[]}""", UserTEROrder::class.java)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val card = TerOrderItineraryCard(1L, "srv-1", DateTime.now())
        card.setOrder(order("CMD1"))
        val details = Robolectric.buildActivity(TerOrderItineraryDetailsActivity::class.java,
            TerOrderItineraryDetailsActivity.navigate(context, card)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the pushed list holds another order that has no command id yet, then the open one
        val message = UserTEROrdersMessage()
        message.payload = UserTEROrdersPayload()
        message.payload.orders = listOf(order(null), order("CMD1"))
        // Called directly with the message, as when a push is processed. The order without a
        // command id comes first, so handling must get past it to reach the open order.
        details.afterMessageProcessed(message)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.Itinerary_Travel_Updated), ShadowToast.getTextOfLatestToast())
    }
}
