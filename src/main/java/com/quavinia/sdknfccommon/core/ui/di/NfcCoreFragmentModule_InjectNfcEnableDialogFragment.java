package com.quavinia.sdknfccommon.core.ui.di;

import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module declares bindings to sub components of [Fragment] (@see [AndroidInjector])
 *
 */
@Module(subcomponents = NfcCoreFragmentModule_InjectNfcEnableDialogFragment.NfcEnableDialogFragmentSubcomponent.class)
public abstract class NfcCoreFragmentModule_InjectNfcEnableDialogFragment {
  /**
   * Never instantiated.
   */
  private NfcCoreFragmentModule_InjectNfcEnableDialogFragment() {
  }

  /**
   * Adds the subcomponent factory to the map keyed by NfcEnableDialogFragment.class; the
   * fragment's injector is found by its class, so removing this entry makes its injection fail.
   */
  @Binds
  @IntoMap
  @ClassKey(NfcEnableDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NfcEnableDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NfcEnableDialogFragmentSubcomponent
      extends AndroidInjector<NfcEnableDialogFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NfcEnableDialogFragment> {
    }
  }
}
