package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.catalog.CatalogOffersSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets Dagger supply CatalogOffersSearchActivitySubcomponent.Factory
 * to the binding below; without it that factory has no source.
 */
@dagger.Module(subcomponents = ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent.class)
public abstract class ActivityModule_BindCatalogOffersSearchActivity {
  private ActivityModule_BindCatalogOffersSearchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogOffersSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogOffersSearchActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogOffersSearchActivitySubcomponent extends AndroidInjector<CatalogOffersSearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogOffersSearchActivity> {}
  }
}
