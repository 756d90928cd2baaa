package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.catalog.CatalogZonesMapActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent.class)
public abstract class ActivityModule_BindCatalogZonesMapActivity {
  private ActivityModule_BindCatalogZonesMapActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogZonesMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogZonesMapActivitySubcomponent.Factory builder);

  /**
   * The nested Factory is what the map holds; its create call receives the CatalogZonesMapActivity
   * instance to inject.
   */
  @Subcomponent
  public interface CatalogZonesMapActivitySubcomponent extends AndroidInjector<CatalogZonesMapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogZonesMapActivity> {}
  }
}
