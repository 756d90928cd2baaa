/*
 * Checks the e-mail step of sign-up against a MockWebServer that stands for the account server.
 * Remote config points the account base URL at the server's /connect/ path. The test types an
 * e-mail on the first pager page and taps next. It then checks the account-search request's path,
 * body and Basic authorization header. Because the server answers 404, meaning no account exists,
 * the pager must move on to the name step.
 */
package com.quavinia.fusion.feature.connect.ui.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavinia.fusion.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConnectSignUpActivityTest {

    /**
     * As a JUnit rule, the server starts before the test and shuts down after it, so its URL is
     * valid inside the test.
     */
    @get:Rule
    val server = MockWebServer()

    @Test
    fun emailWithoutAccountGoesOnToTheNameStep() {
        FirebaseRemoteConfig.getInstance().apply {
            // The trailing slash matters: the search path is resolved under /connect/, which gives
            // the path asserted below.
            putRemoteValue("connect_base_url", server.url("/connect/").toString())
            putRemoteValue("connect_clientId", "client")
            putRemoteValue("connect_clientSecret", "secret")
            fetchAndActivate()
        }
        // Only a 204 means the account exists.
        server.enqueue(MockResponse().setResponseCode(404))
        // No intent is passed, so the activity starts from the default launch intent.
        val activity = Robolectric.buildActivity(ConnectSignUpActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.connect_view_pager)
        // instantiateItem returns the fragment for page 0, the e-mail step, whose view must
        // already exist for requireView to succeed.
        val emailStep = pager.adapter!!.instantiateItem(pager, 0) as Fragment
        emailStep.requireView().findViewById<EditText>(R.id.connect_signup_input).setText("new.user@example.org")
        // The button drops taps within a second of the clock's start (its debounce), which a
        // device's clock, counted from boot, is long past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        emailStep.requireView().findViewById<View>(R.id.connect_signup_next_button).performClick()

        // Waits up to 60 seconds for the search request. The !! fails the test if none arrives.
        val request = server.takeRequest(60, TimeUnit.SECONDS)!!
        assertEquals("/connect/api/accounts/search", request.path)
        assertTrue(request.body.readUtf8().contains("new.user@example.org"))
        assertTrue(request.getHeader("Authorization")!!.startsWith("Basic "))
        val deadline = System.currentTimeMillis() + 60000
        // Idles the main looper every 20 ms for up to 60 seconds, so the 404 answer is delivered
        // and the pager can leave page 0.
        while (pager.currentItem == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, pager.currentItem)
    }
}
