package fr.velbemex.sdkidfm.libraries.di.initialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.initialization.FeatureFlagRepositoryImpl;
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository;

import javax.inject.Provider;

/**
 * Binds FeatureFlagRepository to whatever the module returns for a FeatureFlagRepositoryImpl.
 */
public final class FeatureInitializationModule_ProvideFeatureFlagRepositoryFactory implements Factory<FeatureFlagRepository> {
  private final FeatureInitializationModule featureInitializationModule;

  private final Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryImplProvider;

  public FeatureInitializationModule_ProvideFeatureFlagRepositoryFactory(
      FeatureInitializationModule featureInitializationModule,
      Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryImplProvider) {
    this.featureInitializationModule = featureInitializationModule;
    this.featureFlagRepositoryImplProvider = featureFlagRepositoryImplProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    // Calls the provider on every get(), so whether the same implementation comes back each time
    // is decided by that provider.
    return provideFeatureFlagRepository(featureInitializationModule, featureFlagRepositoryImplProvider.get());
  }

  public static FeatureInitializationModule_ProvideFeatureFlagRepositoryFactory create(
      FeatureInitializationModule featureInitializationModule,
      Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryImplProvider) {
    return new FeatureInitializationModule_ProvideFeatureFlagRepositoryFactory(featureInitializationModule, featureFlagRepositoryImplProvider);
  }

  public static FeatureFlagRepository provideFeatureFlagRepository(
      FeatureInitializationModule instance, FeatureFlagRepositoryImpl featureFlagRepository) {
    // The module must not return null; if it does, NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideFeatureFlagRepository(featureFlagRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
