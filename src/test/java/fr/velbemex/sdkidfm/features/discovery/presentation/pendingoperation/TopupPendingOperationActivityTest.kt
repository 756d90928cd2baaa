/*
 * Runs the top-up pending-operation screen against the SDK's mocked entry-point service and a
 * shadow NFC adapter, presents one mock tag, and checks that the screen finishes with RESULT_OK
 * and redirectTo set to PendingOperationSuccess. Before the screen is built, the test saves the
 * mock settings and Topup as the selected feature, grants the phone-state permission and the NFC
 * feature, and registers the service's binder.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter

/**
 * Job 4, pending operations on a card: the presented card's pending sale (the mock's 10123456789)
 * is written onto it, and the screen hands "PendingOperationSuccess" back to its caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class TopupPendingOperationActivityTest {

    @Test
    fun aPendingSaleIsWrittenOntoThePresentedCard() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue)
        NfcSelectedFeatureSharedPref(app).setSelectedFeature(NfcSelectedFeature.Topup)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val service = MockedEntryPointService::class.java
        // The service is created directly and its binder registered with the shadow app, so
        // binding with that intent connects to this instance without a real service start.
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app)).apply { setEnabled(true) }
        val open = Actions.openTopupPendingOperationIntent(app)
        // Resolving through the package manager checks that the action maps to a declared
        // activity, whose name is then set on the intent.
        val target = app.packageManager.resolveActivity(open, 0)!!.activityInfo.name

        val screen = Robolectric.buildActivity(TopupPendingOperationActivity::class.java, open.setClassName(app, target)).setup().get()
        // The tag is dispatched once setup has run, so the screen is already resumed when it
        // arrives.
        nfc.dispatchTagDiscovered(ShadowNfcAdapter.createMockTag())
        // The screen's clock runs at most half as fast as the wall clock, so its 30 s time-out
        // cannot overtake the mock's 5 s load.
        val deadline = System.currentTimeMillis() + 60_000
        while (!screen.isFinishing && System.currentTimeMillis() < deadline) {
            // Each pass moves the looper's clock 5 ms but sleeps at least 10 ms of wall time,
            // which is where the at-most-half rate comes from. The loop ends when the screen
            // finishes or after 60 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(10)
        }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("PendingOperationSuccess", shadowOf(screen).resultIntent.getStringExtra("redirectTo"))
    }
}
