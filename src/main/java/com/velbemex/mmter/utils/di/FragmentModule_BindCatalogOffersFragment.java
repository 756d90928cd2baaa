package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.quotation.CatalogOffersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the subcomponent that injects CatalogOffersFragment to the including component.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent.class
)
public abstract class FragmentModule_BindCatalogOffersFragment {
  private FragmentModule_BindCatalogOffersFragment() {}

  /**
   * Keyed by CatalogOffersFragment. Injecting that fragment finds this factory through the exact
   * class, not a superclass.
   */
  @Binds
  @IntoMap
  @ClassKey(CatalogOffersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogOffersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogOffersFragmentSubcomponent extends AndroidInjector<CatalogOffersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogOffersFragment> { }
  }
}
