/*
 * Checks the host-facing calls of NfcIdfm. stored reads the feature flags back through a newly
 * built configuration object over the application's preferences. One test applies a configuration
 * and then starts the SDK, checking the launch intent and the stored flags. Another starts it in
 * SAV mode. The last builds the injector and checks that it injects the SDK's anchor activity but
 * not a plain activity.
 */
package fr.velbemex.sdkidfm

import android.app.Activity
import dagger.android.DispatchingAndroidInjector
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 1: the host configures the SDK and launches it through NfcIdfm.
 */
@RunWith(RobolectricTestRunner::class)
class NfcIdfmTest {

    /**
     * A plain activity built per test instance; its application is the context handed to the SDK
     * calls.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun stored() =
        SdkConfigurationSharedPreferences(SharedPrefsSdkConfigurationRepository(activity.application), ExceptionHandler())
            .getSdkConfigurations().features

    /**
     * Null when the stored features hold no savOnly entry.
     */
    private fun storedSavOnly(): Boolean? = stored().savOnly?.enabled

    @Test
    fun startAppliesTheConfigurationAndOpensTheInitialization() {
        val configurations = NfcIdfm.configure(activity.application).featureDemat(false)
        // applyNewConfigurations reports success as a Boolean; the stored demat flag is then read
        // back to confirm the write.
        assertTrue(NfcIdfm.applyNewConfigurations(activity.application, configurations))
        assertFalse(stored().demat.enabled)

        NfcIdfm.start(activity)

        val intent = shadowOf(activity).nextStartedActivity
        // The intent names an action plus the host's own package, so it can resolve only to
        // components inside the host app.
        assertEquals("action.initialization.open", intent.action)
        assertEquals(activity.packageName, intent.`package`)
        // Plain start writes false, which this assertion tells apart from an absent, null value.
        assertEquals(false, storedSavOnly())
    }

    @Test
    fun startSavMarksTheSdkAsSavOnly() {
        NfcIdfm.startSav(activity)

        assertEquals("action.initialization.open", shadowOf(activity).nextStartedActivity.action)
        // startSav opens the same action as start and differs only in the stored flag.
        assertEquals(true, storedSavOnly())
    }

    @Test
    fun initializeBuildsTheGraphForTheSdkClassesOnly() {
        @Suppress("UNCHECKED_CAST")
        val injector = NfcIdfm.initialize(activity.application, null) as DispatchingAndroidInjector<Any>
        val sdkActivity = Robolectric.buildActivity(SdkEntryPointAnchorActivity::class.java).get()
        // maybeInject returns true only when the graph holds an injector factory for the
        // instance's class, hence true for the SDK activity and false for a plain Activity.
        assertTrue(injector.maybeInject(sdkActivity))
        assertFalse(injector.maybeInject(activity))
        // isInjectable accepts the NfcIdfmCore object and rejects the host activity.
        assertTrue(NfcIdfm.isInjectable(NfcIdfmCore))
        assertFalse(NfcIdfm.isInjectable(activity))
    }
}
