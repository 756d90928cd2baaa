package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.internal.Factory;

/**
 * With no dependencies, one shared factory serves every caller, yet get() still returns a new
 * SavRefundViewModel each time.
 */
public final class SavRefundViewModel_Factory implements Factory<SavRefundViewModel> {

  private static final SavRefundViewModel_Factory INSTANCE = new SavRefundViewModel_Factory();

  public static SavRefundViewModel_Factory create() {
    return INSTANCE;
  }

  public static SavRefundViewModel newInstance() {
    return new SavRefundViewModel();
  }

  @Override
  public SavRefundViewModel get() {
    return newInstance();
  }
}
