/*
 * Dagger module that declares a subcomponent for injecting PassengerFragment and adds that
 * subcomponent's factory to the class-keyed map of AndroidInjector factories, where dagger.android
 * finds the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.passenger.PassengerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches PassengerFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindPassengerFragment.PassengerFragmentSubcomponent.class
)
public abstract class FragmentModule_BindPassengerFragment {
  private FragmentModule_BindPassengerFragment() {}

  /**
   * Registers the factory under PassengerFragment.class; a second binding with that key in one
   * component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(PassengerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PassengerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PassengerFragmentSubcomponent extends AndroidInjector<PassengerFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassengerFragment> { }
  }
}
