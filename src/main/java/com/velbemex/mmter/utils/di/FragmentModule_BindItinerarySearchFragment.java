/*
 * Dagger module that declares a subcomponent for injecting ItinerarySearchFragment and adds that
 * subcomponent's factory to the class-keyed map of AndroidInjector factories, where dagger.android
 * finds the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.itinerary.ItinerarySearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches ItinerarySearchFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindItinerarySearchFragment.ItinerarySearchFragmentSubcomponent.class
)
public abstract class FragmentModule_BindItinerarySearchFragment {
  private FragmentModule_BindItinerarySearchFragment() {}

  /**
   * Registers the factory under ItinerarySearchFragment.class; a second binding with that key in
   * one component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(ItinerarySearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItinerarySearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItinerarySearchFragmentSubcomponent extends AndroidInjector<ItinerarySearchFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItinerarySearchFragment> { }
  }
}
