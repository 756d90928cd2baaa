/*
 * Dagger module that declares a subcomponent for injecting OfferFragment and adds that
 * subcomponent's factory to the class-keyed map of AndroidInjector factories, where dagger.android
 * finds the injector for this fragment type.
 */
package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.quotation.OfferFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches OfferFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindOfferFragment.OfferFragmentSubcomponent.class
)
public abstract class FragmentModule_BindOfferFragment {
  private FragmentModule_BindOfferFragment() {}

  /**
   * Registers the factory under OfferFragment.class; a second binding with that key in one
   * component is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(OfferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfferFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OfferFragmentSubcomponent extends AndroidInjector<OfferFragment> {
    /**
     * Dagger generates the implementation; its create call builds one subcomponent for a given
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfferFragment> { }
  }
}
