/*
 * Dagger module that declares a subcomponent for injecting PassengerInformationListFragment and
 * adds that subcomponent's factory to the class-keyed map of AndroidInjector factories, where
 * dagger.android finds the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.passenger.PassengerInformationListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches PassengerInformationListFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindPassengerInformationListFragment.PassengerInformationListFragmentSubcomponent.class
)
public abstract class FragmentModule_BindPassengerInformationListFragment {
  private FragmentModule_BindPassengerInformationListFragment() {}

  /**
   * Registers the factory under PassengerInformationListFragment.class; a second binding with that
   * key in one component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(PassengerInformationListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PassengerInformationListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PassengerInformationListFragmentSubcomponent extends AndroidInjector<PassengerInformationListFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassengerInformationListFragment> { }
  }
}
