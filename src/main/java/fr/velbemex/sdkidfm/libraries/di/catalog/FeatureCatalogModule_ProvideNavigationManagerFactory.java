package fr.velbemex.sdkidfm.libraries.di.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;

/**
 * Needs only the module. No other dependency is resolved before calling it.
 */
public final class FeatureCatalogModule_ProvideNavigationManagerFactory
    implements Factory<NavigationManager> {
  private final FeatureCatalogModule module;

  public FeatureCatalogModule_ProvideNavigationManagerFactory(FeatureCatalogModule module) {
    this.module = module;
  }

  @Override
  public NavigationManager get() {
    return provideNavigationManager(module);
  }

  public static FeatureCatalogModule_ProvideNavigationManagerFactory create(
      FeatureCatalogModule module) {
    return new FeatureCatalogModule_ProvideNavigationManagerFactory(module);
  }

  /**
   * A null NavigationManager from the module fails here with NullPointerException and never
   * reaches the caller.
   */
  public static NavigationManager provideNavigationManager(FeatureCatalogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNavigationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
