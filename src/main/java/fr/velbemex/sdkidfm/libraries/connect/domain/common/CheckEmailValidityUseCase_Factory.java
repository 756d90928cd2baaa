package fr.velbemex.sdkidfm.libraries.connect.domain.common;

import dagger.internal.Factory;

public final class CheckEmailValidityUseCase_Factory implements Factory<CheckEmailValidityUseCase> {
  /**
   * The factory holds no state, so one shared instance serves every caller. Each get() still
   * returns a new use case.
   */
  private static final CheckEmailValidityUseCase_Factory INSTANCE = new CheckEmailValidityUseCase_Factory();

  public static CheckEmailValidityUseCase_Factory create() {
    return INSTANCE;
  }

  public static CheckEmailValidityUseCase newInstance() {
    return new CheckEmailValidityUseCase();
  }

  @Override
  public CheckEmailValidityUseCase get() {
    return newInstance();
  }
}
