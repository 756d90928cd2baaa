/*
 * Lets MmtSettingsFragment be injected through the component that installs this module. Its
 * Factory is entered in the class-keyed map of AndroidInjector factories, and that factory creates
 * a subcomponent that injects one fragment.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.settings.MmtSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches MmtSettingsFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindSettingsFragment.MmtSettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_BindSettingsFragment {
  private FragmentModule_BindSettingsFragment() {}

  /**
   * A class key must be unique within one map in a component, so a second binding for
   * MmtSettingsFragment there fails the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(MmtSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MmtSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MmtSettingsFragmentSubcomponent extends AndroidInjector<MmtSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MmtSettingsFragment> { }
  }
}
