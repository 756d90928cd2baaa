package fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper;

import dagger.internal.Factory;

public final class SeSupportTypeMapper_Factory implements Factory<SeSupportTypeMapper> {
  @Override
  public SeSupportTypeMapper get() {
    return newInstance();
  }

  public static SeSupportTypeMapper_Factory create() {
    // Both the factory and the mapper take no inputs, so a single factory instance, created lazily
    // by the holder, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static SeSupportTypeMapper newInstance() {
    return new SeSupportTypeMapper();
  }

  private static final class InstanceHolder {
    private static final SeSupportTypeMapper_Factory INSTANCE = new SeSupportTypeMapper_Factory();
  }
}
