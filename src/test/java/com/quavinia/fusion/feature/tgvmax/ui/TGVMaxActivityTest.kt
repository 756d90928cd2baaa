/*
 * Drives TGVMaxActivity with the redirection URL that a card login returns. When the URL fragment
 * holds tokens, the screen posts them to the stubbed register endpoint, and the test polls a
 * TGVmaxBusinessService until it reports the card connected. The test then checks the saved
 * account number and the info panel. When the fragment holds an error, no reply is registered and
 * the screen must show its error message and a wired retry button.
 */
package com.quavinia.fusion.feature.tgvmax.ui

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.order.OrdersBackend
import com.quavinia.fusion.feature.tgvmax.business.TGVmaxBusinessService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The card login's redirection carries the tokens; they register the card, which is then kept and shown; without them the error shows with its retry. */
@RunWith(RobolectricTestRunner::class)
class TGVMaxActivityTest {

    @get:Rule
    val backend = OrdersBackend()

    @Test
    fun redirectionTokensRegisterTheCard() {
        // The reply is registered before the screen starts, because take reads the register
        // request straight after setup.
        backend.answer("POST /happycard/register", """{"happyCardInformation":{"firstName":"Ana","lastName":"Lis",
            "accountNumber":"HC-42","futurTravelCount":2,"status":"OK",
            "validityBeginningDate":"2026-09-01T00:00:00.000+02:00"}}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The tokens travel in the fragment after #, as access_token and refresh_token pairs.
        val activity = Robolectric.buildActivity(TGVMaxActivity::class.java,
            TGVMaxActivity.navigate(context, "appun://tgvmax#access_token=acc-1&refresh_token=ref-1")).setup().get()

        val body = backend.take("/happycard/register").body.readUtf8()
        // The body is passed as the assert message, so a failure prints what was sent.
        assertTrue(body, body.contains("acc-1") && body.contains("ref-1"))
        // The assertions read a separate service instance, not the screen's, so they pass only
        // once the card is stored where any instance can read it.
        val service = TGVmaxBusinessService()
        // The loop polls every 20 ms for at most 60 s and runs main-looper tasks each time, so the
        // save can complete.
        val deadline = System.currentTimeMillis() + 60000
        while (!service.isTGVmaxConnected && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("HC-42", service.tgVmaxInformation?.accountNumber)
        // The info panel must be visible once the card is registered.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tgvmax_content_info).visibility)
    }

    @Test
    fun aLoginWithoutTokensShowsTheErrorAndItsRetry() {
        val activity = Robolectric.buildActivity(TGVMaxActivity::class.java, TGVMaxActivity.navigate(
            ApplicationProvider.getApplicationContext(), "appun://tgvmax#error=access_denied")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // isShown needs the view and every ancestor to be visible, which is stricter than reading
        // its own visibility.
        assertTrue(activity.findViewById<View>(R.id.tgvmax_message_error).isShown)
        val retry = activity.findViewById<View>(R.id.tgvmax_button_retry)
        // The retry button must be both on screen and wired to a click listener.
        assertTrue(retry.isShown && retry.hasOnClickListeners())
    }
}
