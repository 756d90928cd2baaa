package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.sdkcore.R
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
 * Job 16, web content: the SDK opens its pages (FAQ, terms) in a Custom Tab and leaves; where no
 * browser can take it, the error is logged (Crashlytics, set up by the host as the app's
 * MainApplication does) and the page shows in the screen's own WebView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class WebViewActivityTest {

    private val app = ApplicationProvider.getApplicationContext<MockHostApplication>()

    @Test
    fun aPageOpensInACustomTabAndTheScreenCloses() {
        val faq = app.getString(R.string.sdkidfm_nfc_navigo_faq)
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.intent(app, faq)).setup().get()

        val tab = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(Uri.parse(faq), tab.data)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutABrowserTheErrorIsLoggedAndThePageShowsInTheWebView() {
        FirebaseApp.initializeApp(app)
        shadowOf(app).checkActivities(true)
        val cgu = app.getString(R.string.sdkidfm_nfc_navigo_cgvu_url)
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.intent(app, cgu)).setup().get()

        assertFalse(screen.isFinishing)
        assertEquals(cgu, shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // Crashlytics writes the recorded error as an event of its open session, off the main thread.
        val deadline = System.currentTimeMillis() + 60_000
        var events = emptyList<String>()
        while (events.none { "SDKIDFM_Exception" in it } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            events = app.filesDir.walkTopDown().filter { it.isFile && it.name.startsWith("event") }.map { it.readText() }.toList()
        }
        assertTrue(events.toString(), events.any { "SDKIDFM_Exception" in it && "CAUSE_OF_ERROR=${Intent.ACTION_VIEW}" in it })
    }
}
