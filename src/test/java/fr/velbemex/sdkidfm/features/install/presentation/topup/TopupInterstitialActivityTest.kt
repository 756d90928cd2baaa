/*
 * Checks the card top-up initialization against the mocked UGAP. interstitial binds the mock with
 * the given settings, checks that the top-up install action resolves to TopupInterstitialActivity
 * and builds it. Its setup starts the initialization, so each test only waits for the next started
 * screen and checks its class.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.MockedUgap
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.domain.model.MockedUgapServiceResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job: card top-up init. `action.topup.install.open` -> TopupInterstitialActivity -> initSDK (external card)
 * through the mocked UGAP: OK opens the card reading; a failure opens the generic top-up error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class TopupInterstitialActivityTest {

    private val app = ApplicationProvider.getApplicationContext<MockHostApplication>()

    /**
     * Settings are applied before the activity exists because building it already starts the
     * initialization.
     */
    private fun interstitial(settings: NfcMockSettings): TopupInterstitialActivity {
        MockedUgap.use(app, settings)
        val open = Actions.openTopUpInstallIntent(app)
        assertEquals(TopupInterstitialActivity::class.java.name, MockedUgap.target(app, open))
        return Robolectric.buildActivity(TopupInterstitialActivity::class.java, open.setClassName(app, TopupInterstitialActivity::class.java.name)).setup().get()
    }

    @Test
    fun anInitialisedCardGoesOnToTheCardReading() {
        val topup = interstitial(NfcMockSettings.defaultValue)
        // With default answers the interstitial goes on to the pass reading screen, whether it
        // names it explicitly or by action.
        assertEquals(ReadingPassActivity::class.java.name, MockedUgap.target(app, MockedUgap.nextStarted(topup)))
    }

    @Test
    fun aFailedInitialisationOpensTheGenericErrorWhichLeadsBackToTheEntry() {
        // Only initializeEc fails, with SE_COMMUNICATION_ERROR, so the failure comes from the
        // external card's initialization.
        val topup = interstitial(NfcMockSettings.defaultValue.copy(initializeEc = MockedUgapServiceResponse(error = Failure.SE_COMMUNICATION_ERROR)))
        val error = MockedUgap.nextStarted(topup)
        // The error screen is started with an explicit class, so its component is compared
        // directly.
        assertEquals(TopupGenericErrorActivity::class.java.name, error.component?.className)
        val screen = Robolectric.buildActivity(TopupGenericErrorActivity::class.java, error).setup().get()
        screen.findViewById<View>(R.id.message_action_one).performClick()
        // The error screen's main button leads back to the SDK entry anchor.
        assertEquals(SdkEntryPointAnchorActivity::class.java.name, MockedUgap.target(app, MockedUgap.nextStarted(screen)))
    }
}
