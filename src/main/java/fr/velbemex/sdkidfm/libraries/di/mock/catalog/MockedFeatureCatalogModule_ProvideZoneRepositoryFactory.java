package fr.velbemex.sdkidfm.libraries.di.mock.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl;
import fr.velbemex.sdkidfm.domains.purchase.ZoneRepository;

import javax.inject.Provider;

/**
 * Binds ZoneRepository to ZoneRepositoryImpl through the module. It holds no built instance, so
 * each get() calls implProvider and the module again.
 */
public final class MockedFeatureCatalogModule_ProvideZoneRepositoryFactory implements Factory<ZoneRepository> {
  private final MockedFeatureCatalogModule module;

  private final Provider<ZoneRepositoryImpl> implProvider;

  public MockedFeatureCatalogModule_ProvideZoneRepositoryFactory(MockedFeatureCatalogModule module,
      Provider<ZoneRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ZoneRepository get() {
    return provideZoneRepository(module, implProvider.get());
  }

  public static MockedFeatureCatalogModule_ProvideZoneRepositoryFactory create(
      MockedFeatureCatalogModule module, Provider<ZoneRepositoryImpl> implProvider) {
    return new MockedFeatureCatalogModule_ProvideZoneRepositoryFactory(module, implProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the given message.
   */
  public static ZoneRepository provideZoneRepository(MockedFeatureCatalogModule instance,
      ZoneRepositoryImpl impl) {
    return Preconditions.checkNotNull(instance.provideZoneRepository(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
