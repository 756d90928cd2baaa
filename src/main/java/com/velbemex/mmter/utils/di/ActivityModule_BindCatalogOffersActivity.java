package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.quotation.CatalogOffersActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent.class)
public abstract class ActivityModule_BindCatalogOffersActivity {
  private ActivityModule_BindCatalogOffersActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogOffersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogOffersActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogOffersActivitySubcomponent extends AndroidInjector<CatalogOffersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogOffersActivity> {}
  }
}
