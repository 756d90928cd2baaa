package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.passenger.CatalogPassengersActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent.class)
public abstract class ActivityModule_BindCatalogPassengersActivity {
  private ActivityModule_BindCatalogPassengersActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogPassengersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogPassengersActivitySubcomponent.Factory builder);

  /**
   * This subcomponent has no scope or modules, so CatalogPassengersActivity gets only what the
   * parent graph provides, plus the activity instance itself.
   */
  @Subcomponent
  public interface CatalogPassengersActivitySubcomponent extends AndroidInjector<CatalogPassengersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogPassengersActivity> {}
  }
}
