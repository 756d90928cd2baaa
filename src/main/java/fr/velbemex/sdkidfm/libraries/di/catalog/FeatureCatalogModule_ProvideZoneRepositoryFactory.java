package fr.velbemex.sdkidfm.libraries.di.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl;
import fr.velbemex.sdkidfm.domains.purchase.ZoneRepository;

import javax.inject.Provider;

/**
 * Supplies a ZoneRepository by handing a ZoneRepositoryImpl to the module. Neither object is
 * stored.
 */
public final class FeatureCatalogModule_ProvideZoneRepositoryFactory
    implements Factory<ZoneRepository> {
  private final FeatureCatalogModule module;

  private final Provider<ZoneRepositoryImpl> zoneRepositoryImplProvider;

  public FeatureCatalogModule_ProvideZoneRepositoryFactory(
      FeatureCatalogModule module, Provider<ZoneRepositoryImpl> zoneRepositoryImplProvider) {
    this.module = module;
    this.zoneRepositoryImplProvider = zoneRepositoryImplProvider;
  }

  /**
   * The implementation comes from its provider on each call, and the module is called again each
   * time.
   */
  @Override
  public ZoneRepository get() {
    return provideZoneRepository(module, zoneRepositoryImplProvider.get());
  }

  public static FeatureCatalogModule_ProvideZoneRepositoryFactory create(
      FeatureCatalogModule module, Provider<ZoneRepositoryImpl> zoneRepositoryImplProvider) {
    return new FeatureCatalogModule_ProvideZoneRepositoryFactory(
        module, zoneRepositoryImplProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ZoneRepository provideZoneRepository(
      FeatureCatalogModule instance, ZoneRepositoryImpl zoneRepositoryImpl) {
    return Preconditions.checkNotNull(
        instance.provideZoneRepository(zoneRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
