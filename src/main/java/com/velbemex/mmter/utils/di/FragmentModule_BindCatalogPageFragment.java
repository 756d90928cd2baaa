package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.catalog.CatalogPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the subcomponent that injects CatalogPageFragment to the including component.
 */
@dagger.Module(
    subcomponents = FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent.class
)
public abstract class FragmentModule_BindCatalogPageFragment {
  private FragmentModule_BindCatalogPageFragment() {}

  /**
   * Maps CatalogPageFragment to its injector factory; the key must match the AndroidInjector type
   * argument below.
   */
  @Binds
  @IntoMap
  @ClassKey(CatalogPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogPageFragmentSubcomponent extends AndroidInjector<CatalogPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogPageFragment> { }
  }
}
