/*
 * Dagger module that declares a subcomponent for injecting ItemsAutoCompleteFragment and adds that
 * subcomponent's factory to the class-keyed map of AndroidInjector factories, where dagger.android
 * finds the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches ItemsAutoCompleteFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent.class
)
public abstract class FragmentModule_BindLocalitiesAutoCompleteFragment {
  private FragmentModule_BindLocalitiesAutoCompleteFragment() {}

  /**
   * Registers the factory under ItemsAutoCompleteFragment.class; a second binding with that key in
   * one component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(ItemsAutoCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItemsAutoCompleteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemsAutoCompleteFragmentSubcomponent extends AndroidInjector<ItemsAutoCompleteFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemsAutoCompleteFragment> { }
  }
}
