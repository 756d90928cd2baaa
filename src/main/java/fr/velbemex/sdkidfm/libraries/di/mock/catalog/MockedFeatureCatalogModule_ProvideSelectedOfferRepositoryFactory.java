package fr.velbemex.sdkidfm.libraries.di.mock.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;

import javax.inject.Provider;

/**
 * Exposes SelectedOfferRepositoryImpl as SelectedOfferRepository. This factory caches nothing, so
 * whether callers share selection state depends on how implProvider is scoped.
 */
public final class MockedFeatureCatalogModule_ProvideSelectedOfferRepositoryFactory implements Factory<SelectedOfferRepository> {
  private final MockedFeatureCatalogModule module;

  private final Provider<SelectedOfferRepositoryImpl> implProvider;

  public MockedFeatureCatalogModule_ProvideSelectedOfferRepositoryFactory(MockedFeatureCatalogModule module,
      Provider<SelectedOfferRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SelectedOfferRepository get() {
    // The implementation is requested only when a repository is asked for.
    return provideSelectedOfferRepository(module, implProvider.get());
  }

  public static MockedFeatureCatalogModule_ProvideSelectedOfferRepositoryFactory create(
      MockedFeatureCatalogModule module, Provider<SelectedOfferRepositoryImpl> implProvider) {
    return new MockedFeatureCatalogModule_ProvideSelectedOfferRepositoryFactory(module, implProvider);
  }

  /**
   * Used by get() and by direct callers. A null from the module is rejected with
   * NullPointerException.
   */
  public static SelectedOfferRepository provideSelectedOfferRepository(
      MockedFeatureCatalogModule instance, SelectedOfferRepositoryImpl impl) {
    return Preconditions.checkNotNull(instance.provideSelectedOfferRepository(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
