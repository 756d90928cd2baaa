/*
 * Checks the ride purchase path from the itinerary results. OrdersBackend answers the user profile
 * with one saved card and answers the order creation call. The result list fragment is then handed
 * a ride quotation, and the payment dialog it opens is polled until it shows a card number. The
 * test checks the destination line, clicks validate, and searches the posted order body for the
 * quotation's search and proposal ids and the card id.
 */
package com.quavinia.fusion.feature.itinerary.ui.result

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.feature.maas.purchase.PurchaseInteractor
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import java.time.Duration
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.models.VTCType
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A ride proposal picked in the itinerary results opens the payment sheet, whose validation sends the quotation's order. */
@RunWith(RobolectricTestRunner::class)
class ItineraryVtcPurchaseTest {

    @get:Rule
    val backend = OrdersBackend()

    /**
     * All places share the same coordinates; only the label differs.
     */
    private fun place(label: String) = AutocompleteProposal().apply { this.label = label; type = "TRAIN_STATION"; latitude = 48.8; longitude = 2.3 }

    @Test
    fun rideProposalIsPaidFromThePaymentSheet() {
        // The profile lists a single card, so card-1 is the card the sheet shows and the order is
        // expected to carry.
        backend.answer("GET /users/maas", """{"creditCards":[{"cardId":"card-1","expirationDate":"2030-12-31T00:00:00.000Z",
            "hint":"XXXXXXXXXXXX4242","type":"VISA"}],"customer":{"email":"a@b.fr","firstName":"Ana","lastName":"Lis",
            "phoneNumber":"+33600000000","id":"c-1","status":"VALID","addressDetails":{"address":"1 rue Alsace","city":"Paris",
            "country":"FR","postalCode":"75012"}}}""")
        backend.answer("POST /orders/maas", """{"id":"order-9","status":"CREATED"}""")
        val activity = Robolectric.buildActivity(ItinerarySearchActivity::class.java, ItinerarySearchActivity.navigate(
            ApplicationProvider.getApplicationContext(), place("Paris"), place("Gare de Lyon"), LocalDateTime.now().plusDays(1),
            SearchType.DEPARTURE, null)).setup().get()
        val results = activity.supportFragmentManager.findFragmentByTag("TAG_RESULT_LIST") as ItineraryResultListFragment
        // The first two arguments, search-1 and proposal-1, are the ids later looked for in the
        // order body; the destination given here is the text checked on the sheet.
        results.onOrderProposalClick(MaasOrder.MaasQuotationOrder.VtcMaasOrder("search-1", "proposal-1", 2500, "http://127.0.0.1/cgv",
            "Paris", "Gare de Lyon", "UBER", "UBER", null, VTCType.BERLINE), null, false)

        // The dialog is looked up again on each call, since it is absent until shown and its view
        // comes later.
        val sheet = { (activity.supportFragmentManager.findFragmentByTag(PurchaseInteractor.DialogTag.PAYMENT_DIALOG_TAG.name) as DialogFragment?)?.view }
        // A 60-second deadline with 20 ms sleeps gives at most about 3000 passes, each of which
        // drains the main looper.
        val deadline = System.currentTimeMillis() + 60000
        while (sheet()?.findViewById<TextView>(R.id.maas_payment_card_number_tv)?.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Gare de Lyon", sheet()!!.findViewById<TextView>(R.id.maas_payment_itinerary_description2_tv).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        sheet()!!.findViewById<View>(R.id.maas_payment_validate_btn).performClick()
        // take returns the request sent to /orders/maas, and its body is matched as plain text for
        // the three ids.
        val order = backend.take("/orders/maas").body.readUtf8()
        assertTrue(order, order.contains("\"searchId\":\"search-1\"") && order.contains("\"purchaseId\":\"proposal-1\"")
            && order.contains("\"cardId\":\"card-1\""))
    }
}
