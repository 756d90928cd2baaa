package com.quavinia.sdknfccommon.installation.ui.di;

import com.quavinia.sdknfccommon.installation.ui.setup.checkagent.NfcSetupCheckAgentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Expose [NfcSetupCheckAgentActivity]
 *
 */

@dagger.Module(subcomponents = NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity.NfcSetupCheckAgentActivitySubcomponent.class)
public abstract class NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity {

    /**
     * Puts the subcomponent factory into the injector map keyed by NfcSetupCheckAgentActivity; a
     * second binding for the same key would be a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(NfcSetupCheckAgentActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NfcSetupCheckAgentActivitySubcomponent.Factory builder);

    /**
     * The private constructor stops instantiation; the module only declares bindings.
     */
    private NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity() {}

    /**
     * The Factory creates one injector per NfcSetupCheckAgentActivity instance being injected.
     */
    @Subcomponent
    public interface NfcSetupCheckAgentActivitySubcomponent extends AndroidInjector<NfcSetupCheckAgentActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NfcSetupCheckAgentActivity> {}
    }
}
