/*
 * Checks under Robolectric, with MockHostApplication as the app, that setting up the SDK entry
 * anchor activity makes it start the SDK onboarding screen. It covers both ways in: the anchor's
 * own intent factory and the anchor-opening action intent made explicit. Both tests read the
 * started-activity queue of the activity's shadow.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.anchor

import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import fr.velbemex.sdkidfm.libraries.actions.Actions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 2: the SDK's entry screen, injected from the mock graph, leads to the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class SdkEntryPointAnchorActivityTest {

    @Test
    fun entryScreenOpensTheOnboarding() {
        val context = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // setup() takes the activity through create, start and resume, so anything it starts in
        // those callbacks is already queued when the shadow is read.
        val activity = Robolectric.buildActivity(
            SdkEntryPointAnchorActivity::class.java,
            SdkEntryPointAnchorActivity.intent(context, false)
        ).setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SdkOnBoardingActivity::class.java.name, next.component?.className)
    }

    @Test
    fun theAnchorIntentOpensTheOnboardingOnce() {
        val context = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // What the SDK screens' "back to the anchor" sends (exitSdk = false).
        val open = Actions.openAnchorIntent(context)
        // setClassName keeps the action intent's action and extras but makes it explicit, so
        // Robolectric can build this class from it.
        val activity = Robolectric.buildActivity(
            SdkEntryPointAnchorActivity::class.java,
            open.setClassName(context, SdkEntryPointAnchorActivity::class.java.name)
        ).setup().get()

        assertEquals(SdkOnBoardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Each read of nextStartedActivity removes the intent it returns, so null here proves the
        // onboarding was started only once.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
