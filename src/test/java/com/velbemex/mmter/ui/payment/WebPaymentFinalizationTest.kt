/*
 * Drives a card payment from the basket to the finalized order against a local MockWebServer. Its
 * dispatcher answers each known method and path with canned JSON and records every request line
 * with its body. payTheBasketByCard points the SDK at that server, opens the basket and pays, then
 * builds the payment screen from the started intent and follows the page's redirect. The basket
 * flag switches the order read between the basket under construction and the paid order;
 * orderFailures and paymentFails inject errors on the paid-order read and the payment status read.
 * Waiting is a bounded loop of idling the main looper and sleeping, because the network calls
 * complete off the main thread.
 */
package com.velbemex.mmter.ui.payment

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.ui.basket.BasketActivity
import com.velbemex.mmter.ui.common.widget.EditTextLayout
import com.velbemex.mmter.ui.common.MmtAppDataInitializer
import com.velbemex.mmter.ui.common.Ter
import com.velbemex.mmter.ui.common.utils.ImplicitIntents
import com.velbemex.mmter.utils.di.MmtApplicationComponent
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Job 7 (basket to finalisation): the payment page calls back, the paid order is materialised, the result screen opens and the app gets ORDER_FINALIZED. */
@RunWith(RobolectricTestRunner::class)
class WebPaymentFinalizationTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The dispatcher appends from the server's thread while the test reads on the main thread, so
     * the list must be thread-safe.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * %s takes the order state: PAYE for the plain read, VALIDE inside the materialisation answer.
     */
    private val order = """{"id":"O1","referenceCommande":"REF1","nomReference":"MARTIN","items":[],"etat":"%s"}"""
    /**
     * While true, the order read returns basketOrder and never fails; it is cleared once the
     * payment screen takes over.
     */
    private var basket = false
    /** How many order reads after the payment the server answers 503 first. */
    private val orderFailures = java.util.concurrent.atomic.AtomicInteger()
    /** Whether the server answers 500 to the payment status read. */
    private var paymentFails = false
    /**
     * One item whose total and price are both 1250, which is the montant the card initialisation
     * request is expected to send.
     */
    private val basketOrder = """{"id":"O1","etat":"EN_CONSTRUCTION","total":1250,"items":[{"id":"I1","quantite":1,"total":1250,
        "proposition":{"id":"PR1","prix":1250,"voyageurs":[],"offres":[{"id":"F1","classe":"DEUXIEME","prix":1250,"region":"ARA",
        "ordre":1,"type":"X","devis":[{"id":"Q1","restriction":"sans","dateAller":"2027-01-10T08:00:00+01:00","typageProduitCompletAvecSSO":false,"utilisableRetour":false,
        "restrictionHoraire":false}]}]}}]}"""
    private val server: MockWebServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body can be read only once, so it is read here and appended to the recorded
                // line only when non-empty.
                val body = request.body.readUtf8()
                requests.add("${request.method} ${request.path}" + if (body.isEmpty()) "" else " $body")
                // Matching uses the method and the full path. For the paid-order read,
                // getAndDecrement returns the value before decrementing: set to 1, the first read
                // gets 503 and the second is answered; from 0 the counter goes negative and never
                // fails again.
                return when ("${request.method} ${request.path}") {
                    "GET /v2/commandes/O1" -> if (!basket && orderFailures.getAndDecrement() > 0) MockResponse().setResponseCode(503)
                        else MockResponse().setBody(if (basket) basketOrder else order.format("PAYE"))
                    "POST /v2/commandes/O1/email" -> MockResponse().setBody("""{"total":1250}""")
                    "POST /v2/commandes/O1/paiements/carte/initialisation" ->
                        MockResponse().setBody("""{"urlIhmPaiement":"${server.url("/page")}","idPaiement":"P1"}""")
                    "POST /v2/commandes/O1/materialisation/digitalise" ->
                        MockResponse().setBody("""{"commande":${order.format("VALIDE")},"informationsTitres":[]}""")
                    "GET /v2/paiements/P1" -> if (paymentFails) MockResponse().setResponseCode(500) else MockResponse().setBody("""{"idPaiement":"P1","etatPaiement":"VALIDE"}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Port 0 lets the system pick a free port on loopback; server.url then builds addresses on
        // that port.
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stop() = server.shutdown()

    /** Runs the main looper until [from] starts the next screen. */
    private fun next(from: android.app.Activity): Intent? {
        var next: Intent? = null
        // Up to 2400 rounds of idle plus 25 ms sleep, about a minute; once an intent is seen, the
        // remaining rounds do nothing.
        repeat(2400) {
            if (next == null) { shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(from).nextStartedActivity; Thread.sleep(25) }
        }
        // Null when the screen started nothing, left to the caller to assert.
        return next
    }

    /** Job 7: paying the basket sends the e-mail and starts the card payment; the page's return to the address sent finalizes the order. */
    @Test
    fun payingTheBasketByCardFinalizesTheOrder() {
        payTheBasketByCard()
        // After the redirect exactly three requests are expected, in this order: the paid order
        // read, the materialisation, then the payment status.
        assertEquals(listOf("GET /v2/commandes/O1", "POST /v2/commandes/O1/materialisation/digitalise", "GET /v2/paiements/P1"), requests)
    }

    /** A passing server error (503) on reading the paid order: the read is tried again and the order is finalized. */
    @Test
    fun aPassingServerErrorOnTheOrderReadIsRetried() {
        // One 503 on the first paid-order read, so the expected list shows the read twice before
        // the materialisation.
        orderFailures.set(1)
        payTheBasketByCard()
        assertEquals(listOf("GET /v2/commandes/O1", "GET /v2/commandes/O1", "POST /v2/commandes/O1/materialisation/digitalise", "GET /v2/paiements/P1"), requests)
    }

    /** A failed payment status read still ends the wait: the result screen opens and the app gets TECHNIQUE. */
    @Test
    fun aFailedPaymentStatusReadShowsATechnicalIssue() {
        paymentFails = true
        // The 500 on the payment status does not stop finalisation; the broadcast output then
        // reports TECHNIQUE.
        assertEquals(OrderGlobalStatus.TECHNIQUE, payTheBasketByCard().statutGlobal)
    }

    /** Pays the basket by card up to the result screen and the app's ORDER_FINALIZED, which it returns; [requests] then holds those after the payment page. */
    private fun payTheBasketByCard(): ImplicitIntents.Output {
        // Set before anything loads, so the basket screen's first order read gets the basket.
        basket = true
        // The server address goes in the mpd.url property and the LOCAL environment is saved
        // before Ter.init, so the SDK's services are set up against this server.
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        Ter.init(app)
        val session = MmtApplicationComponent.getInstance(app).sessionManagerProvider()
        MmtAppDataInitializer.initAppData(session)
        // The basket loads the order with this id, which is why the dispatcher only knows O1
        // paths.
        session.saveOrderId("O1")
        val errors = CopyOnWriteArrayList<Throwable>()
        // Rx errors are collected instead of escaping, and are printed in the failure message
        // below.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        val finalized = CopyOnWriteArrayList<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { finalized.add(intent) }
        }, IntentFilter(ImplicitIntents.finalizedOrderEvent(app)))
        val activity = Robolectric.buildActivity(BasketActivity::class.java, BasketActivity.intent(app, BasketActivity.Input.builder().build())).setup().get()
        // The pay button's text stays empty until the basket has loaded, so the loop waits for it
        // before filling the form.
        repeat(2400) { if (activity.findViewById<TextView>(R.id.btn_basket_pay).text.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }

        activity.findViewById<EditTextLayout>(R.id.etl_payment_summary_email).editText!!.setText("marie@example.org")
        activity.findViewById<View>(R.id.btn_basket_pay).performClick()
        val pay = next(activity)

        // The message carries the requests and collected errors, so a failure shows where the flow
        // stopped.
        assertEquals("requests: $requests, errors: $errors", WebPaymentActivity::class.java.name, pay?.component?.className)
        // The first two requests are the order read and the e-mail, sent with the address typed
        // above.
        assertEquals(listOf("GET /v2/commandes/O1", "POST /v2/commandes/O1/email {\"email\":\"marie@example.org\"}"), requests.take(2))
        assertTrue(requests[2], requests[2].startsWith("POST /v2/commandes/O1/paiements/carte/initialisation {\"montant\":1250,"))
        // The third request is the card initialisation; its urlRedirection value is captured as
        // the address the page will return to.
        val sent = Regex("\"urlRedirection\":\"([^\"]+)\"").find(requests[2])!!.groupValues[1]
        // Clearing the list and the flag here makes every later request and order read belong to
        // the payment phase, which is what the callers assert on.
        requests.clear()
        basket = false
        val payment = Robolectric.buildActivity(WebPaymentActivity::class.java, pay).setup().get()
        val page = payment.findViewById<WebView>(R.id.tv_payment_webview)
        // The payment page redirects to the address the basket sent.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, sent))
        // shouldOverrideUrlLoading returning true means the screen handles the redirect itself; it
        // must then start the next screen.
        val done = next(payment)

        assertNotNull("requests: $requests, connections: ${server.requestCount}", done)
        assertEquals("com.velbemex.mmter.ui.finalization.FinalizationResultActivity", done!!.component?.className)
        // single fails on zero or several broadcasts, so exactly one ORDER_FINALIZED must have
        // arrived; its Output is a Serializable extra keyed by the class name.
        val output = finalized.single().getSerializableExtra(ImplicitIntents.Output::class.java.name) as ImplicitIntents.Output
        assertEquals("REF1", output.reference)
        return output
    }
}
