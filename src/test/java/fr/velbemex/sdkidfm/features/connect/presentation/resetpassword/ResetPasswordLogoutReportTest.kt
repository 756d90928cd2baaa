/*
 * Drives a password-reset deep link to the reset screen against a local mock server, then checks
 * how the refused logout that follows is reported. The server's dispatcher sets each answer by
 * path. The test stores a session whose refresh token it can look for later, builds a key in three
 * dot-separated parts, opens DeepLinkActivity with it and follows the intent it starts into
 * ResetPasswordActivity. After the send, the two requests must arrive in order, reset first and
 * then logout. Last, the event files Crashlytics writes under the app's files folder are scanned
 * for the logout report.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.resetpassword

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model.NavigoConnectUserConnectionStatus
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 5: after a password reset the SDK logs the stored session out; a logout the account server
 * refuses is reported to Crashlytics with the request it sent, whose refresh token stays masked.
 * Alone in its class: Crashlytics keeps the files folder of the first test that set Firebase up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class ResetPasswordLogoutReportTest {

    /**
     * Started on port 0 so the system picks a free port; the URL the SDK uses comes from
     * server.url when the test runs.
     */
    private val server = MockWebServer().apply {
        // The reset is accepted; the logout of the stored session that follows it is refused.
        dispatcher = object : Dispatcher() {
            // Any path other than the logout, the reset included, gets an empty 204, so only the
            // logout request fails, with a 400 and a JSON error body.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/navigoconnect/protocol/openid-connect/logout" -> MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant"}""")
                else -> MockResponse().setResponseCode(204)
            }
        }
        start(0)
    }

    /**
     * Shuts the server down after the test so its port and thread do not outlive it.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * Encodes one token segment as base64url with no padding and no line breaks, so each segment
     * is one line of URL-safe characters that can sit in the link's query string unescaped.
     */
    private fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    /**
     * Polls the condition for up to 60 s of wall time, idling the main looper between tries so
     * posted main-thread work runs. The closing assertTrue checks the condition once more, so a
     * time-out fails the test instead of returning quietly.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun aRefusedLogoutAfterTheResetIsReportedWithoutTheRefreshToken() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // The host has set up Firebase, where the SDK reports the account server's errors.
        FirebaseApp.initializeApp(app)
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        // One hour ahead in milliseconds, used as the expiry of both stored tokens so neither is
        // expired while the test runs.
        val later = System.currentTimeMillis() + 3_600_000
        NavigoConnectSharedPreferences(app).userConnectionStatus =
            NavigoConnectUserConnectionStatus("access-1", later, "refresh-1", later)

        // The payload's exp is in seconds, the current millis divided by 1000 plus 3600, which is
        // one hour ahead. Its rqac claim lists UPDATE_PASSWORD, and the third segment is a fixed
        // string.
        val key = part("""{"alg":"HS256","typ":"JWT"}""") + "." +
            part("""{"exp":${System.currentTimeMillis() / 1000 + 3600},"rqac":["UPDATE_PASSWORD"]}""") + ".c2ln"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/reset?key=$key"))
        // DeepLinkActivity is built only to capture the intent it starts; that intent then builds
        // the reset screen, so the key reaches the screen by the same route a real link takes.
        val opened = shadowOf(Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()).nextStartedActivity
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java, opened).setup().get()
        val send = screen.findViewById<View>(R.id.ask_reset_button)
        val error = screen.findViewById<TextView>(R.id.reset_password_common_error_textview)
        // The second field is filled first and the test waits for the common error to show, so the
        // mismatch state is seen before the first field gets the same value and the send button
        // can enable.
        screen.findViewById<EditText>(R.id.password_two_textinputedittext).setText("Abcdef1!")
        waitUntil { error.visibility == View.VISIBLE }
        screen.findViewById<EditText>(R.id.password_first_textinputedittext).setText("Abcdef1!")
        waitUntil { send.isEnabled }
        send.performClick()
        waitUntil { screen.isFinishing }
        // takeRequest waits up to 5 s for each request, and the order of these two asserts
        // requires the reset to be sent before the logout.
        assertEquals("/navigoconnect/password/reset", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertEquals("/navigoconnect/protocol/openid-connect/logout", server.takeRequest(5, TimeUnit.SECONDS)!!.path)

        // Crashlytics writes the recorded error, with its keys, off the main thread.
        val deadline = System.currentTimeMillis() + 60_000
        var events = emptyList<String>()
        // Event files are read again every 50 ms until one mentions the logout path, since they
        // can appear after the screen has finished; walkTopDown also covers nested folders under
        // filesDir.
        while (events.none { "openid-connect/logout" in it } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            events = app.filesDir.walkTopDown().filter { it.isFile && it.name.startsWith("event") }.map { it.readText() }.toList()
        }
        val logout = events.filter { "openid-connect/logout" in it }
        // Every logout event must carry client_secret, which shows the request's parameters were
        // recorded, while the next assert forbids the raw refresh token refresh-1 in any of them.
        assertTrue(events.toString(), logout.isNotEmpty() && logout.all { "client_secret" in it })
        assertTrue(logout.toString(), logout.none { "refresh-1" in it })
    }
}
