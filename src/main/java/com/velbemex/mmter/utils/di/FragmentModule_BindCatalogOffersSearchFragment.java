package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches CatalogOffersSearchFragmentSubcomponent to whichever component lists this module.
 */
@dagger.Module(
    subcomponents =
        FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent.class
)
public abstract class FragmentModule_BindCatalogOffersSearchFragment {
  private FragmentModule_BindCatalogOffersSearchFragment() {}

  /**
   * The factory is entered under CatalogOffersSearchFragment's class key; a second binding with
   * that key fails the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CatalogOffersSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogOffersSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogOffersSearchFragmentSubcomponent extends AndroidInjector<CatalogOffersSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogOffersSearchFragment> { }
  }
}
