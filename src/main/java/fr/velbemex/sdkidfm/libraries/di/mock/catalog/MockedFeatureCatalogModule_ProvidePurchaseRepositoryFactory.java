package fr.velbemex.sdkidfm.libraries.di.mock.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisPurchaseOfferRepository;

import javax.inject.Provider;

/**
 * Binds PurchaseOfferRepository to the mock purchase repository through the module. Each get()
 * repeats the lookup, with no caching here.
 */
public final class MockedFeatureCatalogModule_ProvidePurchaseRepositoryFactory implements Factory<PurchaseOfferRepository> {
  private final MockedFeatureCatalogModule module;

  private final Provider<MockSisPurchaseOfferRepository> repositoryProvider;

  public MockedFeatureCatalogModule_ProvidePurchaseRepositoryFactory(MockedFeatureCatalogModule module, Provider<MockSisPurchaseOfferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchaseOfferRepository get() {
    // The mock repository is taken from its provider on every call, not when the factory is built.
    return providePurchaseRepository(module, repositoryProvider.get());
  }

  public static MockedFeatureCatalogModule_ProvidePurchaseRepositoryFactory create(MockedFeatureCatalogModule module, Provider<MockSisPurchaseOfferRepository> repositoryProvider) {
    return new MockedFeatureCatalogModule_ProvidePurchaseRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PurchaseOfferRepository providePurchaseRepository(MockedFeatureCatalogModule instance, MockSisPurchaseOfferRepository repository) {
    return Preconditions.checkNotNull(instance.providePurchaseRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
