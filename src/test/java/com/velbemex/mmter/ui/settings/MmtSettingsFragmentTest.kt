/*
 * Drives the host app's settings dialog under Robolectric and checks two settings paths. The first
 * test shows the fragment through its companion show method and idles the main looper so the
 * fragment transaction commits. It then picks an environment in the spinner and cancels the
 * dialog. Finally it reads the environment back through a newly built repository and checks that
 * the application's injector hub now holds a different, non-null injector. The second test reads a
 * catalogue environment from an empty preference store and expects the passed default back.
 */
package com.velbemex.mmter.ui.settings

import android.os.Looper
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.AndroidInjectorHub
import com.quavinia.fusion.MainApplication
import com.quavinia.sdkcommon.mpd.data.settings.MpdSettingsRepositoryImpl
import com.quavinia.sdkcommon.mpd.data.settings.model.MpdEnv
import com.velbemex.mmter.R
import com.velbemex.mmter.data.local.SharedPreferenceSettingsRepository
import com.velbemex.mmter.ui.common.DrupalEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 14: the host's debug panel opens the SDK's settings; a chosen environment is saved and the app rebuilds the SDK's injector. */
@RunWith(RobolectricTestRunner::class)
class MmtSettingsFragmentTest {

    @Test
    fun theChosenMpdEnvironmentIsSavedAndTheSdkIsBuiltAnew() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MmtSettingsFragment.show(host.supportFragmentManager)
        // The fragment is added by a transaction queued on the main looper, so without this idle
        // the lookup by tag below would return null.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.supportFragmentManager.findFragmentByTag("MmtSettingsFragment") as MmtSettingsFragment
        val hub = app.androidInjector() as AndroidInjectorHub
        // Kept so that, after the cancel, identity can be compared to show that a new injector
        // replaced this one.
        val injector = hub.mmtInjector
        assertNotNull(injector)

        // Selecting by ordinal relies on the spinner listing the environments in MpdEnv
        // declaration order.
        fragment.requireView().findViewById<Spinner>(R.id.fragment_config_mpd_env_value_spinner).setSelection(MpdEnv.LOCAL.ordinal)
        // Cancelling the dialog is the step that leads to the save and the rebuild checked below;
        // the idle that follows runs the callbacks it queued.
        fragment.requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()

        // A separate repository instance is built here, so the check does not depend on the
        // fragment's own instance.
        assertEquals(MpdEnv.LOCAL, MpdSettingsRepositoryImpl(app).getMpdEnvironment())
        assertNotSame(injector, hub.mmtInjector)
        assertNotNull(hub.mmtInjector)
    }

    @Test
    fun withNoSavedCatalogueEnvironmentTheCallersDefaultIsGiven() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // Robolectric starts each test with empty preferences, so nothing is stored and the
        // argument comes back unchanged.
        assertEquals(DrupalEnv.LOCAL, SharedPreferenceSettingsRepository(app).getDrupalEnvironment(DrupalEnv.LOCAL))
    }
}
