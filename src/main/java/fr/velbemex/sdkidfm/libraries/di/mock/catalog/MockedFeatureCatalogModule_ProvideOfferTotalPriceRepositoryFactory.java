package fr.velbemex.sdkidfm.libraries.di.mock.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.OfferTotalPriceRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository;

import javax.inject.Provider;

/**
 * Exposes OfferTotalPriceRepositoryImpl as OfferTotalPriceRepository. The factory holds only the
 * module and provider, never a built instance.
 */
public final class MockedFeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory implements Factory<OfferTotalPriceRepository> {
  private final MockedFeatureCatalogModule module;

  private final Provider<OfferTotalPriceRepositoryImpl> implProvider;

  public MockedFeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory(
      MockedFeatureCatalogModule module, Provider<OfferTotalPriceRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OfferTotalPriceRepository get() {
    // Each call takes the dependency from implProvider before delegating, so any reuse depends on
    // that provider.
    return provideOfferTotalPriceRepository(module, implProvider.get());
  }

  public static MockedFeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory create(
      MockedFeatureCatalogModule module, Provider<OfferTotalPriceRepositoryImpl> implProvider) {
    return new MockedFeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory(module, implProvider);
  }

  /**
   * A null from the module fails fast with NullPointerException.
   */
  public static OfferTotalPriceRepository provideOfferTotalPriceRepository(
      MockedFeatureCatalogModule instance, OfferTotalPriceRepositoryImpl impl) {
    return Preconditions.checkNotNull(instance.provideOfferTotalPriceRepository(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
