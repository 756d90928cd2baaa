/*
 * Runs the writing screen in its pending-operation mode against the mocked entry-point service,
 * with the mock's pending operations set to InhibitionContractOperation. It checks that presenting
 * a tag leads to the pending-operation failure toast. Saved mock settings, Topup as the selected
 * feature, the phone-state permission, the NFC feature and the service binder are all in place
 * before the screen is built. The test then polls the shown toasts until that message appears.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.writing

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrievePendingOperationsMockedResponse.PendingOperationsType
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.model.MockedUgapServiceResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast

/**
 * The writing screen opened to finish a pending operation (the catalog's "finalize" path): the
 * presented card's pending operation is a refund, which this screen does not write.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class WritingPassActivityTest {

    @Test
    fun aPendingRefundShowsThePendingOperationError() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // copy keeps every other mock default and changes only the pending-operations answer.
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(
            retrievePendingOperations = MockedUgapServiceResponse(PendingOperationsType.InhibitionContractOperation)))
        NfcSelectedFeatureSharedPref(app).setSelectedFeature(NfcSelectedFeature.Topup)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val service = MockedEntryPointService::class.java
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app)).apply { setEnabled(true) }
        // isPendingOperation = true is what puts the screen on the pending-operation path this
        // test covers.
        val open = Actions.openDiscoveryWritingIntent(app, isPendingOperation = true)
        val target = app.packageManager.resolveActivity(open, 0)!!.activityInfo.name

        val screen = Robolectric.buildActivity(WritingPassActivity::class.java, open.setClassName(app, target)).setup().get()
        nfc.dispatchTagDiscovered(ShadowNfcAdapter.createMockTag())
        // The expected text is read from the screen's own resources, so the check follows
        // whichever translation the test runs under.
        val message = screen.getString(R.string.nfc_idfm_sav_problem_validation_toast_echec_pending_operation)
        // The screen's clock runs at most half as fast as the wall clock, so its 30 s time-out
        // cannot overtake the mock's answer.
        val deadline = System.currentTimeMillis() + 40_000
        // The 40 s deadline is wall time. At 5 ms of looper time per pass of at least 10 ms sleep,
        // that is at most 20 s on the screen's clock, which stays under its 30 s time-out.
        while (!ShadowToast.showedToast(message) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(10)
        }

        // Checked once more after the loop, so a time-out fails here.
        assertTrue(ShadowToast.showedToast(message))
    }
}
