package fr.velbemex.sdkidfm.libraries.di.mock.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;

/**
 * Has no dependencies. Each get() calls provideNavigationManager on the module, and nothing is
 * cached here.
 */
public final class MockedFeatureCatalogModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private final MockedFeatureCatalogModule module;

  public MockedFeatureCatalogModule_ProvideNavigationManagerFactory(MockedFeatureCatalogModule module) {
    this.module = module;
  }

  @Override
  public NavigationManager get() {
    return provideNavigationManager(module);
  }

  public static MockedFeatureCatalogModule_ProvideNavigationManagerFactory create(MockedFeatureCatalogModule module) {
    return new MockedFeatureCatalogModule_ProvideNavigationManagerFactory(module);
  }

  /**
   * A null from the module is rejected with NullPointerException rather than injected.
   */
  public static NavigationManager provideNavigationManager(MockedFeatureCatalogModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
