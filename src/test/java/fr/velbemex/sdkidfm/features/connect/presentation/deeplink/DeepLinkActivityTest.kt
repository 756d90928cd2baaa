/*
 * Builds three-part tokens in the test, puts them in activation links, and sends them as VIEW
 * intents to DeepLinkActivity, then checks which screen it starts. For a valid key, the started
 * ConnectionActivity is built from that intent. It must post the key to user/activate on a
 * MockWebServer, then show the activation message somewhere in its view tree, which texts
 * collects. A key without the dot-separated parts starts nothing. The server is queue-based: the
 * single response enqueued answers the first request.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 5: the account activation link (its JWT after "key=") opens the connection screen, which
 * sends the key to the account server's user/activate and tells the user the account is active.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class DeepLinkActivityTest {

    /**
     * start(0) takes a free port. The server is made per test instance and shut down after each
     * test.
     */
    private val server = MockWebServer().apply { start(0) }

    @After
    fun stop() = server.shutdown()

    /**
     * Encodes one token part: URL-safe alphabet, no padding, no line breaks.
     */
    private fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    /**
     * Walks the view tree depth-first and collects the text of each TextView. Subclasses such as
     * buttons and edit fields count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anActivationLinkActivatesTheAccountFromTheConnectionScreen() {
        server.enqueue(MockResponse().setResponseCode(204))
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        // exp is in seconds, one hour ahead. For example, a clock at 1,000,000,000 ms gives
        // 1,000,000 + 3600 = 1,003,600.
        val exp = System.currentTimeMillis() / 1000 + 3600
        val key = part("""{"alg":"HS256","typ":"JWT"}""") + "." +
            part("""{"exp":$exp,"rqac":["VERIFY_EMAIL"]}""") + ".c2ln"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/activate?key=$key"))

        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // Read right after setup(), so the connection screen must be started during the deep-link
        // activity's lifecycle callbacks.
        val opened = shadowOf(deepLink).nextStartedActivity
        assertEquals(ConnectionActivity::class.java.name, opened?.component?.className)

        val screen = Robolectric.buildActivity(ConnectionActivity::class.java, opened).setup().get()
        // Building the screen sends the activation; the wait allows up to 60 s for it to arrive.
        val request = server.takeRequest(60, TimeUnit.SECONDS)!!
        assertEquals("/navigoconnect/user/activate", request.path)
        // The body must be exactly the key wrapped in a JSON object.
        assertEquals("""{"key":"$key"}""", request.body.readUtf8())

        // The awaited confirmation is the text of the error4 string resource.
        val done = screen.getString(R.string.nfc_idfm_navigoconnect_connection_error4)
        val deadline = System.currentTimeMillis() + 60_000
        // Polls the whole window's texts for up to 60 s, running main-looper tasks each round.
        while (done !in texts(screen.window.decorView) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails if the loop ended on the deadline without the message showing.
        assertTrue(done in texts(screen.window.decorView))
    }

    @Test
    fun aLinkWhoseKeyIsNoTokenOpensNothing() {
        // e.g. a link cut short by the mail client: its key is no JWT
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/activate?key=eyJhbGciOiJIUzI1NiJ9"))

        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // Null means the deep-link screen started no activity at all.
        assertNull(shadowOf(deepLink).nextStartedActivity)
    }
}
