package fr.velbemex.sdkidfm.features.sav.presentation.lost;

import dagger.internal.Factory;

public final class SavLostViewModel_Factory implements Factory<SavLostViewModel> {
  /**
   * The view model needs no dependencies, so one shared factory serves every request.
   */
  private static final SavLostViewModel_Factory INSTANCE = new SavLostViewModel_Factory();

  @Override
  public SavLostViewModel get() {
    return newInstance();
  }

  public static SavLostViewModel_Factory create() {
    return INSTANCE;
  }

  public static SavLostViewModel newInstance() {
    return new SavLostViewModel();
  }
}
