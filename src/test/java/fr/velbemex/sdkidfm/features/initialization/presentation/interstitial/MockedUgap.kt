package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.google.firebase.FirebaseApp
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.model.MockedUgapServiceResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test set-up shared by the initialization and install tests: the SDK's own mock UGAP, as the system binds it. */
object MockedUgap {

    fun answer(status: Status, cause: Cause = Cause.NO_CAUSE) = MockedUgapServiceResponse(StatusAndCause(status, cause))

    /** A device with NFC and the phone permission, whose mocked UGAP answers [settings]; the host has set up Firebase. */
    fun use(app: MockHostApplication, settings: NfcMockSettings) {
        FirebaseApp.initializeApp(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        SettingsRepositoryImpl(app).saveNfcSettings(settings.copy(mockEnabled = true))
        val service = MockedEntryPointService::class.java
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
    }

    /** The next screen [activity] starts, waiting (up to 60 s) for its background work. */
    fun nextStarted(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("${activity.javaClass.simpleName} opened no screen")
    }

    /** The activity the system picks for an SDK intent (an action or an explicit class). */
    fun target(context: Context, intent: Intent): String =
        intent.component?.className ?: context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
}
