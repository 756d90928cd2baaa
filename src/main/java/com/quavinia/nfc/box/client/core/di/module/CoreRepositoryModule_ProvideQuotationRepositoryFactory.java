package com.quavinia.nfc.box.client.core.di.module;

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository;
import com.quavinia.nfc.box.client.core.data.repository.IQuotationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IQuotationRepository through CoreRepositoryModule. QuotationRepository_Factory instead
 * constructs QuotationRepository directly with no module involved.
 */
public final class CoreRepositoryModule_ProvideQuotationRepositoryFactory implements Factory<IQuotationRepository> {
  private final CoreRepositoryModule module;

  private final Provider<IBoxApiRepository> boxApiRepositoryProvider;

  public CoreRepositoryModule_ProvideQuotationRepositoryFactory(CoreRepositoryModule module,
      Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    this.module = module;
    this.boxApiRepositoryProvider = boxApiRepositoryProvider;
  }

  @Override
  public IQuotationRepository get() {
    // The box API repository is fetched first, on every get(). A provider failure stops the call
    // before the module is used.
    return provideQuotationRepository(module, boxApiRepositoryProvider.get());
  }

  public static CoreRepositoryModule_ProvideQuotationRepositoryFactory create(
      CoreRepositoryModule module, Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    return new CoreRepositoryModule_ProvideQuotationRepositoryFactory(module, boxApiRepositoryProvider);
  }

  public static IQuotationRepository provideQuotationRepository(CoreRepositoryModule instance,
      IBoxApiRepository boxApiRepository) {
    // A null result from the module throws NullPointerException here, with the fixed message.
    return Preconditions.checkNotNull(instance.provideQuotationRepository(boxApiRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
