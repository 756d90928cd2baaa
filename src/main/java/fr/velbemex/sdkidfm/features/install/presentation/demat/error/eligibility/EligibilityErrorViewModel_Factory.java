package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility;

import dagger.internal.Factory;

/**
 * Holds no state, so one shared instance serves every caller. create always returns it, while get
 * always builds a new view model.
 */
public final class EligibilityErrorViewModel_Factory implements Factory<EligibilityErrorViewModel> {
  private static final EligibilityErrorViewModel_Factory INSTANCE = new EligibilityErrorViewModel_Factory();

  @Override
  public EligibilityErrorViewModel get() {
    return newInstance();
  }

  public static EligibilityErrorViewModel_Factory create() {
    return INSTANCE;
  }

  public static EligibilityErrorViewModel newInstance() {
    return new EligibilityErrorViewModel();
  }
}
