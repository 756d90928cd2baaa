package com.quavinia.sdknfccommon.installation.ui.di;

import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Expose [NfcErrorActivity]
 *
 */

@dagger.Module(subcomponents = NfcInstallationActivityModule_InjectNfcErrorActivity.NfcErrorActivitySubcomponent.class)
public abstract class NfcInstallationActivityModule_InjectNfcErrorActivity {

    /**
     * Registers the subcomponent factory in the injector map under the NfcErrorActivity class key,
     * so AndroidInjector can find it for that activity.
     */
    @Binds
    @IntoMap
    @ClassKey(NfcErrorActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(NfcErrorActivitySubcomponent.Factory builder);

  /**
   * The private constructor keeps this module of abstract bindings from being instantiated.
   */
  private NfcInstallationActivityModule_InjectNfcErrorActivity() {}

    @Subcomponent
    public interface NfcErrorActivitySubcomponent extends AndroidInjector<NfcErrorActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NfcErrorActivity> {}
  }
}
