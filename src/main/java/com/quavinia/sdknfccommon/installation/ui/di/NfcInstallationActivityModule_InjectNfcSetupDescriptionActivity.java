package com.quavinia.sdknfccommon.installation.ui.di;

import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Expose [NfcSetupDescriptionActivity]
 *
 */

@dagger.Module(subcomponents = NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity.NfcSetupDescriptionActivitySubcomponent.class)
public abstract class NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity {

    /**
     * Registers the NfcSetupDescriptionActivity injector factory in the class-keyed map; without
     * this entry AndroidInjector has no injector for that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(NfcSetupDescriptionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NfcSetupDescriptionActivitySubcomponent.Factory builder);

    /**
     * The private constructor prevents instantiation; only the abstract binding is used.
     */
    private NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity() {}

    /**
     * The Factory builds the injector for a single NfcSetupDescriptionActivity instance.
     */
    @Subcomponent
    public interface NfcSetupDescriptionActivitySubcomponent extends AndroidInjector<NfcSetupDescriptionActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NfcSetupDescriptionActivity> {}
    }
}
