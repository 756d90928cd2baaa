package fr.velbemex.sdkidfm.libraries.di.initialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.initialization.LocalEligibilityRepositoryImpl;
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository;

import javax.inject.Provider;

/**
 * Supplies LocalEligibilityRepository by passing a LocalEligibilityRepositoryImpl from its
 * provider to the module.
 */
public final class FeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory implements Factory<LocalEligibilityRepository> {
  private final FeatureInitializationModule featureInitializationModule;

  private final Provider<LocalEligibilityRepositoryImpl> localEligibilityRepositoryProvider;

  public FeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory(
      FeatureInitializationModule featureInitializationModule,
      Provider<LocalEligibilityRepositoryImpl> localEligibilityRepositoryProvider) {
    this.featureInitializationModule = featureInitializationModule;
    this.localEligibilityRepositoryProvider = localEligibilityRepositoryProvider;
  }

  @Override
  public LocalEligibilityRepository get() {
    // No caching here: every call reads the provider again and calls the module again.
    return provideLocalEligibilityRepository(featureInitializationModule, localEligibilityRepositoryProvider.get());
  }

  public static FeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory create(
      FeatureInitializationModule featureInitializationModule,
      Provider<LocalEligibilityRepositoryImpl> localEligibilityRepositoryProvider) {
    return new FeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory(featureInitializationModule, localEligibilityRepositoryProvider);
  }

  /**
   * Static entry point taking a ready implementation, for callers that already hold one.
   */
  public static LocalEligibilityRepository provideLocalEligibilityRepository(
      FeatureInitializationModule instance,
      LocalEligibilityRepositoryImpl localEligibilityRepository) {
    // Throws NullPointerException instead of returning null, since the provider method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLocalEligibilityRepository(localEligibilityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
