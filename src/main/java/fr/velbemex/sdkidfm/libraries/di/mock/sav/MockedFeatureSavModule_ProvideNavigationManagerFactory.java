package fr.velbemex.sdkidfm.libraries.di.mock.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;

/**
 * Supplies NavigationManager straight from the module with no dependencies, so get() only calls
 * the module.
 */
public final class MockedFeatureSavModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private final MockedFeatureSavModule module;

  public MockedFeatureSavModule_ProvideNavigationManagerFactory(MockedFeatureSavModule module) {
    this.module = module;
  }

  public static MockedFeatureSavModule_ProvideNavigationManagerFactory create(
      MockedFeatureSavModule module) {
    return new MockedFeatureSavModule_ProvideNavigationManagerFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static NavigationManager provideNavigationManager(MockedFeatureSavModule module) {
    return Preconditions.checkNotNull(
        module.provideNavigationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NavigationManager get() {
    return provideNavigationManager(module);
  }
}
