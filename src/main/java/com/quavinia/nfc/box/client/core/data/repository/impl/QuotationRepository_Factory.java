package com.quavinia.nfc.box.client.core.data.repository.impl;

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new QuotationRepository. The box API repository is resolved again on every
 * call.
 */
public final class QuotationRepository_Factory implements Factory<QuotationRepository> {
  private final Provider<IBoxApiRepository> boxApiRepositoryProvider;

  public QuotationRepository_Factory(Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    this.boxApiRepositoryProvider = boxApiRepositoryProvider;
  }

  @Override
  public QuotationRepository get() {
    return newInstance(boxApiRepositoryProvider.get());
  }

  public static QuotationRepository_Factory create(
      Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    return new QuotationRepository_Factory(boxApiRepositoryProvider);
  }

  /**
   * Builds a QuotationRepository directly from a given IBoxApiRepository. This is the only place
   * the constructor is called here.
   */
  public static QuotationRepository newInstance(IBoxApiRepository boxApiRepository) {
    return new QuotationRepository(boxApiRepository);
  }
}
