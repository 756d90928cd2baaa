package fr.velbemex.sdkidfm.libraries.di.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;

import javax.inject.Provider;

/**
 * Supplies a SelectedOfferRepository by passing a SelectedOfferRepositoryImpl through the module.
 * It holds no instance of its own.
 */
public final class FeatureCatalogModule_ProvideSelectedOfferRepositoryFactory
    implements Factory<SelectedOfferRepository> {
  private final FeatureCatalogModule module;

  private final Provider<SelectedOfferRepositoryImpl> selectedOfferRepositoryImplProvider;

  public FeatureCatalogModule_ProvideSelectedOfferRepositoryFactory(
      FeatureCatalogModule module,
      Provider<SelectedOfferRepositoryImpl> selectedOfferRepositoryImplProvider) {
    this.module = module;
    this.selectedOfferRepositoryImplProvider = selectedOfferRepositoryImplProvider;
  }

  /**
   * Asks the provider and the module on every call. Any sharing of the selected-offer state
   * depends on them, not on this class.
   */
  @Override
  public SelectedOfferRepository get() {
    return provideSelectedOfferRepository(module, selectedOfferRepositoryImplProvider.get());
  }

  public static FeatureCatalogModule_ProvideSelectedOfferRepositoryFactory create(
      FeatureCatalogModule module,
      Provider<SelectedOfferRepositoryImpl> selectedOfferRepositoryImplProvider) {
    return new FeatureCatalogModule_ProvideSelectedOfferRepositoryFactory(
        module, selectedOfferRepositoryImplProvider);
  }

  /**
   * Static, so it can be called without a factory. A null from the module throws
   * NullPointerException.
   */
  public static SelectedOfferRepository provideSelectedOfferRepository(
      FeatureCatalogModule instance, SelectedOfferRepositoryImpl selectedOfferRepositoryImpl) {
    return Preconditions.checkNotNull(
        instance.provideSelectedOfferRepository(selectedOfferRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
