package fr.velbemex.sdkidfm.libraries.di.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl;
import fr.velbemex.sdkidfm.domains.purchase.DateRepository;

import javax.inject.Provider;

/**
 * Supplies a DateRepository by handing a DateRepositoryImpl to the module. Neither object is
 * stored.
 */
public final class FeatureCatalogModule_ProvideDateRepositoryFactory
    implements Factory<DateRepository> {
  private final FeatureCatalogModule module;

  private final Provider<DateRepositoryImpl> dateRepositoryImplProvider;

  public FeatureCatalogModule_ProvideDateRepositoryFactory(
      FeatureCatalogModule module, Provider<DateRepositoryImpl> dateRepositoryImplProvider) {
    this.module = module;
    this.dateRepositoryImplProvider = dateRepositoryImplProvider;
  }

  /**
   * The implementation comes from its provider on each call, so its lifetime is whatever that
   * provider gives.
   */
  @Override
  public DateRepository get() {
    return provideDateRepository(module, dateRepositoryImplProvider.get());
  }

  public static FeatureCatalogModule_ProvideDateRepositoryFactory create(
      FeatureCatalogModule module, Provider<DateRepositoryImpl> dateRepositoryImplProvider) {
    return new FeatureCatalogModule_ProvideDateRepositoryFactory(
        module, dateRepositoryImplProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static DateRepository provideDateRepository(
      FeatureCatalogModule instance, DateRepositoryImpl dateRepositoryImpl) {
    return Preconditions.checkNotNull(
        instance.provideDateRepository(dateRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
