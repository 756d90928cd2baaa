package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.catalog.CatalogPageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent.class)
public abstract class ActivityModule_BindCatalogPageActivity {
  private ActivityModule_BindCatalogPageActivity() {}

  /**
   * The map value is typed Factory<?>, so entries for different activities share one map keyed by
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(CatalogPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogPageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogPageActivitySubcomponent extends AndroidInjector<CatalogPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogPageActivity> {}
  }
}
