package fr.velbemex.sdkidfm.libraries.di.install;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;

/**
 * Supplies the install feature's NavigationManager, a different type from the discovery one, using
 * only the module.
 */
public final class FeatureInstallModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private final FeatureInstallModule featureInstallModule;

  public FeatureInstallModule_ProvideNavigationManagerFactory(
      FeatureInstallModule featureInstallModule) {
    this.featureInstallModule = featureInstallModule;
  }

  @Override
  public NavigationManager get() {
    return provideNavigationManager(featureInstallModule);
  }

  public static FeatureInstallModule_ProvideNavigationManagerFactory create(
      FeatureInstallModule featureInstallModule) {
    return new FeatureInstallModule_ProvideNavigationManagerFactory(featureInstallModule);
  }

  public static NavigationManager provideNavigationManager(FeatureInstallModule instance) {
    // A null from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNavigationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
