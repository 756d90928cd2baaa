package com.quavinia.sdknfccommon.installation.ui.di;

import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Expose [NfcSetupLandingActivity]
 *
 */

@dagger.Module(subcomponents = NfcInstallationActivityModule_InjectNfcSetupLandingActivity.NfcSetupLandingActivitySubcomponent.class)
public abstract class NfcInstallationActivityModule_InjectNfcSetupLandingActivity {

    /**
     * Binds the NfcSetupLandingActivity subcomponent factory into the class-keyed map;
     * AndroidInjector looks the injector up there by activity class.
     */
    @Binds
    @IntoMap
    @ClassKey(NfcSetupLandingActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NfcSetupLandingActivitySubcomponent.Factory builder);

    /**
     * The private constructor keeps this abstract module from being instantiated.
     */
    private NfcInstallationActivityModule_InjectNfcSetupLandingActivity() {}

    /**
     * The Factory creates the injector for one NfcSetupLandingActivity instance.
     */
    @Subcomponent
    public interface NfcSetupLandingActivitySubcomponent extends AndroidInjector<NfcSetupLandingActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NfcSetupLandingActivity> {}
    }
}
