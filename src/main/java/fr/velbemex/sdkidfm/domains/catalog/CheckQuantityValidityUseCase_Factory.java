package fr.velbemex.sdkidfm.domains.catalog;

import dagger.internal.Factory;

public final class CheckQuantityValidityUseCase_Factory
    implements Factory<CheckQuantityValidityUseCase> {
  /**
   * It holds no dependencies, so one static factory is reused. Every get() still returns a new
   * CheckQuantityValidityUseCase.
   */
  private static final CheckQuantityValidityUseCase_Factory INSTANCE =
      new CheckQuantityValidityUseCase_Factory();

  public static CheckQuantityValidityUseCase_Factory create() {
    return INSTANCE;
  }

  public static CheckQuantityValidityUseCase newInstance() {
    return new CheckQuantityValidityUseCase();
  }

  @Override
  public CheckQuantityValidityUseCase get() {
    return newInstance();
  }
}
