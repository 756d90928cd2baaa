/*
 * Exercises the SIM pass installation against the mocked UGAP. Each test configures the mock's
 * initializeSe answer, opens the install onboarding through its action intent and taps continue.
 * It then follows the screens the SDK starts, checking each one's class. open both checks routing
 * and builds the next screen, and tap presses the shared primary button. Later steps change the
 * mock's answers by saving new settings mid-test, so the order of saves, taps and waits matters.
 */
package fr.velbemex.sdkidfm.features.install.presentation.demat

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Status
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodeSharedPrefDataSource
import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.MockedUgap
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.domain.model.MockedUgapServiceResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.NfcSupportTypeSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job: install the pass on the SIM. `action.install.open` -> onboarding -> initSDK through the mocked UGAP:
 * a missing NFC agent goes through the secure screens, then loading, then the success screen; a failure
 * opens the install error screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class InstallDematTest {

    private val app = ApplicationProvider.getApplicationContext<MockHostApplication>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // Asserts where the system would send the intent: its explicit class if it has one,
        // otherwise the activity the package manager resolves for its action.
        assertEquals(type.name, MockedUgap.target(app, intent))
        // Making the intent explicit lets Robolectric build exactly that class while keeping the
        // intent's extras.
        return Robolectric.buildActivity(type, intent.setClassName(app, type.name)).setup().get()
    }

    /** The install onboarding as the support choice opens it, its "continue" tapped. */
    private fun startInstall(): OnBoardingActivity {
        val onboarding = open(OnBoardingActivity::class.java, Actions.openInstallIntent(app))
        // The tap starts the SE initialization through the mock; callers then wait for its result
        // with nextStarted.
        onboarding.tap()
        return onboarding
    }

    /**
     * The onboarding, secure and loading screens all use this button id for their main action.
     */
    private fun Activity.tap() = findViewById<View>(R.id.message_action_one).performClick()

    /**
     * Registers the agent package in the shadow package manager with the given long version code.
     */
    private fun installAgent(versionCode: Long) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.melrodex.nfcagent"; longVersionCode = versionCode })

    @Test
    fun theAgentIsUpdatedThenThePassIsInstalledOnTheSim() {
        // Kept so the mock can later be put back to these defaults, which no longer answer with
        // the bad-version cause.
        val settings = NfcMockSettings.defaultValue
        NfcSupportTypeSharedPreferences(app).seSupportType = SeSupportType.ESE
        installAgent(1)
        // NOT_INITIALIZED with NFC_AGENT_BAD_VERSION makes continue lead to the secure screen
        // instead of loading.
        MockedUgap.use(app, settings.copy(initializeSe = MockedUgap.answer(Status.NOT_INITIALIZED, Cause.NFC_AGENT_BAD_VERSION)))
        val onboarding = startInstall()

        val update = open(SecureActivity::class.java, MockedUgap.nextStarted(onboarding))
        update.tap()
        // Tapping the update button starts an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, MockedUgap.nextStarted(update).action)
        // Once the screen has noted the old agent, the new one arrives from the store and the SE can be initialised.
        val deadline = System.currentTimeMillis() + 60_000
        // Polls the stored version code until it reads 1, the installed agent's code. Past 60 s
        // the loop simply ends without failing.
        while (VersionCodeSharedPrefDataSource(app).get() != 1L && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Version 3 is above the recorded 1.
        installAgent(3)
        // Back to the default answers, with mockEnabled kept true, so the next initialization
        // succeeds.
        SettingsRepositoryImpl(app).saveNfcSettings(settings.copy(mockEnabled = true))
        val securedIntent = MockedUgap.nextStarted(update)
        // The same screen next starts a SecureActivity whose Input carries Stage.Success.Secured.
        assertTrue((securedIntent.getSerializableExtra(SecureActivity.Input::class.java.name) as SecureActivity.Input).installationStage is Stage.Success.Secured)

        val secured = open(SecureActivity::class.java, securedIntent)
        secured.tap()
        val loading = open(LoadingActivity::class.java, MockedUgap.nextStarted(secured))
        // The loading screen goes on by itself; its next start must be the success screen.
        open(InstallationSuccessActivity::class.java, MockedUgap.nextStarted(loading))
        // The SE initialised as a UICC: the SIM is stored as the pass's support.
        assertEquals(SeSupportType.SIM, NfcSupportTypeSharedPreferences(app).seSupportType)
    }

    @Test
    fun aFailedInitialisationOpensTheInstallError() {
        // SE_COMMUNICATION_ERROR leads straight from the onboarding to the install error screen.
        MockedUgap.use(app, NfcMockSettings.defaultValue.copy(initializeSe = MockedUgapServiceResponse(error = Failure.SE_COMMUNICATION_ERROR)))
        val onboarding = startInstall()
        open(InstallErrorActivity::class.java, MockedUgap.nextStarted(onboarding))
    }

    @Test
    fun withoutNetworkTheScreenOffersARetryThatInstallsThePass() {
        // UNAVAILABLE_NETWORK makes the onboarding stay put and show a snackbar with a retry
        // action.
        MockedUgap.use(app, NfcMockSettings.defaultValue.copy(initializeSe = MockedUgapServiceResponse(error = Failure.UNAVAILABLE_NETWORK)))
        val onboarding = startInstall()
        val deadline = System.currentTimeMillis() + 60_000
        var retry: View? = null
        while (retry == null && System.currentTimeMillis() < deadline) {
            // Idling the looper lets the snackbar be posted and shown. If it never appears within
            // 60 s, retry stays null and the !! below fails the test.
            shadowOf(Looper.getMainLooper()).idle()
            retry = onboarding.findViewById(R.id.snackbar_action)
            Thread.sleep(10)
        }
        // Nothing was started while waiting: the network failure leaves the user on the
        // onboarding.
        assertNull(shadowOf(onboarding).nextStartedActivity)
        // The network is back: the retry installs the pass.
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true))
        retry!!.performClick()
        // With default answers the retry goes straight to the success screen.
        open(InstallationSuccessActivity::class.java, MockedUgap.nextStarted(onboarding))
    }

    @Test
    fun theLoadingScreensContinueButtonRetriesTheInstallation() {
        MockedUgap.use(app, NfcMockSettings.defaultValue.copy(initializeSe = MockedUgapServiceResponse(error = Failure.UNAVAILABLE_NETWORK)))
        // Built from its own intent factory, the loading screen starts the installation without
        // any tap.
        val loading = open(LoadingActivity::class.java, LoadingActivity.intent(app))
        // The loading screen goes on by itself; without network it stops loading and offers its button again.
        val button = loading.findViewById<View>(R.id.message_action_one)
        val deadline = System.currentTimeMillis() + 60_000
        while (loading.findViewById<View>(R.id.snackbar_action) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // After the failure the button is usable again.
        assertTrue(button.isEnabled)
        assertNull(shadowOf(loading).nextStartedActivity)
        // The network is back: the screen's own button installs the pass.
        SettingsRepositoryImpl(app).saveNfcSettings(NfcMockSettings.defaultValue.copy(mockEnabled = true))
        button.performClick()
        // The button's retry reaches the success screen once the mock answers with defaults.
        open(InstallationSuccessActivity::class.java, MockedUgap.nextStarted(loading))
    }
}
