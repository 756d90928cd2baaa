/*
 * Checks the static Ter entry points one at a time on the Robolectric application: init and what
 * counts as injectable, feature flags as the session manager reads them back, refusal of an empty
 * best-fares list, the choice of contact-us intent, and the overlay flag.
 */
package com.velbemex.mmter.ui.common

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.model.TerException
import com.velbemex.mmter.utils.di.MmtApplicationComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The host app's calls into the SDK (AndroidInjectorHub, TerUtils, WsTerBestFareRepository, ContactUsFragment). */
@RunWith(RobolectricTestRunner::class)
class TerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun initGivesTheInjectorAndFlagsAreStored() {
        assertNotNull(Ter.init(app))
        // An Itinerary input is injectable, a plain Intent is not.
        assertTrue(Ter.isInjectable(Ter.Input.Itinerary(emptyList())))
        assertFalse(Ter.isInjectable(Intent()))

        Ter.applyFeatureFlags(app, true, false)
        // The flags are read back through the application component's session manager: TER on, NFC
        // off.
        val session = MmtApplicationComponent.getInstance(app).sessionManagerProvider()
        assertTrue(session.isTerFeatureEnabled())
        assertFalse(session.isNfcFeatureEnabled())
    }

    @Test
    fun emptyItineraryListGivesTerException() {
        try {
            // Only a TerException is caught; any other exception escapes and fails the test.
            Ter.getBestFares(app, emptyList())
            fail("an empty itinerary list must be refused")
        } catch (expected: TerException) {
        }
    }

    @Test
    fun contactUsOpensTheClaimFormInTheBrowserOrInApp() {
        val claimUrl = app.getString(R.string.__config_url_claim_form_TER)
        // No browser installed: the in-app web view gets the claim form.
        val inApp = Ter.getContactUsIntent(app)
        assertEquals("com.quavinia.sdkcommon.core.ui.webview.WebViewActivity", inApp.component?.className)

        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        // Registers an activity for exactly that view intent and URL, which makes
        // getContactUsIntent return a view intent instead.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(claimUrl)), browser)
        val view = Ter.getContactUsIntent(app)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(claimUrl, view.dataString)
    }

    @Test
    fun segmenGoOverlayIsShownOnce() {
        // False on fresh application data, true after it is set.
        assertFalse(Ter.isSegmenGoOverlayDisplayed(app))
        Ter.setSegmenGoOverlayDisplayed(app, true)
        assertTrue(Ter.isSegmenGoOverlayDisplayed(app))
    }
}
