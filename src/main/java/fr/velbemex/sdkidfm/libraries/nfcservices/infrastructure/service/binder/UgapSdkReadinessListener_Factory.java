package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder;

import dagger.internal.Factory;

public final class UgapSdkReadinessListener_Factory implements Factory<UgapSdkReadinessListener> {
  @Override
  public UgapSdkReadinessListener get() {
    return newInstance();
  }

  public static UgapSdkReadinessListener_Factory create() {
    // Returns the one lazily built factory. Callers still get a new UgapSdkReadinessListener from
    // each get() call.
    return InstanceHolder.INSTANCE;
  }

  public static UgapSdkReadinessListener newInstance() {
    return new UgapSdkReadinessListener();
  }

  private static final class InstanceHolder {
    private static final UgapSdkReadinessListener_Factory INSTANCE = new UgapSdkReadinessListener_Factory();
  }
}
