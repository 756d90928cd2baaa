package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.passenger.PassengerCreationCheckUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This needs only the module, so get() just delegates. Whether each call yields a fresh checker
 * depends on the module method.
 */
public final class UseCaseModule_ProvidePassengerCreationCheckUsecase$ter_releaseFactory implements Factory<PassengerCreationCheckUsecase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvidePassengerCreationCheckUsecase$ter_releaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public PassengerCreationCheckUsecase get() {
    return providePassengerCreationCheckUsecase$ter_release(module);
  }

  public static UseCaseModule_ProvidePassengerCreationCheckUsecase$ter_releaseFactory create(
      UseCaseModule module) {
    return new UseCaseModule_ProvidePassengerCreationCheckUsecase$ter_releaseFactory(module);
  }

  public static PassengerCreationCheckUsecase providePassengerCreationCheckUsecase$ter_release(
      UseCaseModule instance) {
    // A null result fails here with NullPointerException rather than reaching callers.
    return Preconditions.checkNotNull(instance.providePassengerCreationCheckUsecase$ter_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
