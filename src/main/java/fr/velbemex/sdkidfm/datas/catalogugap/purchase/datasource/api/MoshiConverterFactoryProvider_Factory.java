package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api;

import dagger.internal.Factory;

public final class MoshiConverterFactoryProvider_Factory implements Factory<MoshiConverterFactoryProvider> {
  /**
   * No dependencies, so one shared factory serves every caller.
   */
  private static final MoshiConverterFactoryProvider_Factory INSTANCE = new MoshiConverterFactoryProvider_Factory();

  public static MoshiConverterFactoryProvider_Factory create() {
    return INSTANCE;
  }

  public static MoshiConverterFactoryProvider newInstance() {
    return new MoshiConverterFactoryProvider();
  }

  @Override
  public MoshiConverterFactoryProvider get() {
    // A new MoshiConverterFactoryProvider is created on every call.
    return newInstance();
  }
}
