package com.quavinia.sdknfccommon.installation.ui.di;

import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Expose [NfcSetupInstallServiceActivity]
 *
 */

@dagger.Module(subcomponents = NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity.NfcSetupInstallServiceActivitySubcomponent.class)
public abstract class NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity {

    /**
     * Places the NfcSetupInstallServiceActivity subcomponent factory in the class-keyed injector
     * map used by AndroidInjector to find that activity's injector.
     */
    @Binds
    @IntoMap
    @ClassKey(NfcSetupInstallServiceActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NfcSetupInstallServiceActivitySubcomponent.Factory builder);

    /**
     * The private constructor prevents instantiation of this binding-only module.
     */
    private NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity() {}

    /**
     * Its Factory yields the injector applied to one NfcSetupInstallServiceActivity instance.
     */
    @Subcomponent
    public interface NfcSetupInstallServiceActivitySubcomponent extends AndroidInjector<NfcSetupInstallServiceActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NfcSetupInstallServiceActivity> {}
    }
}
