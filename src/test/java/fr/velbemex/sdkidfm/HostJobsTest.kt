/*
 * Exercises the SDK's entry points the way a host application reaches them, under Robolectric.
 * TrackingHostApplication builds the SDK's injector lazily through NfcIdfm.initialize, with a
 * listener that records each tracking call as a string. startToOnboarding follows NfcIdfm.start
 * through intent resolution to the anchor activity, then on to onboarding. bindable registers a
 * created service's binder with the shadow application. contracts grants the phone permission and
 * the NFC feature, binds ContractsService, and runs the SDK's contracts call off the main thread
 * while pumping the main looper. Config selects the default app, a mock host application or the
 * tracking host for each test.
 */
package fr.velbemex.sdkidfm

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContracts
import fr.velbemex.sdkidfm.features.contracts.presentation.model.SeType
import fr.velbemex.sdkidfm.features.contracts.presentation.model.SupportInfo
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.NotInitializedException
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.model.MockedUgapServiceResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Plays a host that hands the SDK its tracking listener (job 16). */
class TrackingHostApplication : Application(), HasAndroidInjector {
    /**
     * Grows by one entry per listener call; the tracking test compares its size before and after a
     * click.
     */
    val events = mutableListOf<String>()
    /**
     * lazy defers initialize until the framework first asks for the injector, then hands back the
     * same injector on later requests.
     */
    private val injector by lazy {
        NfcIdfm.initialize(this, object : IdfmTrackingListener {
            // Stored as category/action/label; a null label is written as the text null.
            override fun onTrackEvent(category: String, action: String, label: String?) { events.add("$category/$action/$label") }
            override fun onTrackScreen(screenName: String, parameters: Map<String, String>) { events.add(screenName) }
            override fun onTrackPurchase(purchase: IdfmTrackingListener.Purchase) { events.add(purchase.transactionId) }
        })
    }
    override fun androidInjector(): AndroidInjector<Any> = injector
}

/** The SDK's jobs as a host reaches them: the app's injector hub, the contracts for the host (mock mode), tracking. */
@RunWith(RobolectricTestRunner::class)
class HostJobsTest {

    /**
     * Under a Config application this is an instance of the configured class, which is what lets
     * the tracking test cast it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** NfcIdfm.start, the system's resolution of its action, then the entry screen. */
    private fun startToOnboarding(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NfcIdfm.start(host)
        // start only sends an intent out. The intent is taken from the shadow and resolved through
        // the package manager to find which activity the manifest maps it to.
        val open = shadowOf(host).nextStartedActivity
        val target = app.packageManager.resolveActivity(open, 0)!!.activityInfo.name
        assertEquals(SdkEntryPointAnchorActivity::class.java.name, target)
        // setClassName makes the resolved intent explicit, so Robolectric can build that activity
        // with the same action and extras.
        val anchor = Robolectric.buildActivity(SdkEntryPointAnchorActivity::class.java, open.setClassName(app, target)).setup().get()
        // The anchor has already started onboarding during setup; its started intent is replayed
        // to build the onboarding screen.
        val next = shadowOf(anchor).nextStartedActivity
        assertEquals(SdkOnBoardingActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(SdkOnBoardingActivity::class.java, next).setup().get()
    }

    /** What the system does on bindService for the SDK's own services: create the service and hand back its binder. */
    private fun <T : Service> bindable(type: Class<T>) {
        // The service is created and bound directly, and its binder is registered so that a later
        // bindService for an equal intent connects to it.
        val binder = Robolectric.buildService(type).create().get().onBind(Intent(app, type))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, type), ComponentName(app, type), binder)
    }

    private fun contracts(): Any? {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        bindable(ContractsService::class.java)
        // fold with the same function on both sides returns either the value or the thrown
        // exception as Any, so a failing call can be checked by type, as the uninitialised-SIM
        // test does.
        @Suppress("OPT_IN_USAGE")
        val answer = GlobalScope.async(Dispatchers.IO) { runCatching { NfcIdfm.getMaterializedContracts(app) }.fold({ it }, { it }) }
        // Robolectric runs the main looper only when it is idled, and service connection callbacks
        // are posted there. The loop idles it every 10 ms until the async result completes or 30 s
        // pass.
        val deadline = System.currentTimeMillis() + 30_000
        while (!answer.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // On timeout the text "not answered" is returned in place of a result, and it becomes the
        // message of the failing type assertion.
        @Suppress("OPT_IN_USAGE")
        return if (answer.isCompleted) answer.getCompleted() else "not answered"
    }

    @Test
    fun theAppsInjectorHubInjectsTheSdkScreens() {
        // The only checks are the ones inside startToOnboarding: each SDK screen on the way must
        // resolve and set up.
        startToOnboarding()
    }

    @Test
    @Config(application = MockHostApplication::class)
    fun contractsForTheHostComeFromTheMockedUgapInMockMode() {
        // Stores the default mock settings, which the mocked entry point reads when it answers.
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue)
        // The mocked UGAP entry point is also a bound service, so it is made bindable before
        // contracts() binds ContractsService.
        bindable(MockedEntryPointService::class.java)
        val answer = contracts()
        assertTrue(answer.toString(), answer is MaterializedContracts)
        // The card's Calypso number is the SIM's id that the mocked UGAP reports, not its version.
        assertEquals(SupportInfo("89330118510534739860", SeType.SIM), (answer as MaterializedContracts).supportInfo)
    }

    @Test
    @Config(application = MockHostApplication::class)
    fun aHostAskingForContractsOfAnUninitialisedSimGetsNotInitialized() {
        // Only the SE status answer is replaced; every other default stays, so the outcome differs
        // from the previous test by this answer alone.
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(
            getStatusSe = MockedUgapServiceResponse(StatusAndCause(Status.NOT_INITIALIZED, Cause.NO_CAUSE))))
        bindable(MockedEntryPointService::class.java)
        val answer = contracts()
        // The thrown exception arrives as the answer through the fold in contracts().
        assertTrue(answer.toString(), answer is NotInitializedException)
    }

    @Test
    @Config(application = TrackingHostApplication::class)
    fun theSdkTracksToTheHostsListener() {
        val onboarding = startToOnboarding()
        // The cast holds only because Config swaps the application for TrackingHostApplication.
        val events = (app as TrackingHostApplication).events
        // Startup may already have recorded events, so the count is taken only after onboarding is
        // on screen.
        val before = events.size
        onboarding.findViewById<View>(R.id.goto_explanation_button).performClick()
        // The click must add exactly one tracking call.
        assertEquals(before + 1, events.size)
    }
}
