/*
 * Runs the password-reset screens against a MockWebServer, queue-based and started per test
 * instance. The first test queues two 204s, one for each reset request. It asks from
 * ForgottenPasswordActivity, replays the started intent to build the "mail sent" screen, and asks
 * again from there; nextScreen and assertResetRequested check each step. The second test queues a
 * 400, initializes Firebase, and scans the app's files for recorded error events. It expects the
 * events to name the endpoint and keep the address's domain, but never the full address.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.password

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
 * Job 5: a user who forgot the password asks for a reset mail (password/reset_request), lands on
 * the "mail sent" screen, and asks for the mail again from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class ForgottenPasswordActivityTest {

    /**
     * Each test gets its own server on a free port, shut down in stop.
     */
    private val server = MockWebServer().apply { start(0) }

    @After
    fun stop() = server.shutdown()

    /**
     * Like a plain poll, but idle() runs only tasks already due and does not advance the looper
     * clock. Returns null after 60 s.
     */
    private fun nextScreen(screen: android.app.Activity): Intent? {
        val deadline = System.currentTimeMillis() + 60_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(screen).nextStartedActivity
            Thread.sleep(10)
        }
        return next
    }

    private fun assertResetRequested() {
        // Blocks for up to 60 s for the next request; !! fails on a timeout.
        val request = server.takeRequest(60, TimeUnit.SECONDS)!!
        assertEquals("/navigoconnect/password/reset_request", request.path)
        // The reset request sends only the typed e-mail as username.
        assertEquals("""{"username":"jeanne@example.org"}""", request.body.readUtf8())
    }

    @Test
    fun aForgottenPasswordSendsTheResetMailThenSendsItAgain() {
        // One 204 for the first request and one for the second, served in order.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(204))
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()

        val screen = Robolectric.buildActivity(ForgottenPasswordActivity::class.java, ForgottenPasswordActivity.intent(app)).setup().get()
        val ask = screen.findViewById<View>(R.id.ask_reset_button)
        screen.findViewById<EditText>(R.id.forgotten_password_input_text).setText("jeanne@example.org")
        val deadline = System.currentTimeMillis() + 60_000
        // The button is enabled only after the background check of the e-mail, so the click waits
        // for it, up to 60 s.
        while (!ask.isEnabled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        ask.performClick()
        // The next screen is awaited before the request is checked. takeRequest keeps the recorded
        // request, so the order of these checks does not matter.
        val sent = nextScreen(screen)
        assertResetRequested()
        assertEquals(SendMailResetPasswordActivity::class.java.name, sent?.component?.className)

        val sentScreen = Robolectric.buildActivity(SendMailResetPasswordActivity::class.java, sent).setup().get()
        // email_not_receive asks for the mail again from the sent screen.
        sentScreen.findViewById<View>(R.id.email_not_receive).performClick()
        val resent = nextScreen(sentScreen)
        // The second queued 204 answers this request.
        assertResetRequested()
        assertEquals(ResendMailResetPasswordActivity::class.java.name, resent?.component?.className)
    }

    @Test
    fun aRefusedResetRequestIsReportedWithoutTheEmail() {
        // The only queued answer refuses the request with a JSON error body.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":"invalid_request"}"""))
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // The host has set up Firebase, where the SDK reports the account server's errors.
        FirebaseApp.initializeApp(app)
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()

        val screen = Robolectric.buildActivity(ForgottenPasswordActivity::class.java, ForgottenPasswordActivity.intent(app)).setup().get()
        val ask = screen.findViewById<View>(R.id.ask_reset_button)
        screen.findViewById<EditText>(R.id.forgotten_password_input_text).setText("jeanne@example.org")
        var deadline = System.currentTimeMillis() + 60_000
        while (!ask.isEnabled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        ask.performClick()
        assertResetRequested()

        // Crashlytics writes the recorded error, with its keys, off the main thread.
        deadline = System.currentTimeMillis() + 60_000
        // Event files are looked for anywhere under filesDir, by a name starting with event.
        var events = emptyList<String>()
        // Polls every 50 ms, for up to 60 s, until an event file mentions the endpoint.
        while (events.none { "password/reset_request" in it } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            events = app.filesDir.walkTopDown().filter { it.isFile && it.name.startsWith("event") }.map { it.readText() }.toList()
        }
        // Keeps only the events about this request.
        val report = events.filter { "password/reset_request" in it }
        // Each such event must hold the address's domain. The full list of events is the failure
        // message.
        assertTrue(events.toString(), report.isNotEmpty() && report.all { "@example.org" in it })
        // None of them may hold the full typed address.
        assertTrue(report.toString(), report.none { "jeanne@example.org" in it })
    }
}
