package fr.velbemex.sdkidfm.libraries.di.mock.initialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.domains.initialization.EligibilityCounterRepository;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockEligibilityCounterRepository;

import javax.inject.Provider;

/**
 * Supplies EligibilityCounterRepository by passing a MockEligibilityCounterRepository to the
 * module, so this binding resolves to whatever the module builds from the mock.
 */
public final class MockedFeatureInitializationModule_ProvideEligibilityCounterRepositoryFactory implements Factory<EligibilityCounterRepository> {
  private final MockedFeatureInitializationModule module;

  private final Provider<MockEligibilityCounterRepository> repositoryProvider;

  public MockedFeatureInitializationModule_ProvideEligibilityCounterRepositoryFactory(
      MockedFeatureInitializationModule module,
      Provider<MockEligibilityCounterRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static MockedFeatureInitializationModule_ProvideEligibilityCounterRepositoryFactory create(
      MockedFeatureInitializationModule module,
      Provider<MockEligibilityCounterRepository> repositoryProvider) {
    return new MockedFeatureInitializationModule_ProvideEligibilityCounterRepositoryFactory(
        module, repositoryProvider);
  }

  /**
   * Static, so a component can call the module directly with a repository it already holds. A null
   * result throws NullPointerException.
   */
  public static EligibilityCounterRepository provideEligibilityCounterRepository(
      MockedFeatureInitializationModule module, MockEligibilityCounterRepository repository) {
    return Preconditions.checkNotNull(
        module.provideEligibilityCounterRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EligibilityCounterRepository get() {
    // The repository is resolved from its provider on every call, before the module method runs.
    return provideEligibilityCounterRepository(module, repositoryProvider.get());
  }
}
