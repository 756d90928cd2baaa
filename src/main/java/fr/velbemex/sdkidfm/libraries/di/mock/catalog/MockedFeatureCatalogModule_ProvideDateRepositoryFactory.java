package fr.velbemex.sdkidfm.libraries.di.mock.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl;
import fr.velbemex.sdkidfm.domains.purchase.DateRepository;

import javax.inject.Provider;

/**
 * Keeps no instance: each get() asks implProvider and the module again, so any reuse comes from
 * the provider or an enclosing scope.
 */
public final class MockedFeatureCatalogModule_ProvideDateRepositoryFactory implements Factory<DateRepository> {
  private final MockedFeatureCatalogModule module;

  private final Provider<DateRepositoryImpl> implProvider;

  public MockedFeatureCatalogModule_ProvideDateRepositoryFactory(MockedFeatureCatalogModule module,
      Provider<DateRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DateRepository get() {
    return provideDateRepository(module, implProvider.get());
  }

  public static MockedFeatureCatalogModule_ProvideDateRepositoryFactory create(
      MockedFeatureCatalogModule module, Provider<DateRepositoryImpl> implProvider) {
    return new MockedFeatureCatalogModule_ProvideDateRepositoryFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static DateRepository provideDateRepository(MockedFeatureCatalogModule instance,
      DateRepositoryImpl impl) {
    return Preconditions.checkNotNull(instance.provideDateRepository(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
