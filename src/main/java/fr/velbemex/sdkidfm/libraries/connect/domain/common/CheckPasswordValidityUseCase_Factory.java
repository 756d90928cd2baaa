package fr.velbemex.sdkidfm.libraries.connect.domain.common;

import dagger.internal.Factory;

public final class CheckPasswordValidityUseCase_Factory implements Factory<CheckPasswordValidityUseCase> {
  /**
   * The factory holds no state, so one shared instance serves every caller. Each get() still
   * returns a new use case.
   */
  private static final CheckPasswordValidityUseCase_Factory INSTANCE = new CheckPasswordValidityUseCase_Factory();

  public static CheckPasswordValidityUseCase_Factory create() {
    return INSTANCE;
  }

  public static CheckPasswordValidityUseCase newInstance() {
    return new CheckPasswordValidityUseCase();
  }

  @Override
  public CheckPasswordValidityUseCase get() {
    return newInstance();
  }
}
