package com.quavinia.nfc.box.client.core.data.repository.impl;

import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ContainerRepository. Whether instances are shared depends only on how
 * callers wrap this factory.
 */
public final class ContainerRepository_Factory implements Factory<ContainerRepository> {
  private final Provider<ISmartCardManagerMobile> smartCardManagerProvider;

  public ContainerRepository_Factory(
      Provider<ISmartCardManagerMobile> smartCardManagerProvider) {
    this.smartCardManagerProvider = smartCardManagerProvider;
  }

  @Override
  public ContainerRepository get() {
    // The smart card manager is fetched again on every call and never kept here.
    return newInstance(smartCardManagerProvider.get());
  }

  public static ContainerRepository_Factory create(
      Provider<ISmartCardManagerMobile> smartCardManagerProvider) {
    return new ContainerRepository_Factory(smartCardManagerProvider);
  }

  public static ContainerRepository newInstance(ISmartCardManagerMobile smartCardManager) {
    return new ContainerRepository(smartCardManager);
  }
}
