/*
 * Opens the ticket activity on its scan tab for a given ticket and mode, and feeds a decoded QR
 * value straight into the scan fragment. It then checks that the validation request reaches the
 * backend with that value. The scripted 403 answer must lead the activity to start the validation
 * error screen, which the test waits for by polling.
 */
package com.quavinia.fusion.feature.travels.tickets.mytickets

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.purchase.maas.ui.networks.validation.QrCodeValidationErrorActivity
import okhttp3.mockwebserver.MockResponse
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A MaaS ticket's QR code, once read, is sent for validation; a refusal opens the validation error screen. */
@RunWith(RobolectricTestRunner::class)
class ScanTicketFragmentTest {

    @get:Rule
    val backend = OrdersBackend()

    @Test
    fun refusedValidationOpensTheErrorScreen() {
        // The refusal is a 403 carrying a JSON message and code; the path holds the ticket id p-1
        // given to the TicketModel below.
        backend.answer("POST /tickets/p-1/validate", MockResponse().setResponseCode(403)
            .setBody("""{"message":"already used","code":"TICKET_ALREADY_VALIDATED"}"""))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val ticket = TicketModel("p-1", "Ticket 1 h", "Tisséo", null, "Toulouse", null, null, 1, "QR_CODE", null, DateTime.now())
        val activity = Robolectric.buildActivity(ImportAndScanTicketActivity::class.java,
            ImportAndScanTicketActivity.navigate(context, ScanTicketFragment.Companion.ModeArgs.TORROLIX, ticket,
                ImportAndScanTicketActivity.SCAN_TAB_INDEX)).setup().get()
        // single fails unless exactly one scan fragment is attached, so setup must have built the
        // scan page.
        val scan = activity.supportFragmentManager.fragments.filterIsInstance<ScanTicketFragment>().single()

        // Calls the decode callback directly, with no camera involved; the second argument is
        // null.
        scan.onDataDecoded("QR-1", null)

        val body = backend.take("/tickets/p-1/validate").body.readUtf8()
        assertTrue(body, body.contains("QR-1"))
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 60000
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // Drains every queued started activity on each pass and keeps the first that names the
            // error screen, so activities started earlier do not end the search; generateSequence
            // stops when the queue returns null.
            started = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == QrCodeValidationErrorActivity::class.java.name }
        }
        assertEquals(QrCodeValidationErrorActivity::class.java.name, started?.component?.className)
    }
}
