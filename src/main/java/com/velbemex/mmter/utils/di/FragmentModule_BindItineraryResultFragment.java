/*
 * Dagger module that declares a subcomponent for injecting ItineraryResultFragment and adds that
 * subcomponent's factory to the class-keyed map of AndroidInjector factories, where dagger.android
 * finds the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.itinerary.ItineraryResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches ItineraryResultFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindItineraryResultFragment.ItineraryResultFragmentSubcomponent.class
)
public abstract class FragmentModule_BindItineraryResultFragment {
  private FragmentModule_BindItineraryResultFragment() {}

  /**
   * Registers the factory under ItineraryResultFragment.class; a second binding with that key in
   * one component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(ItineraryResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItineraryResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItineraryResultFragmentSubcomponent extends AndroidInjector<ItineraryResultFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItineraryResultFragment> { }
  }
}
