/*
 * Drives the initialization flow against the mocked UGAP service. Each test sets the statuses the
 * mock answers for the secure element and for the external card, then walks from the onboarding
 * through the interstitial to the support choice screen. It inspects both the NfcFeaturesState
 * handed on in the support choice intent and the screen built from it. supportChoice chains the
 * three activities by building each one from the intent the previous one started, so they must run
 * in that order. choose simulates a tap on one list row without laying out the RecyclerView.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import fr.velbemex.sdkidfm.domains.initialization.NfcFeatureDematState
import fr.velbemex.sdkidfm.domains.initialization.NfcFeatureTopupState
import fr.velbemex.sdkidfm.domains.initialization.NfcFeaturesState
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/**
 * Job: onboarding -> interstitial (NfcInitialisationUseCase on the mocked UGAP status) -> support choice,
 * whose SIM and card choices open the install and top-up flows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class SdkInterstitialActivityTest {

    private val app = ApplicationProvider.getApplicationContext<MockHostApplication>()

    /** Onboarding (permission granted) -> interstitial -> the support choice it opens, with the state it hands on. */
    private fun supportChoice(se: Status, ec: Status, cause: Cause = Cause.NO_CAUSE): Pair<SupportChoiceActivity, NfcFeaturesState> {
        // The se status answers getStatusSe and the ec status answers getStatusEc, and both
        // answers share the same cause. This runs before any activity is built, so the onboarding
        // already finds the settings saved and the service bindable.
        MockedUgap.use(app, NfcMockSettings.defaultValue.copy(getStatusSe = MockedUgap.answer(se, cause), getStatusEc = MockedUgap.answer(ec, cause)))
        val onboarding = Robolectric.buildActivity(SdkOnBoardingActivity::class.java, SdkOnBoardingActivity.intent(app)).setup().get()
        // nextStarted idles the main looper until the onboarding's background work starts a
        // screen, failing after 60 s.
        val open = MockedUgap.nextStarted(onboarding)
        assertEquals(SdkInterstitialActivity::class.java.name, open.component?.className)
        // Building the interstitial from the exact started intent carries its extras over
        // unchanged.
        val interstitial = Robolectric.buildActivity(SdkInterstitialActivity::class.java, open).setup().get()
        val next = MockedUgap.nextStarted(interstitial)
        assertEquals(SupportChoiceActivity::class.java.name, next.component?.className)
        // Reads the Input extra under the key Input's class name. The cast throws if the extra
        // holds another type, so a renamed or changed extra fails here rather than in the
        // assertions.
        val state = (next.getSerializableExtra(SupportChoiceActivity.Input::class.java.name) as SupportChoiceActivity.Input).nfcFeaturesState
        // Returned as a Pair so tests can destructure the screen and the state together.
        return Robolectric.buildActivity(SupportChoiceActivity::class.java, next).setup().get() to state
    }

    private fun SupportChoiceActivity.title() = findViewById<TextView>(R.id.nfc_idfm_support_choice_title).text.toString()

    /** Taps the choice at [position] (0 = SIM, 1 = card) and returns the screen the system opens for it. */
    private fun SupportChoiceActivity.choose(position: Int): String {
        val list = findViewById<RecyclerView>(R.id.nfc_idfm_support_choice_recycle_view)
        // Builds a holder of view type 0 and binds it by hand at the requested position. The
        // unchecked cast is needed because bindViewHolder takes the adapter's own holder type,
        // which the RecyclerView only exposes as a wildcard.
        val row = list.adapter!!.createViewHolder(list, 0)
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(row, position)
        row.itemView.findViewById<View>(R.id.cta_button).performClick()
        // target accepts either an explicit class or an action resolved by the package manager,
        // since rows may start either kind of intent.
        return MockedUgap.target(this, MockedUgap.nextStarted(this))
    }

    @Test
    fun anInitializedSimAndCardAreBothReadyToBuy() {
        // INITIALIZED_UICC for the SE and INITIALIZED_EXTERNAL_CARD for the card lead to
        // ReadyToBuy on both sides, the compatible title and two rows.
        val (choice, state) = supportChoice(Status.INITIALIZED_UICC, Status.INITIALIZED_EXTERNAL_CARD)
        assertEquals(NfcFeaturesState(NfcFeatureDematState.Enabled.ReadyToBuy, NfcFeatureTopupState.Enabled.ReadyToBuy), state)
        assertEquals(choice.getString(R.string.nfc_idfm_support_choice_content_compatible), choice.title())
        assertEquals(2, choice.findViewById<RecyclerView>(R.id.nfc_idfm_support_choice_recycle_view).adapter?.itemCount)
    }

    @Test
    fun uninitializedSupportsOpenTheSimInstallAndTheCardTopupInit() {
        // NOT_INITIALIZED on both sides maps to InstallationRequired for the SIM and
        // InitialisationRequired for the card.
        val (choice, state) = supportChoice(Status.NOT_INITIALIZED, Status.NOT_INITIALIZED)
        assertEquals(NfcFeaturesState(NfcFeatureDematState.Enabled.InstallationRequired, NfcFeatureTopupState.Enabled.InitialisationRequired), state)
        assertEquals(OnBoardingActivity::class.java.name, choice.choose(0))
        // Each nextStarted call consumes one started intent, so this second choice on the same
        // screen sees only the card row's start.
        assertEquals(TopupInterstitialActivity::class.java.name, choice.choose(1))
    }

    @Test
    fun aNotEligibleDeviceIsNotCompatible() {
        // NOT_ELIGIBLE with INCOMPATIBLE_SE on both answers disables both features as
        // NotCompatible.
        val (choice, state) = supportChoice(Status.NOT_ELIGIBLE, Status.NOT_ELIGIBLE, Cause.INCOMPATIBLE_SE)
        assertEquals(NfcFeaturesState(NfcFeatureDematState.Disabled.NotCompatible, NfcFeatureTopupState.Disabled.NotCompatible), state)
        assertEquals(choice.getString(R.string.nfc_idfm_support_choice_content_not_compatible), choice.title())
    }

    @Test
    fun aBlacklistedPhoneCannotHoldThePassButItsCardReaderStillCan() {
        // The device is on the SDK's own blacklist (R.raw.nfc_blacklist).
        ShadowBuild.setModel("blacklisted-model")
        ShadowBuild.setBrand("blacklisted-brand")
        // The model and brand are changed before the flow runs, so the compatibility check made
        // during it sees them. The statuses match the first test, so any difference in the state
        // comes only from the device identity.
        val (choice, state) = supportChoice(Status.INITIALIZED_UICC, Status.INITIALIZED_EXTERNAL_CARD)
        assertEquals(NfcFeaturesState(NfcFeatureDematState.Disabled.NotCompatible, NfcFeatureTopupState.Enabled.ReadyToBuy), state)
        // With one side disabled and the other enabled, the title is the plain content string,
        // neither the compatible nor the not-compatible one.
        assertEquals(choice.getString(R.string.nfc_idfm_support_choice_content), choice.title())
    }
}
