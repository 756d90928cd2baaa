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
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 5: a password-reset link (its JWT's rqac is UPDATE_PASSWORD, not expired) opens the reset
 * screen, which sends the new password with the link's key to the account server's password/reset
 * and closes once the server accepts it; an expired reset link opens the connection screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class ResetPasswordActivityTest {

    private val server = MockWebServer().apply { start(0) }

    @After
    fun stop() = server.shutdown()

    private fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    private fun key(expiresInSeconds: Long) = part("""{"alg":"HS256","typ":"JWT"}""") + "." +
        part("""{"exp":${System.currentTimeMillis() / 1000 + expiresInSeconds},"rqac":["UPDATE_PASSWORD"]}""") + ".c2ln"

    private fun openLink(key: String): Intent? {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/reset?key=$key"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        return shadowOf(deepLink).nextStartedActivity
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** Opens the reset screen from a valid link, types the new password twice and sends it. */
    private fun sendNewPassword(key: String): ResetPasswordActivity {
        val opened = openLink(key)
        assertEquals(ResetPasswordActivity::class.java.name, opened?.component?.className)
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java, opened).setup().get()
        val send = screen.findViewById<View>(R.id.ask_reset_button)
        val first = screen.findViewById<EditText>(R.id.password_first_textinputedittext)
        val error = screen.findViewById<View>(R.id.reset_password_common_error_textview)
        // Each edit is checked in the background; its verdict (the empty first field's error) is
        // awaited before the next edit, so the form ends with both fields as typed.
        screen.findViewById<EditText>(R.id.password_two_textinputedittext).setText("Abcdef1!")
        waitUntil { error.visibility == View.VISIBLE }
        first.setText("Abcdef1!")
        waitUntil { send.isEnabled }
        send.performClick()

        val request = server.takeRequest(60, TimeUnit.SECONDS)!!
        assertEquals("/navigoconnect/password/reset", request.path)
        val clientId = screen.getString(R.string.sdkidfm_navigoconnect_client_id)
        assertEquals(
            """{"client_id":"$clientId","key":"$key","password-new":"Abcdef1!","password-confirm":"Abcdef1!"}""",
            request.body.readUtf8()
        )
        return screen
    }

    @Test
    fun aResetLinkOpensTheResetScreenWhichSendsTheNewPassword() {
        server.enqueue(MockResponse().setResponseCode(204))
        val screen = sendNewPassword(key(3600))
        waitUntil { screen.isFinishing }
    }

    @Test
    fun aRefusedPasswordShowsTheServersMessageAndTheScreenStays() {
        // The host has set up Firebase, where the SDK logs the account server's errors.
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
        server.enqueue(MockResponse().setResponseCode(400).setBody(
            """{"errors":[{"field":"password-new","error":"invalid","errorDescription":"Mot de passe déjà utilisé"}]}"""
        ))
        val screen = sendNewPassword(key(3600))
        val error = screen.findViewById<TextView>(R.id.reset_password_common_error_textview)
        waitUntil { error.text.toString() == "Mot de passe déjà utilisé" && error.visibility == View.VISIBLE }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun anExpiredResetLinkOpensTheConnectionScreen() {
        assertEquals(ConnectionActivity::class.java.name, openLink(key(-60))?.component?.className)
    }
}
