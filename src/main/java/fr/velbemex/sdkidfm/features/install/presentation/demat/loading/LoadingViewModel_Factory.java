package fr.velbemex.sdkidfm.features.install.presentation.demat.loading;

import dagger.internal.Factory;

/**
 * This factory has no dependencies, so one shared stateless instance serves every caller.
 */
public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  private static final LoadingViewModel_Factory INSTANCE = new LoadingViewModel_Factory();

  public static LoadingViewModel_Factory create() {
    return INSTANCE;
  }

  public static LoadingViewModel newInstance() {
    return new LoadingViewModel();
  }

  @Override
  public LoadingViewModel get() {
    // Each call returns a fresh LoadingViewModel and the shared factory never reuses one.
    return newInstance();
  }
}
