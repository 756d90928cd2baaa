package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.quotation.CatalogOfferActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent.class)
public abstract class ActivityModule_BindCatalogOfferActivity {
  private ActivityModule_BindCatalogOfferActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogOfferActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogOfferActivitySubcomponent extends AndroidInjector<CatalogOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogOfferActivity> {}
  }
}
