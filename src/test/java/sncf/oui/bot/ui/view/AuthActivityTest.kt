/*
 * Opens AuthActivity from the intent built by navigate, with a start URL and a success and a
 * refusal choice, then recreates it as a rotation would. After the rebuild, the WebView must not
 * have loaded the start URL again. A success callback URL caught by its client must still finish
 * the activity with RESULT_OK and return the success choice under CHOICE_BUNDLE_KEY.
 */
package sncf.oui.bot.ui.view

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.model.Choice

/** The bank's 3-D Secure page the bot opens (AuthActivity), across a configuration change. */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aRotatedPageIsNotReloadedAndItsCallbackStillReachesTheBot() {
        val url = "https://bank.example/3ds?card=card-1"
        val controller = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.navigate(context, url,
            Choice("Paiement accepté", "payment_accepted"), Choice("Paiement refusé", "payment_refused"))).setup()
        assertEquals(url, shadowOf(controller.get().findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // Destroys the activity and builds a new one from its saved state, as a configuration
        // change does.
        controller.recreate()

        val auth = controller.get()
        val page = auth.findViewById<WebView>(R.id.webview)
        assertNotEquals("the start page was loaded again", url, shadowOf(page).lastLoadedUrl)
        // Returning true means the client handled the callback URL itself instead of letting the
        // page load it.
        assertTrue(shadowOf(page).webViewClient
            .shouldOverrideUrlLoading(page, "https://booking.example/toInterceptSuccess?PaRes=ok"))
        assertTrue(auth.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        val result = shadowOf(auth).resultIntent.getParcelableExtra<Choice>(AuthActivity.CHOICE_BUNDLE_KEY)!!
        assertEquals("payment_accepted", result.intent)
    }
}
