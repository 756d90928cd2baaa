package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity;

/**
 * Lists the CatalogErrorActivity subcomponent, so a component that includes this module can create
 * it to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindCatalogErrorActivity {
  private ActivityModule_BindCatalogErrorActivity() {}

  @Subcomponent
  public interface CatalogErrorActivitySubcomponent extends AndroidInjector<CatalogErrorActivity> {
    /**
     * Through this factory a new injector is built for each CatalogErrorActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogErrorActivity> {}
  }
}
