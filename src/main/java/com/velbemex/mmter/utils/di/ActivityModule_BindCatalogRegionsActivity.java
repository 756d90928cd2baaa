package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.catalog.CatalogRegionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent.class)
public abstract class ActivityModule_BindCatalogRegionsActivity {
  private ActivityModule_BindCatalogRegionsActivity() {}

  /**
   * Entries under the same ClassKey clash, so CatalogRegionsActivity must be bound in exactly one
   * such module.
   */
  @Binds
  @IntoMap
  @ClassKey(CatalogRegionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogRegionsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogRegionsActivitySubcomponent extends AndroidInjector<CatalogRegionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogRegionsActivity> {}
  }
}
