package fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper;

import dagger.internal.Factory;

public final class UgapParametersMapper_Factory implements Factory<UgapParametersMapper> {
  @Override
  public UgapParametersMapper get() {
    return newInstance();
  }

  public static UgapParametersMapper_Factory create() {
    // The holder class defers creating the shared factory until the first create() call. JVM class
    // initialisation guarantees it is built exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static UgapParametersMapper newInstance() {
    return new UgapParametersMapper();
  }

  private static final class InstanceHolder {
    private static final UgapParametersMapper_Factory INSTANCE = new UgapParametersMapper_Factory();
  }
}
