package fr.velbemex.sdkidfm.features.connect.presentation.explanation;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared factory instance serves every caller. Get still returns a new
 * view model each time.
 */
public final class ExplanationViewModel_Factory implements Factory<ExplanationViewModel> {
  private static final ExplanationViewModel_Factory INSTANCE = new ExplanationViewModel_Factory();

  @Override
  public ExplanationViewModel get() {
    return newInstance();
  }

  public static ExplanationViewModel_Factory create() {
    return INSTANCE;
  }

  public static ExplanationViewModel newInstance() {
    return new ExplanationViewModel();
  }
}
