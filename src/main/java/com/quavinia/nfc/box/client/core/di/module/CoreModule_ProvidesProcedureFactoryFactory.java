package com.quavinia.nfc.box.client.core.di.module;

import com.quavinia.nfc.procedures.services.IProcedureFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the IProcedureFactory produced by CoreModule.providesProcedureFactory. This class adds
 * only the null check.
 */
public final class CoreModule_ProvidesProcedureFactoryFactory implements Factory<IProcedureFactory> {
  private final CoreModule module;

  public CoreModule_ProvidesProcedureFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public IProcedureFactory get() {
    return providesProcedureFactory(module);
  }

  public static CoreModule_ProvidesProcedureFactoryFactory create(CoreModule module) {
    return new CoreModule_ProvidesProcedureFactoryFactory(module);
  }

  public static IProcedureFactory providesProcedureFactory(CoreModule instance) {
    // If the module returns null, this throws NullPointerException with the fixed message instead
    // of passing null on.
    return Preconditions.checkNotNull(instance.providesProcedureFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
