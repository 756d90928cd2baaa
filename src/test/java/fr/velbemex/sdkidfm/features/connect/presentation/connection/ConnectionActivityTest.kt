package fr.velbemex.sdkidfm.features.connect.presentation.connection

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity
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
 * Job 5: a user signs in to the SDK's account (Navigo Connect) from its connection screen. The
 * account server is a local MockWebServer on a free port, which the host application names as the
 * SDK's sdkidfm_navigoconnect_base_url.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class ConnectionActivityTest {

    private val server = MockWebServer().apply { start(0) }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aUserSignsInThenCompletesAProfileWithoutPhoto() {
        server.enqueue(MockResponse().setBody(
            """{"access_token":"access-1","expires_in":"300","refresh_expires_in":"1800","refresh_token":"refresh-1",
               "token_type":"bearer","not-before-policy":"0","session_state":"s","scope":"openid"}"""
        ))
        server.enqueue(MockResponse().setBody("""{"birthDate":"1990-01-31","firstName":"Jeanne","lastName":"Martin","email":"jeanne@example.org"}"""))
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        val screen = Robolectric.buildActivity(ConnectionActivity::class.java, Intent(app, ConnectionActivity::class.java)).setup().get()

        // The e-mail check runs in the background and keeps the form as it found it, so the
        // password is typed first; the button is enabled once both fields are valid.
        screen.findViewById<EditText>(R.id.password_text_input_edit_text).setText("Abcdef1!")
        screen.findViewById<EditText>(R.id.email_text_input_edit_text).setText("jeanne@example.org")
        val connect = screen.findViewById<View>(R.id.connect_me_button)
        val deadline = System.currentTimeMillis() + 60_000
        while (!connect.isEnabled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        connect.performClick()
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(screen).nextStartedActivity
            Thread.sleep(10)
        }

        val token = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/navigoconnect/protocol/openid-connect/token", token.path)
        val form = token.body.readUtf8()
        assertTrue(form, form.contains("username=jeanne%40example.org") && form.contains("password=Abcdef1%21"))
        assertEquals("access-1", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("access_token"))
        assertEquals(MyInformationActivity::class.java.name, next?.component?.className)
    }
}
