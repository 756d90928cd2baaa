package fr.velbemex.sdkidfm.features.install.presentation.demat.error.install;

import dagger.internal.Factory;

/**
 * Stateless, so create always hands back the one shared instance. get still builds a new view
 * model each time.
 */
public final class InstallErrorViewModel_Factory implements Factory<InstallErrorViewModel> {
  private static final InstallErrorViewModel_Factory INSTANCE = new InstallErrorViewModel_Factory();

  @Override
  public InstallErrorViewModel get() {
    return newInstance();
  }

  public static InstallErrorViewModel_Factory create() {
    return INSTANCE;
  }

  public static InstallErrorViewModel newInstance() {
    return new InstallErrorViewModel();
  }
}
