/*
 * Dagger module that declares a subcomponent for injecting ItinerarySegmenGoOverlayFragment and
 * adds that subcomponent's factory to the class-keyed map of AndroidInjector factories, where
 * dagger.android finds the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.itinerary.ItinerarySegmenGoOverlayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches ItinerarySegmenGoOverlayFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindItinerarySegmenGoOverlayFragment.ItinerarySegmenGoOverlayFragmentSubcomponent.class
)
public abstract class FragmentModule_BindItinerarySegmenGoOverlayFragment {
  private FragmentModule_BindItinerarySegmenGoOverlayFragment() {}

  /**
   * Registers the factory under ItinerarySegmenGoOverlayFragment.class; a second binding with that
   * key in one component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(ItinerarySegmenGoOverlayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItinerarySegmenGoOverlayFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItinerarySegmenGoOverlayFragmentSubcomponent extends AndroidInjector<ItinerarySegmenGoOverlayFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItinerarySegmenGoOverlayFragment> { }
  }
}
