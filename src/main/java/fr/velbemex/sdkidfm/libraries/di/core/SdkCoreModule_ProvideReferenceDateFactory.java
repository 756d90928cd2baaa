package fr.velbemex.sdkidfm.libraries.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

public final class SdkCoreModule_ProvideReferenceDateFactory implements Factory<Date> {
  private final SdkCoreModule sdkCoreModule;

  public SdkCoreModule_ProvideReferenceDateFactory(SdkCoreModule sdkCoreModule) {
    this.sdkCoreModule = sdkCoreModule;
  }

  @Override
  public Date get() {
    // Nothing is cached, so each injection calls the module again and may receive a different
    // Date.
    return provideReferenceDate(sdkCoreModule);
  }

  public static SdkCoreModule_ProvideReferenceDateFactory create(SdkCoreModule sdkCoreModule) {
    return new SdkCoreModule_ProvideReferenceDateFactory(sdkCoreModule);
  }

  public static Date provideReferenceDate(SdkCoreModule instance) {
    // A null Date throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideReferenceDate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
