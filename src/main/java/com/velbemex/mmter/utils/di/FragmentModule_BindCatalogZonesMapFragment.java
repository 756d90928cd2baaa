package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.catalog.CatalogZonesMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Attaches CatalogZonesMapFragmentSubcomponent to the component that installs this module.
 */
@dagger.Module(
    subcomponents =
        FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent.class
)
public abstract class FragmentModule_BindCatalogZonesMapFragment {
  private FragmentModule_BindCatalogZonesMapFragment() {}

  /**
   * Maps CatalogZonesMapFragment's class to this factory; injection finds it only by that exact
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(CatalogZonesMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogZonesMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogZonesMapFragmentSubcomponent extends AndroidInjector<CatalogZonesMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogZonesMapFragment> { }
  }
}
