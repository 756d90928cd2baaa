package fr.velbemex.sdkidfm.libraries.di.mock.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository;

import javax.inject.Provider;

/**
 * Exposes OfferDateValidityRepositoryImpl as the domain interface through the module. Nothing is
 * cached, so each get() repeats both lookups.
 */
public final class MockedFeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory implements Factory<OfferDateValidityRepository> {
  private final MockedFeatureCatalogModule module;

  private final Provider<OfferDateValidityRepositoryImpl> implProvider;

  public MockedFeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory(MockedFeatureCatalogModule module,
      Provider<OfferDateValidityRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OfferDateValidityRepository get() {
    // implProvider is only read here, so building the factory never builds the implementation.
    return provideOfferDateValidityRepository(module, implProvider.get());
  }

  public static MockedFeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory create(
      MockedFeatureCatalogModule module, Provider<OfferDateValidityRepositoryImpl> implProvider) {
    return new MockedFeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory(module, implProvider);
  }

  /**
   * Can be called without a factory. A null result is rejected with NullPointerException.
   */
  public static OfferDateValidityRepository provideOfferDateValidityRepository(
      MockedFeatureCatalogModule instance, OfferDateValidityRepositoryImpl impl) {
    return Preconditions.checkNotNull(instance.provideOfferDateValidityRepository(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
