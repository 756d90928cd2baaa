package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.passenger.CatalogPassengersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches CatalogPassengersFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents =
        FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent.class
)
public abstract class FragmentModule_BindCatalogPassengersFragment {
  private FragmentModule_BindCatalogPassengersFragment() {}

  /**
   * Stored under CatalogPassengersFragment's class key. Injection looks up the fragment's exact
   * class, so a subclass would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(CatalogPassengersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogPassengersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogPassengersFragmentSubcomponent extends AndroidInjector<CatalogPassengersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogPassengersFragment> { }
  }
}
