/*
 * Dagger module that declares a subcomponent for injecting PassengerProfileListFragment and adds
 * that subcomponent's factory to the class-keyed map of AndroidInjector factories, where
 * dagger.android finds the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.passenger.PassengerProfileListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches PassengerProfileListFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindPassengerProfileListFragment.PassengerProfileListFragmentSubcomponent.class
)
public abstract class FragmentModule_BindPassengerProfileListFragment {
  private FragmentModule_BindPassengerProfileListFragment() {}

  /**
   * Registers the factory under PassengerProfileListFragment.class; a second binding with that key
   * in one component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(PassengerProfileListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PassengerProfileListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PassengerProfileListFragmentSubcomponent extends AndroidInjector<PassengerProfileListFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassengerProfileListFragment> { }
  }
}
