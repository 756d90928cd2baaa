package com.quavinia.sdknfccommon.installation.ui.di;

import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Expose [NfcSetupCheckEligibilityActivity]
 *
 */

@dagger.Module(subcomponents = NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity.NfcSetupCheckEligibilityActivitySubcomponent.class)
public abstract class NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity {

    /**
     * Maps NfcSetupCheckEligibilityActivity to its subcomponent factory so AndroidInjector can
     * look up the injector by the activity's class when it is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(NfcSetupCheckEligibilityActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NfcSetupCheckEligibilityActivitySubcomponent.Factory builder);

    /**
     * The private constructor blocks instantiation because the module holds only abstract
     * bindings.
     */
    private NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity() {}

    /**
     * Each NfcSetupCheckEligibilityActivity instance gets its injector from this subcomponent's
     * Factory.
     */
    @Subcomponent
    public interface NfcSetupCheckEligibilityActivitySubcomponent extends AndroidInjector<NfcSetupCheckEligibilityActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NfcSetupCheckEligibilityActivity> {}
    }
}
