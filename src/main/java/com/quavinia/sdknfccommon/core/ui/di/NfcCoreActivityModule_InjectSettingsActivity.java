package com.quavinia.sdknfccommon.core.ui.di;

import com.quavinia.sdknfccommon.core.ui.settings.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module declares bindings to sub components of [Activity] (@see [AndroidInjector])
 *
 */
@Module(subcomponents = NfcCoreActivityModule_InjectSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class NfcCoreActivityModule_InjectSettingsActivity {

  /**
   * Never instantiated; holds only abstract bindings.
   */
  private NfcCoreActivityModule_InjectSettingsActivity() {
  }

  /**
   * Adds the subcomponent factory to the map keyed by SettingsActivity.class; activities are
   * looked up there by class, so without this entry injecting SettingsActivity fails.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {
    }
  }
}
