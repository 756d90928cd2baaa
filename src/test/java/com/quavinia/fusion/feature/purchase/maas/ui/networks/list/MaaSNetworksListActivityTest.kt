package com.quavinia.fusion.feature.purchase.maas.ui.networks.list

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.purchase.maas.ui.networks.offers.MaaSOffersNetworkActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MaaS purchase: the networks from the server are listed; picking one opens its offers, read from the server too. */
@RunWith(RobolectricTestRunner::class)
class MaaSNetworksListActivityTest {

    @get:Rule
    val backend = OrdersBackend()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun networkPickedFromTheListShowsItsOffers() {
        backend.answer("GET /transportNetworks", """{"networks":[{"id":"net-1","name":"Tisséo","partner":"TORROLIX",
            "description":"Bus et métro","logoUrl":"http://127.0.0.1/logo.png","legalsConditionUrl":"http://127.0.0.1/legal",
            "termsConditionUrl":"http://127.0.0.1/terms","city":{"name":"Toulouse","location":{"latitude":43.6,"longitude":1.44}}}]}""")
        backend.answer("GET /networks/net-1/products", """{"products":[{"id":"p-1","label":"Ticket 1 h","description":"Un trajet",
            "price":{"amount":180,"currency":"EUR"}},{"id":"p-2","label":"Pass jour","description":"24 h","price":{"amount":650,"currency":"EUR"}}]}""")

        val list = Robolectric.buildActivity(MaaSNetworksListActivity::class.java).setup().get()
        val networks = list.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (networks.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, networks.adapter!!.itemCount)
        laidOut(networks).getChildAt(0).performClick()
        val offersIntent = shadowOf(list).nextStartedActivity
        assertEquals(MaaSOffersNetworkActivity::class.java.name, offersIntent.component!!.className)

        val offers = Robolectric.buildActivity(MaaSOffersNetworkActivity::class.java, offersIntent).setup().get()
        val products = offers.findViewById<RecyclerView>(R.id.torrolix_network_offers_list)
        waitFor { (products.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, products.adapter!!.itemCount)
        assertEquals(View.VISIBLE, offers.findViewById<View>(R.id.torrolix_offers).visibility)
    }
}
