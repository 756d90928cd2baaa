package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding;

import dagger.internal.Factory;

/**
 * Having no dependencies, this factory keeps no state and a single shared instance serves all
 * callers.
 */
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private static final OnBoardingViewModel_Factory INSTANCE = new OnBoardingViewModel_Factory();

  public static OnBoardingViewModel_Factory create() {
    return INSTANCE;
  }

  public static OnBoardingViewModel newInstance() {
    return new OnBoardingViewModel();
  }

  @Override
  public OnBoardingViewModel get() {
    // Returns a new OnBoardingViewModel on every call; the shared factory holds no instance.
    return newInstance();
  }
}
