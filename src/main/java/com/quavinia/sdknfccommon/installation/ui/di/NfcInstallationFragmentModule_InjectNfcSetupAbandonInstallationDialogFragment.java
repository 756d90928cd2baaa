package com.quavinia.sdknfccommon.installation.ui.di;

import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Expose [NfcSetupAbandonInstallationDialogFragment]
 *
 */
@dagger.Module(subcomponents = NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment.NfcSetupAbandonInstallationDialogFragmentSubcomponent.class)
public abstract class NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment {

    /**
     * Adds the dialog fragment's subcomponent factory to the class-keyed injector map, so
     * AndroidInjector can find an injector for NfcSetupAbandonInstallationDialogFragment; this
     * entry is keyed by the fragment class, not an activity.
     */
    @Binds
    @IntoMap
    @ClassKey(NfcSetupAbandonInstallationDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment.NfcSetupAbandonInstallationDialogFragmentSubcomponent.Factory builder);

    /**
     * The private constructor prevents instantiation; the module declares bindings only.
     */
    private NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment() {}
    /**
     * The Factory builds an injector for a single NfcSetupAbandonInstallationDialogFragment
     * instance.
     */
    @Subcomponent
    public interface NfcSetupAbandonInstallationDialogFragmentSubcomponent
            extends AndroidInjector<NfcSetupAbandonInstallationDialogFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NfcSetupAbandonInstallationDialogFragment> {}
    }

 }
