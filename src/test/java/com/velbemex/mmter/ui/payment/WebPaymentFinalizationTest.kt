package com.velbemex.mmter.ui.payment

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.model.Owner
import com.velbemex.mmter.ui.common.MmtAppDataInitializer
import com.velbemex.mmter.ui.common.Ter
import com.velbemex.mmter.ui.common.utils.ImplicitIntents
import com.velbemex.mmter.utils.di.MmtApplicationComponent
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Job 7 (payment to finalisation): the payment page calls back, the paid order is materialised, the result screen opens and the app gets ORDER_FINALIZED. */
@RunWith(RobolectricTestRunner::class)
class WebPaymentFinalizationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val requests = CopyOnWriteArrayList<String>()
    private val order = """{"id":"O1","referenceCommande":"REF1","nomReference":"MARTIN","items":[],"etat":"%s"}"""
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add("${request.method} ${request.path}")
                return when ("${request.method} ${request.path}") {
                    "GET /v2/commandes/O1" -> MockResponse().setBody(order.format("PAYE"))
                    "POST /v2/commandes/O1/materialisation/digitalise" ->
                        MockResponse().setBody("""{"commande":${order.format("VALIDE")},"informationsTitres":[]}""")
                    "GET /v2/paiements/P1" -> MockResponse().setBody("""{"idPaiement":"P1","etatPaiement":"VALIDE"}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aPaidOrderIsMaterialisedAndTheAppIsTold() {
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        Ter.init(app)
        val session = MmtApplicationComponent.getInstance(app).sessionManagerProvider()
        // The ticket-sale screens start a session first (TerActivity); the basket saved the payment id.
        MmtAppDataInitializer.initAppData(session)
        session.savePayment("P1")
        val finalized = CopyOnWriteArrayList<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { finalized.add(intent) }
        }, IntentFilter(ImplicitIntents.finalizedOrderEvent(app)))
        val input = WebPaymentActivity.Input.builder().urlIhmPayment(server.url("/page").toString()).orderId("O1")
            .isNfc(false).titulaire(Owner("marie@example.org")).build()
        val payment = Robolectric.buildActivity(WebPaymentActivity::class.java, WebPaymentActivity.intent(app, input)).setup().get()

        val page = payment.findViewById<WebView>(R.id.tv_payment_webview)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "http://shop.example/payment/callback")
        var next: Intent? = null
        repeat(2400) {
            if (next == null) { shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(payment).nextStartedActivity; Thread.sleep(25) }
        }

        assertNotNull("requests: $requests, connections: ${server.requestCount}", next)
        assertEquals("com.velbemex.mmter.ui.finalization.FinalizationResultActivity", next!!.component?.className)
        val output = finalized.single().getSerializableExtra(ImplicitIntents.Output::class.java.name) as ImplicitIntents.Output
        assertEquals("REF1", output.reference)
        assertEquals(listOf("GET /v2/commandes/O1", "POST /v2/commandes/O1/materialisation/digitalise", "GET /v2/paiements/P1"), requests)
    }
}
