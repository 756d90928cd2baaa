package fr.velbemex.sdkidfm.libraries.di.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.OfferTotalPriceRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository;

import javax.inject.Provider;

/**
 * Turns an OfferTotalPriceRepositoryImpl into the OfferTotalPriceRepository that the module
 * returns.
 */
public final class FeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory
    implements Factory<OfferTotalPriceRepository> {
  private final FeatureCatalogModule module;

  private final Provider<OfferTotalPriceRepositoryImpl> offerTotalPriceRepositoryImplProvider;

  public FeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory(
      FeatureCatalogModule module,
      Provider<OfferTotalPriceRepositoryImpl> offerTotalPriceRepositoryImplProvider) {
    this.module = module;
    this.offerTotalPriceRepositoryImplProvider = offerTotalPriceRepositoryImplProvider;
  }

  /**
   * Each call gets the implementation again from its provider and calls the module again. No
   * result is kept.
   */
  @Override
  public OfferTotalPriceRepository get() {
    return provideOfferTotalPriceRepository(module, offerTotalPriceRepositoryImplProvider.get());
  }

  public static FeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory create(
      FeatureCatalogModule module,
      Provider<OfferTotalPriceRepositoryImpl> offerTotalPriceRepositoryImplProvider) {
    return new FeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory(
        module, offerTotalPriceRepositoryImplProvider);
  }

  /**
   * The module result must be non-null. A null throws NullPointerException carrying the message
   * below.
   */
  public static OfferTotalPriceRepository provideOfferTotalPriceRepository(
      FeatureCatalogModule instance,
      OfferTotalPriceRepositoryImpl offerTotalPriceRepositoryImpl) {
    return Preconditions.checkNotNull(
        instance.provideOfferTotalPriceRepository(offerTotalPriceRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
