/*
 * Drives the screen for a ride in progress with an order parsed from the same JSON that
 * OrdersBackend serves. It checks the driver and vehicle shown, the cancel flow and the comment
 * sheet. The cancel test calls onOrderCancelled directly, reads the POST body the backend
 * recorded, and then polls started intents until the cancel screen appears. The sheet test shows
 * VtcCancellationCommentFragment over the activity with a listener that captures the reason
 * submitted.
 */
package com.quavinia.fusion.feature.travels.inprogress

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.purchase.maas.ui.MaasCancelActivity
import com.quavinia.fusion.feature.travels.cancellation.VtcCancellationCommentFragment
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.infrastructure.Serializer
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.MaasVTCCancelReason
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A ride in progress shows its driver; the rider's cancellation is sent and the cancel screen follows. */
@RunWith(RobolectricTestRunner::class)
class VtcInProgressActivityTest {

    @get:Rule
    val backend = OrdersBackend()

    /**
     * cancellable true is what the visible cancel button is checked against; the same text is
     * served for GET and also parsed locally.
     */
    private val ride = """{"id":"order-9","status":"IN_PROGRESS","cancellable":true,"itinerary":{"vtcInfo":{"status":"DRIVER_ON_WAY",
        "driver":{"firstName":"Karim","phoneNumber":"+33600000001"},"vehicle":{"description":"Berline","licensePlate":"AB-123-CD"}}}}"""

    @Test
    fun rideShowsTheDriverAndCancelGoesToTheCancelScreen() {
        backend.answer("GET /orders/maas/order-9", ride)
        // 204 gives the cancel call a success with an empty body.
        backend.answer("POST /orders/maas/order-9/cancel", MockResponse().setResponseCode(204))
        val context = ApplicationProvider.getApplicationContext<Context>()
        // fromJson returns a nullable result, and !! fails the test at once if it is null.
        val order = Serializer.moshi.adapter(MaasOrderResponse::class.java).fromJson(ride)!!
        val activity = Robolectric.buildActivity(VtcInProgressActivity::class.java,
            VtcInProgressActivity.navigate(context, order)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Karim", activity.findViewById<TextView>(R.id.vtc_in_progress_driver_name).text.toString())
        // The car line is the vehicle description and licence plate joined by " - ".
        assertEquals("Berline - AB-123-CD", activity.findViewById<TextView>(R.id.vtc_in_progress_car).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.vtc_in_progress_cancel).visibility)

        // The resource ids are 0 here; the comment "trop long" is what the recorded request body
        // is searched for.
        activity.onOrderCancelled(VtcCancelReason.VtcCancelReasonCustom(0, 0, 0, MaasVTCCancelReason.OTHER_USER_REASON, "trop long"))
        val body = backend.take("/orders/maas/order-9/cancel").body.readUtf8()
        assertTrue(body, body.contains("\"comment\":\"trop long\""))
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 60000
        // Polls every 20 ms for up to 60 s and idles the main looper on each pass.
        // generateSequence drains queued intents until nextStartedActivity yields null and keeps
        // the first one for MaasCancelActivity; any others drained in that pass are dropped.
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == MaasCancelActivity::class.java.name }
        }
        assertEquals(MaasCancelActivity::class.java.name, started?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCommentSheetSendsTheCommentTheReasonAlreadyHas() {
        backend.answer("GET /orders/maas/order-9", ride)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val order = Serializer.moshi.adapter(MaasOrderResponse::class.java).fromJson(ride)!!
        val activity = Robolectric.buildActivity(VtcInProgressActivity::class.java,
            VtcInProgressActivity.navigate(context, order)).setup().get()
        var chosen: VtcCancelReason? = null
        // The reason already holds the comment "trop long", and the sheet is submitted without any
        // typing.
        val sheet = VtcCancellationCommentFragment.newInstance(VtcCancelReason.VtcCancelReasonCustom(R.string.maas_vtc_other_user_reason,
            R.string.maas_vtc_reasons_category_1_title, R.string.maas_vtc_other_user_reason_placeholder, MaasVTCCancelReason.OTHER_USER_REASON, "trop long"))
        // The listener records the reason the sheet reports on submit.
        sheet.listener = object : VtcCancellationCommentFragment.Listener {
            override fun selectReason(reason: VtcCancelReason) { chosen = reason }
        }
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        sheet.requireView().findViewById<View>(R.id.vtc_cancellation_submitButton).performClick()
        // Moving the main looper clock on by one second runs delayed work posted after the click
        // before the captured reason is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("trop long", (chosen as VtcCancelReason.VtcCancelReasonCustom).comment)
    }
}
