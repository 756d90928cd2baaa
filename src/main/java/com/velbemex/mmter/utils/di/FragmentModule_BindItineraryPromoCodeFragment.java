/*
 * Dagger module that declares a subcomponent for injecting ItineraryPromoCodeFragment and adds
 * that subcomponent's factory to the class-keyed map of AndroidInjector factories, where
 * dagger.android finds the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches ItineraryPromoCodeFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindItineraryPromoCodeFragment.ItineraryPromoCodeFragmentSubcomponent.class
)
public abstract class FragmentModule_BindItineraryPromoCodeFragment {
  private FragmentModule_BindItineraryPromoCodeFragment() {}

  /**
   * Registers the factory under ItineraryPromoCodeFragment.class; a second binding with that key
   * in one component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(ItineraryPromoCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItineraryPromoCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItineraryPromoCodeFragmentSubcomponent extends AndroidInjector<ItineraryPromoCodeFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItineraryPromoCodeFragment> { }
  }
}
