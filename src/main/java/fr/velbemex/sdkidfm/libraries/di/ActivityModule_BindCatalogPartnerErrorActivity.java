package fr.velbemex.sdkidfm.libraries.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity;

/**
 * Lists the CatalogPartnerErrorActivity subcomponent, so a component that includes this module can
 * create it to inject that activity.
 */
@dagger.Module(subcomponents = ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.class)
public abstract class ActivityModule_BindCatalogPartnerErrorActivity {
  private ActivityModule_BindCatalogPartnerErrorActivity() {}

  @Subcomponent
  public interface CatalogPartnerErrorActivitySubcomponent extends AndroidInjector<CatalogPartnerErrorActivity> {
    /**
     * Through this factory a new injector is built for each CatalogPartnerErrorActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogPartnerErrorActivity> {}
  }
}
