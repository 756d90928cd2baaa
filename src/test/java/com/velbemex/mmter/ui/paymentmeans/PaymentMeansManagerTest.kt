/*
 * Checks the basket's payment means menu against a MockWebServer that lists one saved card and
 * accepts its deletion. The test points the SDK at the server, opens the basket and follows the
 * menu item to PaymentMeansActivity. It waits for the list to load and lays out the RecyclerView
 * so its first row exists, then checks that row's texts. It then deletes the card through the
 * confirmation dialog, and the recorded request lines must show list, delete, then list again.
 */
package com.velbemex.mmter.ui.paymentmeans

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.velbemex.mmter.R
import com.velbemex.mmter.ui.basket.BasketActivity
import com.velbemex.mmter.ui.common.MmtAppDataInitializer
import com.velbemex.mmter.ui.common.Ter
import com.velbemex.mmter.utils.di.MmtApplicationComponent
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

/** Job 8: the basket's payment means menu lists the saved cards of the MPD server and deletes one. */
@RunWith(RobolectricTestRunner::class)
class PaymentMeansManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Filled from the server's thread and read on the main thread, hence the thread-safe list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only the method and path are recorded; request bodies are not read.
                requests.add("${request.method} ${request.path}")
                return when ("${request.method} ${request.path}") {
                    "GET /v2/paiement/moyenspaiement" -> MockResponse().setBody("""{"moyensPaiement":[{"idMoyenPaiement":"PM1",
                        "dateExpiration":"202407","numeroPorteurTronque":"XXXX XXXX XXXX 1234","libelleTypeCarte":"VISA"}]}""")
                    "DELETE /v2/paiement/moyenspaiement/PM1" -> MockResponse().setResponseCode(204)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Port 0 lets the system pick a free loopback port.
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stop() = server.shutdown()

    private fun waitFor(done: () -> Boolean) {
        // Runs up to 2400 rounds of idle plus 25 ms sleep and stops working once done is true; it
        // never fails itself, so the assertion after it reports a timeout.
        repeat(2400) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
    }

    @Test
    fun savedCardsAreListedAndDeleted() {
        System.setProperty("mpd.url", server.url("/v2/").toString())
        MpdSettingsRepositoryImpl(app).saveMpdEnvironment(MpdEnv.LOCAL)
        // The server address and LOCAL environment are set before Ter.init, so the SDK's services
        // are built against this server.
        Ter.init(app)
        MmtAppDataInitializer.initAppData(MmtApplicationComponent.getInstance(app).sessionManagerProvider())
        val basket = Robolectric.buildActivity(BasketActivity::class.java, BasketActivity.intent(app, BasketActivity.Input.builder().build())).setup().get()

        shadowOf(basket).clickMenuItem(R.id.action_payment_means)
        // The payment means screen is built from the intent the menu click started.
        val screen = Robolectric.buildActivity(PaymentMeansActivity::class.java, shadowOf(basket).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_payment_means)
        // One card in the server's answer means one item; until the list arrives the adapter has
        // none.
        waitFor { list.adapter?.itemCount == 1 }
        // RecyclerView creates its children only during layout, so it is measured and laid out at
        // a fixed size before getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        // The expiration, sent as six digits of year then month, is expected as month, slash,
        // two-digit year.
        assertEquals(listOf("VISA", "XXXX XXXX XXXX 1234", "07/24"), listOf(R.id.tv_payment_means_card_type,
            R.id.tv_payment_means_card_number, R.id.tv_payment_means_card_expiration_date).map { row.findViewById<TextView>(it).text.toString() })

        row.findViewById<View>(R.id.payment_means_delete).performClick()
        // The delete button opens a confirmation dialog; idling lets the dialog show before its
        // positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only card requests are kept. Three are awaited because the list is read again after the
        // delete.
        val cards = { requests.filter { it.contains("moyenspaiement") } }
        waitFor { cards().size >= 3 }
        assertEquals(listOf("GET /v2/paiement/moyenspaiement", "DELETE /v2/paiement/moyenspaiement/PM1", "GET /v2/paiement/moyenspaiement"), cards())
    }
}
