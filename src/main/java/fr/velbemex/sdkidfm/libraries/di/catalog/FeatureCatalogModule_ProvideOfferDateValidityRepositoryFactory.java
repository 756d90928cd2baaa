package fr.velbemex.sdkidfm.libraries.di.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository;

import javax.inject.Provider;

/**
 * Supplies an OfferDateValidityRepository by handing an OfferDateValidityRepositoryImpl to the
 * module.
 */
public final class FeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory
    implements Factory<OfferDateValidityRepository> {
  private final FeatureCatalogModule module;

  private final Provider<OfferDateValidityRepositoryImpl> offerDateValidityRepositoryImplProvider;

  public FeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory(
      FeatureCatalogModule module,
      Provider<OfferDateValidityRepositoryImpl> offerDateValidityRepositoryImplProvider) {
    this.module = module;
    this.offerDateValidityRepositoryImplProvider = offerDateValidityRepositoryImplProvider;
  }

  /**
   * Resolves the provider on every call and stores nothing between calls. Whether an instance is
   * shared depends on the provider and the module.
   */
  @Override
  public OfferDateValidityRepository get() {
    return provideOfferDateValidityRepository(
        module, offerDateValidityRepositoryImplProvider.get());
  }

  public static FeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory create(
      FeatureCatalogModule module,
      Provider<OfferDateValidityRepositoryImpl> offerDateValidityRepositoryImplProvider) {
    return new FeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory(
        module, offerDateValidityRepositoryImplProvider);
  }

  /**
   * Usable without a factory instance. Throws NullPointerException with the message below when the
   * module returns null.
   */
  public static OfferDateValidityRepository provideOfferDateValidityRepository(
      FeatureCatalogModule instance,
      OfferDateValidityRepositoryImpl offerDateValidityRepositoryImpl) {
    return Preconditions.checkNotNull(
        instance.provideOfferDateValidityRepository(offerDateValidityRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
