package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service;

import dagger.internal.Factory;

public final class UgapBoundServiceProvider_Factory implements Factory<UgapBoundServiceProvider> {
  @Override
  public UgapBoundServiceProvider get() {
    // The factory is shared, but the product is not: each get() returns a separate
    // UgapBoundServiceProvider unless the binding that uses this factory is scoped.
    return newInstance();
  }

  public static UgapBoundServiceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UgapBoundServiceProvider newInstance() {
    return new UgapBoundServiceProvider();
  }

  private static final class InstanceHolder {
    private static final UgapBoundServiceProvider_Factory INSTANCE = new UgapBoundServiceProvider_Factory();
  }
}
