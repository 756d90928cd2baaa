package fr.velbemex.sdkidfm.domains.catalog;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository;

import javax.inject.Provider;

/**
 * Supplies OfferTotalPriceUseCase around an OfferTotalPriceRepository. The repository is fetched
 * from its provider on each get().
 */
public final class OfferTotalPriceUseCase_Factory implements Factory<OfferTotalPriceUseCase> {
  private final Provider<OfferTotalPriceRepository> offerTotalPriceRepositoryProvider;

  public OfferTotalPriceUseCase_Factory(
      Provider<OfferTotalPriceRepository> offerTotalPriceRepositoryProvider) {
    this.offerTotalPriceRepositoryProvider = offerTotalPriceRepositoryProvider;
  }

  public static OfferTotalPriceUseCase_Factory create(
      Provider<OfferTotalPriceRepository> offerTotalPriceRepositoryProvider) {
    return new OfferTotalPriceUseCase_Factory(offerTotalPriceRepositoryProvider);
  }

  public static OfferTotalPriceUseCase newInstance(
      OfferTotalPriceRepository offerTotalPriceRepository) {
    // Callers holding a repository can build the use case here without a provider.
    return new OfferTotalPriceUseCase(offerTotalPriceRepository);
  }

  @Override
  public OfferTotalPriceUseCase get() {
    return newInstance(offerTotalPriceRepositoryProvider.get());
  }
}
