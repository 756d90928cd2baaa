package fr.velbemex.sdkidfm.libraries.di.initialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.initialization.EligibilityCounterRepositoryImpl;
import fr.velbemex.sdkidfm.domains.initialization.EligibilityCounterRepository;

import javax.inject.Provider;

/**
 * Exposes EligibilityCounterRepositoryImpl as the EligibilityCounterRepository interface through
 * the module's provider method.
 */
public final class FeatureInitializationModule_ProvideEligibilityCounterRepositoryFactory implements Factory<EligibilityCounterRepository> {
  private final FeatureInitializationModule featureInitializationModule;

  private final Provider<EligibilityCounterRepositoryImpl> eligibilityCounterRepositoryProvider;

  public FeatureInitializationModule_ProvideEligibilityCounterRepositoryFactory(
      FeatureInitializationModule featureInitializationModule,
      Provider<EligibilityCounterRepositoryImpl> eligibilityCounterRepositoryProvider) {
    this.featureInitializationModule = featureInitializationModule;
    this.eligibilityCounterRepositoryProvider = eligibilityCounterRepositoryProvider;
  }

  @Override
  public EligibilityCounterRepository get() {
    // The implementation is taken from its provider before the module method runs, on every call;
    // no instance is kept between calls.
    return provideEligibilityCounterRepository(featureInitializationModule, eligibilityCounterRepositoryProvider.get());
  }

  public static FeatureInitializationModule_ProvideEligibilityCounterRepositoryFactory create(
      FeatureInitializationModule featureInitializationModule,
      Provider<EligibilityCounterRepositoryImpl> eligibilityCounterRepositoryProvider) {
    return new FeatureInitializationModule_ProvideEligibilityCounterRepositoryFactory(featureInitializationModule, eligibilityCounterRepositoryProvider);
  }

  /**
   * Can be called directly with an already built implementation, bypassing the provider.
   */
  public static EligibilityCounterRepository provideEligibilityCounterRepository(
      FeatureInitializationModule instance,
      EligibilityCounterRepositoryImpl eligibilityCounterRepository) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNull(instance.provideEligibilityCounterRepository(eligibilityCounterRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
