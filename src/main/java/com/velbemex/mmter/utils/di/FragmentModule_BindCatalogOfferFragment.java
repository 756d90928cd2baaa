package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.quotation.CatalogOfferFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches CatalogOfferFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent.class
)
public abstract class FragmentModule_BindCatalogOfferFragment {
  private FragmentModule_BindCatalogOfferFragment() {}

  /**
   * Stored under CatalogOfferFragment's class key; CatalogOffersFragment has its own entry, and
   * the two keys must not be swapped.
   */
  @Binds
  @IntoMap
  @ClassKey(CatalogOfferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogOfferFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogOfferFragmentSubcomponent extends AndroidInjector<CatalogOfferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogOfferFragment> { }
  }
}
