package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.catalog.CatalogRegionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the subcomponent that injects CatalogRegionsFragment to the including component.
 */
@dagger.Module(
    subcomponents =
        FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent.class
)
public abstract class FragmentModule_BindCatalogRegionsFragment {
  private FragmentModule_BindCatalogRegionsFragment() {}

  /**
   * Keyed by CatalogRegionsFragment. A second map entry for the same class anywhere in the graph
   * is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(CatalogRegionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogRegionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogRegionsFragmentSubcomponent extends AndroidInjector<CatalogRegionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogRegionsFragment> { }
  }
}
