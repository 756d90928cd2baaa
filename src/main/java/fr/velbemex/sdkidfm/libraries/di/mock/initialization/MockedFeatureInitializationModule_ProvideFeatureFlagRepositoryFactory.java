package fr.velbemex.sdkidfm.libraries.di.mock.initialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.initialization.FeatureFlagRepositoryImpl;
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository;

import javax.inject.Provider;

/**
 * Binds FeatureFlagRepository through the module from FeatureFlagRepositoryImpl. Unlike the
 * counter binding, this one takes the real implementation type rather than a mock.
 */
public final class MockedFeatureInitializationModule_ProvideFeatureFlagRepositoryFactory implements Factory<FeatureFlagRepository> {
  private final MockedFeatureInitializationModule module;

  private final Provider<FeatureFlagRepositoryImpl> implProvider;

  public MockedFeatureInitializationModule_ProvideFeatureFlagRepositoryFactory(
      MockedFeatureInitializationModule module,
      Provider<FeatureFlagRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static MockedFeatureInitializationModule_ProvideFeatureFlagRepositoryFactory create(
      MockedFeatureInitializationModule module,
      Provider<FeatureFlagRepositoryImpl> implProvider) {
    return new MockedFeatureInitializationModule_ProvideFeatureFlagRepositoryFactory(
        module, implProvider);
  }

  /**
   * A null return from the module fails here with NullPointerException and never reaches
   * consumers.
   */
  public static FeatureFlagRepository provideFeatureFlagRepository(
      MockedFeatureInitializationModule module, FeatureFlagRepositoryImpl impl) {
    return Preconditions.checkNotNull(
        module.provideFeatureFlagRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeatureFlagRepository get() {
    // A new impl is requested from implProvider on each call. Any sharing depends on how that
    // provider is scoped.
    return provideFeatureFlagRepository(module, implProvider.get());
  }
}
