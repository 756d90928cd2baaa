package fr.velbemex.sdkidfm.libraries.di.mock.initialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.initialization.LocalEligibilityRepositoryImpl;
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository;

import javax.inject.Provider;

/**
 * Binds LocalEligibilityRepository to whatever the module builds from a
 * LocalEligibilityRepositoryImpl.
 */
public final class MockedFeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory implements Factory<LocalEligibilityRepository> {
  private final MockedFeatureInitializationModule module;

  private final Provider<LocalEligibilityRepositoryImpl> implProvider;

  public MockedFeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory(
      MockedFeatureInitializationModule module,
      Provider<LocalEligibilityRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static MockedFeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory create(
      MockedFeatureInitializationModule module,
      Provider<LocalEligibilityRepositoryImpl> implProvider) {
    return new MockedFeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory(
        module, implProvider);
  }

  /**
   * Usable without a factory instance when the impl is already at hand. The not-null check still
   * applies and throws NullPointerException on a null result.
   */
  public static LocalEligibilityRepository provideLocalEligibilityRepository(
      MockedFeatureInitializationModule module, LocalEligibilityRepositoryImpl impl) {
    return Preconditions.checkNotNull(
        module.provideLocalEligibilityRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalEligibilityRepository get() {
    // The impl provider is resolved on every call, so this factory does no caching itself.
    return provideLocalEligibilityRepository(module, implProvider.get());
  }
}
