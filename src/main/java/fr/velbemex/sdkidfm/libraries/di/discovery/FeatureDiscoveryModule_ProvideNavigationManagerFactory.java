package fr.velbemex.sdkidfm.libraries.di.discovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;

/**
 * Supplies the discovery NavigationManager; it has no dependencies, so only the module instance is
 * held.
 */
public final class FeatureDiscoveryModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private final FeatureDiscoveryModule featureDiscoveryModule;

  public FeatureDiscoveryModule_ProvideNavigationManagerFactory(
      FeatureDiscoveryModule featureDiscoveryModule) {
    this.featureDiscoveryModule = featureDiscoveryModule;
  }

  @Override
  public NavigationManager get() {
    return provideNavigationManager(featureDiscoveryModule);
  }

  public static FeatureDiscoveryModule_ProvideNavigationManagerFactory create(
      FeatureDiscoveryModule featureDiscoveryModule) {
    return new FeatureDiscoveryModule_ProvideNavigationManagerFactory(featureDiscoveryModule);
  }

  public static NavigationManager provideNavigationManager(FeatureDiscoveryModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNavigationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
