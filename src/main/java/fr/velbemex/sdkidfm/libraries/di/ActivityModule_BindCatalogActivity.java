package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity;

/**
 * Lists the CatalogActivity subcomponent, so a component that includes this module can create it
 * to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.class)
public abstract class ActivityModule_BindCatalogActivity {
  private ActivityModule_BindCatalogActivity() {}

  @Subcomponent
  public interface CatalogActivitySubcomponent extends AndroidInjector<CatalogActivity> {
    /**
     * Through this factory a new injector is built for each CatalogActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogActivity> {}
  }
}
