package fr.velbemex.sdkidfm.libraries.di.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisConfirmPaymentRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository;

import javax.inject.Provider;

/**
 * Supplies a ConfirmPaymentRepository by passing a SisConfirmPaymentRepository through the module.
 * It holds no instance of its own.
 */
public final class FeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory
    implements Factory<ConfirmPaymentRepository> {
  private final FeatureCatalogModule module;

  private final Provider<SisConfirmPaymentRepository> confirmPaymentRepositoryProvider;

  public FeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory(
      FeatureCatalogModule module,
      Provider<SisConfirmPaymentRepository> confirmPaymentRepositoryProvider) {
    this.module = module;
    this.confirmPaymentRepositoryProvider = confirmPaymentRepositoryProvider;
  }

  /**
   * Nothing is cached here. Every call asks the provider again and calls the module again.
   */
  @Override
  public ConfirmPaymentRepository get() {
    return provideConfirmPaymentRepository(module, confirmPaymentRepositoryProvider.get());
  }

  public static FeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory create(
      FeatureCatalogModule module,
      Provider<SisConfirmPaymentRepository> confirmPaymentRepositoryProvider) {
    return new FeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory(
        module, confirmPaymentRepositoryProvider);
  }

  /**
   * Static, so the value can be built without a factory. A null from the module throws
   * NullPointerException.
   */
  public static ConfirmPaymentRepository provideConfirmPaymentRepository(
      FeatureCatalogModule instance, SisConfirmPaymentRepository confirmPaymentRepository) {
    return Preconditions.checkNotNull(
        instance.provideConfirmPaymentRepository(confirmPaymentRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
