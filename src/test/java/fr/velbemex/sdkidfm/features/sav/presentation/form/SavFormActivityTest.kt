/*
 * Sends an after-sales form from its screen in mock mode and checks that the success screen
 * follows and that the user's profile was fetched from the local account server. The setup mirrors
 * SavJobsTest's host without Firebase or the NFC adapter. The test then waits on the form's own
 * started-activity queue and checks the one recorded request.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 6: an after-sales form is sent from its screen. In the SDK's mock mode the SAV API, the
 * secure element and the UGAP answers are the SDK's own stand-ins; the user's e-mail comes from the
 * account server, a local MockWebServer on a free port, which the host application names as the
 * SDK's sdkidfm_navigoconnect_base_url.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class SavFormActivityTest {

    /**
     * Queue-based server on a free port; the single response enqueued in the test answers the
     * first request.
     */
    private val server = MockWebServer().apply { start(0) }

    /**
     * Shuts down the server created for this test instance.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun aFormIsSentAndTheSuccessScreenFollows() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // Points the SDK's account base URL, by its string resource id, under /navigoconnect/ on
        // the local server.
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        // The profile body includes a null birthDate, so the parsing must accept a missing birth
        // date.
        server.enqueue(MockResponse().setBody("""{"birthDate":null,"firstName":"Jeanne","lastName":"Martin","email":"jeanne@example.org"}"""))
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true))
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val service = MockedEntryPointService::class.java
        val binder = Robolectric.buildService(service).create().get().onBind(Intent(app, service))
        // Makes binding to the mocked entry-point service return the binder just created, as the
        // SDK's UGAP calls expect.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service), ComponentName(app, service), binder)
        val form = Robolectric.buildActivity(SavFormActivity::class.java, SavFormActivity.intent(app, SavCode.OTHER, null, null)).setup().get()

        form.findViewById<EditText>(R.id.message_sav_form_edit_text).setText("Ma carte ne se recharge pas")
        // Runs the posted text-change handling before the send click reads the form.
        shadowOf(Looper.getMainLooper()).idle()
        form.findViewById<View>(R.id.send_sav_form).performClick()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 60_000
        // Polls the form's own queue for up to 60 s while idling the looper, so the send's
        // background work can finish.
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(form).nextStartedActivity
            Thread.sleep(10)
        }

        assertEquals(SavSuccessDispatchActivity::class.java.name, next?.component?.className)
        // Waits up to 5 s for the recorded request; if none arrives the !! throws and the test
        // fails.
        assertEquals("/navigoconnect/user", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
    }
}
