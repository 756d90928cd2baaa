package com.quavinia.nfc.box.client.core.data.repository.impl;

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new MaterializationRepository, built from whatever the box API provider
 * hands back at that moment.
 */
public final class MaterializationRepository_Factory implements Factory<MaterializationRepository> {
  private final Provider<IBoxApiRepository> boxApiRepositoryProvider;

  public MaterializationRepository_Factory(
      Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    this.boxApiRepositoryProvider = boxApiRepositoryProvider;
  }

  @Override
  public MaterializationRepository get() {
    return newInstance(boxApiRepositoryProvider.get());
  }

  public static MaterializationRepository_Factory create(
      Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    return new MaterializationRepository_Factory(boxApiRepositoryProvider);
  }

  /**
   * Builds the repository straight from an existing IBoxApiRepository, without going through a
   * provider.
   */
  public static MaterializationRepository newInstance(IBoxApiRepository boxApiRepository) {
    return new MaterializationRepository(boxApiRepository);
  }
}
