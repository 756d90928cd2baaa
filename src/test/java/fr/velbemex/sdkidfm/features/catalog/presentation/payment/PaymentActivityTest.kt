/*
 * Runs two purchase flows under Robolectric, with MockedEntryPointService's binder registered as
 * the answer to any bind of that service. In each flow the payment WebView's client is handed a
 * success URL, and the payment screen starts MaterializationActivity. In the SIM flow,
 * materialization ends by firing the host's tickets action. In the card flow, a reading screen
 * takes a tag first; the materialization's intent then resolves to the writing screen, which opens
 * the pass content screen once the same tag is dispatched again. Settings, selected feature,
 * permission, NFC feature and service binding are all set before any activity is built. nextFrom
 * does the polling because the screens work off the main thread.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import java.time.Duration
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.annotation.Config

/**
 * Job 4 in the SDK's mock mode: the payment page returns to the success URL, the payment is
 * confirmed, the ticket is written onto the SIM, and the host's tickets screen is opened; for a
 * card (top-up) it is written onto the card presented to the writing screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class PaymentActivityTest {

    // The screens' clock runs at most half as fast as the wall clock, so their 30 s time-outs
    // cannot overtake the mock's 5 s load.
    private fun <T : Activity> nextFrom(activity: T): Intent? {
        // The deadline is 60 s of wall time. If nothing has started by then, the method returns
        // null; callers either compare that null in an assertion or dereference it with !!.
        val deadline = System.currentTimeMillis() + 60_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            // Each round runs the tasks due within the next 5 ms of looper time, then sleeps at
            // least 10 ms so background threads can post their results. 60 s at 10 ms or more per
            // round gives at most 6000 rounds, so at most 30 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            // nextStartedActivity removes the intent it returns from the shadow's queue, so each
            // started intent is seen once.
            next = shadowOf(activity).nextStartedActivity
            Thread.sleep(10)
        }
        return next
    }

    @Test
    fun aPaidOfferIsConfirmedThenWrittenOntoTheSim() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // Turns mockEnabled on over the defaults. The card test keeps defaultValue and presents a
        // tag instead.
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true))
        // Demat picks the SIM path; the card test picks Topup.
        NfcSelectedFeatureSharedPref(app).setSelectedFeature(NfcSelectedFeature.Demat)
        // The screens check READ_PHONE_STATE and the NFC system feature on the shadowed device, so
        // both are granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val service = MockedEntryPointService::class.java
        // The service is created directly and its binder taken, so that bindService can be
        // answered without starting anything.
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        // From here on, a bindService with this exact intent gets the binder above. It must be set
        // before the payment screen is built.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        // setup() drives the activity to the resumed state; the asset URL is only the page the
        // WebView loads.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, PaymentActivity.intent(app, "file:///android_asset/index.html")).setup().get()

        val page = payment.findViewById<WebView>(R.id.webview)
        // Calls the WebView's client directly with the success redirect, as the page would trigger
        // it; tok-1 is the token it carries.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "sdkidfm://payment/success?paylinetoken=tok-1")
        // !! turns a 60 s timeout, with nothing started, into a test failure.
        val confirm = nextFrom(payment)!!
        assertEquals(MaterializationActivity::class.java.name, confirm.component?.className)
        // Robolectric records started intents without launching them, so the intent is replayed by
        // hand to build the next screen.
        val materialization = Robolectric.buildActivity(MaterializationActivity::class.java, confirm).setup().get()

        // The SIM flow ends with an implicit intent for the host's tickets screen, not an explicit
        // component.
        assertEquals("idfm.action.app.tickets", nextFrom(materialization)?.action)
    }

    @Test
    fun aPaidOfferIsConfirmedThenWrittenOntoTheCard() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // Mock answers, but real tags: the card is presented to the screens.
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue)
        // Topup sends the purchase down the card path.
        NfcSelectedFeatureSharedPref(app).setSelectedFeature(NfcSelectedFeature.Topup)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val service = MockedEntryPointService::class.java
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        // Enabling the shadow adapter lets dispatchTagDiscovered reach the foreground screen. The
        // one mock tag is used for both reading and writing.
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app)).apply { setEnabled(true) }
        val card = ShadowNfcAdapter.createMockTag()

        // The top-up starts by reading the card, which keeps its tag for the writing.
        val reading = Robolectric.buildActivity(ReadingPassActivity::class.java, Actions.openDiscoveryReadingIntent(app)
            .setClass(app, ReadingPassActivity::class.java)).setup().get()
        // Presents the card to the reading screen.
        nfc.dispatchTagDiscovered(card)
        val deadline = System.currentTimeMillis() + 60_000
        // Polls for up to 60 s until the reading screen finishes, running due main-looper tasks
        // each round.
        while (!reading.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(10)
        }
        // RESULT_OK shows the card was read. This assertion also catches a loop that ended on the
        // deadline.
        assertEquals(Activity.RESULT_OK, shadowOf(reading).resultCode)

        val payment = Robolectric.buildActivity(PaymentActivity::class.java, PaymentActivity.intent(app, "file:///android_asset/index.html")).setup().get()
        val page = payment.findViewById<WebView>(R.id.webview)
        // A second token, tok-2, for this flow's success redirect.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "sdkidfm://payment/success?paylinetoken=tok-2")
        val materialization = Robolectric.buildActivity(MaterializationActivity::class.java, nextFrom(payment)).setup().get()
        // !! fails the test if materialization starts nothing within 60 s.
        val open = nextFrom(materialization)!!
        // The writing request carries the operation id, expected here as mockId.
        assertEquals("mockId", open.getStringExtra("operationId"))
        // The intent has no explicit component, so the package manager resolves it; !! fails if no
        // activity matches.
        val target = app.packageManager.resolveActivity(open, 0)!!.activityInfo.name
        assertEquals(WritingPassActivity::class.java.name, target)

        // setClassName makes the resolved intent explicit, so the writing screen can be built from
        // it.
        val writing = Robolectric.buildActivity(WritingPassActivity::class.java, open.setClassName(app, target)).setup().get()
        // Presents the same tag again, the one the reading screen kept for the writing.
        nfc.dispatchTagDiscovered(card)
        // A finished write is shown by the writing screen starting PassContentActivity.
        assertEquals(PassContentActivity::class.java.name, nextFrom(writing)?.component?.className)
    }
}
