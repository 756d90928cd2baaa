package fr.velbemex.sdkidfm.libraries.nfcservices

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cysafen.sdk.ugap.common.entrypoint.ServiceEntryPoint
import core.ApplicationContextHolder
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's screens reach the UGAP SDK through its real binding (UgapBinder -> ServiceEntryPoint):
 * the unsigned build is refused by the UGAP certificate check, the readiness listener is told so,
 * and the calls that need no certified start go through.
 */
@RunWith(RobolectricTestRunner::class)
class UgapBindingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun cardTopUpIsInitialisedThroughTheBoundUgapService() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val service = Robolectric.buildService(ServiceEntryPoint::class.java)
        val intent = Intent(app, ServiceEntryPoint::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, ServiceEntryPoint::class.java), service.get().onBind(intent))
        // What BIND_AUTO_CREATE does: the service is created before the connection is handed on.
        Handler(Looper.getMainLooper()).post { service.create() }

        val screen = Robolectric.buildActivity(TopupInterstitialActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(screen).nextStartedActivityForResult?.intent
            Thread.sleep(10)
        }

        assertEquals("action.discovery.reading.open", next?.action)
        assertFalse(ApplicationContextHolder.isInitialized)
    }
}
