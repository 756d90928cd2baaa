/*
 * Drives the MaaS purchase screens end to end under Robolectric against the OrdersBackend rule,
 * which is given the answer for each request before the screen that needs it. A 500 on the network
 * list first shows the generic error popup, whose close button finishes the activity. Then one
 * network and two products are served. Clicking the network row starts MaaSOffersNetworkActivity,
 * which the test builds from the captured intent. Clicking a product opens the quantity bottom
 * sheet, validating it leads to the payment dialog, and that dialog's validate button posts the
 * order.
 */
package com.quavinia.fusion.feature.purchase.maas.ui.networks.list

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.dialog.PopupDialog
import com.quavinia.fusion.feature.maas.purchase.PurchaseInteractor
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.purchase.maas.ui.networks.offers.MaaSOffersNetworkActivity
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * MaaS purchase: a failed load shows the error popup; the networks from the server are listed; picking one opens its
 * offers; an offer's quantity step leads to the payment sheet, whose validation sends the order.
 */
@RunWith(RobolectricTestRunner::class)
class MaaSNetworksListActivityTest {

    @get:Rule
    val backend = OrdersBackend()

    /**
     * Polls the condition every 20 ms, idling the main looper each time so posted results reach
     * the views. After 60 seconds it returns without error, leaving the next assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * A RecyclerView creates its child views only during layout, so measuring and laying it out at
     * 1080 by 1920 pixels makes rows exist before getChildAt is called.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Finds a dialog fragment by tag and returns its content view, or null while the fragment or
     * its view is absent, which lets waitFor poll on it.
     */
    private fun dialogView(activity: MaaSOffersNetworkActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view

    @Test
    fun networkPickedFromTheListShowsItsOffersAndAnOfferIsOrdered() {
        backend.answer("GET /transportNetworks", MockResponse().setResponseCode(500))
        val failed = Robolectric.buildActivity(MaaSNetworksListActivity::class.java).setup().get()
        // The popup comes only after the failed load returns, so the test waits for it rather than
        // reading it at once.
        waitFor { ShadowDialog.getLatestDialog() is PopupDialog }
        val popup = ShadowDialog.getLatestDialog()
        assertEquals(failed.getString(R.string.errors_generic), popup.findViewById<TextView>(R.id.dialog_popup_title).text.toString())
        assertEquals(View.GONE, popup.findViewById<View>(R.id.dialog_popup_description).visibility)
        popup.findViewById<View>(R.id.dialog_popup_accessibility_close_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the close click is processed, the screen is finishing.
        assertTrue(failed.isFinishing)

        backend.answer("GET /transportNetworks", """{"networks":[{"id":"net-1","name":"Tisséo","partner":"TORROLIX",
            "description":"Bus et métro","logoUrl":"http://127.0.0.1/logo.png","legalsConditionUrl":"http://127.0.0.1/legal",
            "termsConditionUrl":"http://127.0.0.1/terms","city":{"name":"Toulouse","location":{"latitude":43.6,"longitude":1.44}}}]}""")
        backend.answer("GET /networks/net-1/products", """{"products":[{"id":"p-1","label":"Ticket 1 h","description":"Un trajet",
            "price":{"amount":180,"currency":"EUR"}},{"id":"p-2","label":"Pass jour","description":"24 h","price":{"amount":650,"currency":"EUR"}}]}""")

        val list = Robolectric.buildActivity(MaaSNetworksListActivity::class.java).setup().get()
        val networks = list.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (networks.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, networks.adapter!!.itemCount)
        // The click's activity start is recorded rather than performed, so the offers screen is
        // built by hand from that intent.
        laidOut(networks).getChildAt(0).performClick()
        val offersIntent = shadowOf(list).nextStartedActivity
        assertEquals(MaaSOffersNetworkActivity::class.java.name, offersIntent.component!!.className)

        val offers = Robolectric.buildActivity(MaaSOffersNetworkActivity::class.java, offersIntent).setup().get()
        val products = offers.findViewById<RecyclerView>(R.id.torrolix_network_offers_list)
        waitFor { (products.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, products.adapter!!.itemCount)
        assertEquals(View.VISIBLE, offers.findViewById<View>(R.id.torrolix_offers).visibility)

        // The customer and order answers are set before the product click, because the later steps
        // fetch the customer and its card and then post the order.
        backend.answer("GET /users/maas", """{"creditCards":[{"cardId":"card-1","expirationDate":"2030-12-31T00:00:00.000Z",
            "hint":"XXXXXXXXXXXX4242","type":"VISA"}],"customer":{"email":"a@b.fr","firstName":"Ana","lastName":"Lis",
            "phoneNumber":"+33600000000","id":"c-1","status":"VALID","addressDetails":{"address":"1 rue Alsace","city":"Toulouse",
            "country":"FR","postalCode":"31000"}}}""")
        backend.answer("POST /orders/maas", """{"id":"order-1","status":"CREATED"}""")
        laidOut(products).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val quantities = dialogView(offers, MaaSOffersNetworkActivity.TAG_BOTTOM_SHEET)!!
        // Picks the row at index 1 of the quantity selector; the order body below expects quantity
        // 2 for p-1, the first product clicked.
        laidOut(quantities.findViewById(R.id.quantity_selector_recyclerview)).getChildAt(1).performClick()
        quantities.findViewById<View>(R.id.maas_offer_quantity_validate_btn).performClick()

        val tag = PurchaseInteractor.DialogTag.PAYMENT_DIALOG_TAG.name
        waitFor { dialogView(offers, tag)?.findViewById<TextView>(R.id.maas_product_detail_name_tv)?.text?.isNotEmpty() == true }
        assertEquals("Ticket 1 h", dialogView(offers, tag)!!.findViewById<TextView>(R.id.maas_product_detail_name_tv).text.toString())
        // Advances two seconds of main looper time, so delayed work in the payment dialog runs
        // before its validate button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialogView(offers, tag)!!.findViewById<View>(R.id.maas_payment_validate_btn).performClick()
        val order = backend.take("/orders/maas").body.readUtf8()
        // The body must hold the card from the customer answer, the picked network and the first
        // product with quantity 2.
        assertTrue(order, order.contains("\"cardId\":\"card-1\"") && order.contains("\"networkId\":\"net-1\"")
            && order.contains("{\"id\":\"p-1\",\"quantity\":2}"))
    }
}
