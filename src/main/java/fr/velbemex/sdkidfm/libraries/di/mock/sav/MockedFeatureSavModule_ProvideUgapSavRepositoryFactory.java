package fr.velbemex.sdkidfm.libraries.di.mock.sav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;

import javax.inject.Provider;

/**
 * Binds UgapSavRepository through the module from UgapSavRepositoryImpl.
 */
public final class MockedFeatureSavModule_ProvideUgapSavRepositoryFactory implements Factory<UgapSavRepository> {
  private final MockedFeatureSavModule module;

  private final Provider<UgapSavRepositoryImpl> implProvider;

  public MockedFeatureSavModule_ProvideUgapSavRepositoryFactory(MockedFeatureSavModule module,
      Provider<UgapSavRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static MockedFeatureSavModule_ProvideUgapSavRepositoryFactory create(
      MockedFeatureSavModule module, Provider<UgapSavRepositoryImpl> implProvider) {
    return new MockedFeatureSavModule_ProvideUgapSavRepositoryFactory(module, implProvider);
  }

  /**
   * Not-null is enforced: a null from the module throws NullPointerException.
   */
  public static UgapSavRepository provideUgapSavRepository(MockedFeatureSavModule module,
      UgapSavRepositoryImpl impl) {
    return Preconditions.checkNotNull(
        module.provideUgapSavRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UgapSavRepository get() {
    // implProvider is queried on each call. This factory keeps no instance between calls.
    return provideUgapSavRepository(module, implProvider.get());
  }
}
