package fr.velbemex.sdkidfm.libraries.di.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisPurchaseOfferRepository;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository;

import javax.inject.Provider;

/**
 * Supplies a PurchaseOfferRepository from a SisPurchaseOfferRepository through the module's
 * providePurchaseRepository.
 */
public final class FeatureCatalogModule_ProvidePurchaseRepositoryFactory
    implements Factory<PurchaseOfferRepository> {
  private final FeatureCatalogModule module;

  private final Provider<SisPurchaseOfferRepository> purchaseOfferRepositoryProvider;

  public FeatureCatalogModule_ProvidePurchaseRepositoryFactory(
      FeatureCatalogModule module,
      Provider<SisPurchaseOfferRepository> purchaseOfferRepositoryProvider) {
    this.module = module;
    this.purchaseOfferRepositoryProvider = purchaseOfferRepositoryProvider;
  }

  /**
   * The provider and the module are both consulted on every call. This class keeps no result.
   */
  @Override
  public PurchaseOfferRepository get() {
    return providePurchaseRepository(module, purchaseOfferRepositoryProvider.get());
  }

  public static FeatureCatalogModule_ProvidePurchaseRepositoryFactory create(
      FeatureCatalogModule module,
      Provider<SisPurchaseOfferRepository> purchaseOfferRepositoryProvider) {
    return new FeatureCatalogModule_ProvidePurchaseRepositoryFactory(
        module, purchaseOfferRepositoryProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so null is never passed on.
   */
  public static PurchaseOfferRepository providePurchaseRepository(
      FeatureCatalogModule instance, SisPurchaseOfferRepository purchaseOfferRepository) {
    return Preconditions.checkNotNull(
        instance.providePurchaseRepository(purchaseOfferRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
