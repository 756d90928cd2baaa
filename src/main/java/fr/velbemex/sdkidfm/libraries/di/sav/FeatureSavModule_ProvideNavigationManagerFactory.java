package fr.velbemex.sdkidfm.libraries.di.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;

/**
 * Supplies a NavigationManager from the module alone. No other input is needed, so get() just
 * calls into the module.
 */
public final class FeatureSavModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private final FeatureSavModule module;

  public FeatureSavModule_ProvideNavigationManagerFactory(FeatureSavModule module) {
    this.module = module;
  }

  @Override
  public NavigationManager get() {
    return provideNavigationManager(module);
  }

  public static FeatureSavModule_ProvideNavigationManagerFactory create(FeatureSavModule module) {
    return new FeatureSavModule_ProvideNavigationManagerFactory(module);
  }

  public static NavigationManager provideNavigationManager(FeatureSavModule instance) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideNavigationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
