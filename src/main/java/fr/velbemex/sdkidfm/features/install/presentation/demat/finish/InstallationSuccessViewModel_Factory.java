package fr.velbemex.sdkidfm.features.install.presentation.demat.finish;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;

import javax.inject.Provider;

/**
 * Each view model takes its tracker from the provider. Unless that provider is scoped, it may not
 * be the same tracker injected into the activity.
 */
public final class InstallationSuccessViewModel_Factory implements Factory<InstallationSuccessViewModel> {
  private final Provider<InstallationSuccessTracker> installationSuccessTrackerProvider;

  private final Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  public InstallationSuccessViewModel_Factory(
      Provider<InstallationSuccessTracker> installationSuccessTrackerProvider,
      Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider) {
    this.installationSuccessTrackerProvider = installationSuccessTrackerProvider;
    this.seSupportTypeRepositoryProvider = seSupportTypeRepositoryProvider;
  }

  @Override
  public InstallationSuccessViewModel get() {
    // Both providers are resolved on every get(), tracker first. A failure in either propagates,
    // and no view model is built.
    return new InstallationSuccessViewModel(installationSuccessTrackerProvider.get(), seSupportTypeRepositoryProvider.get());
  }

  public static InstallationSuccessViewModel_Factory create(
      Provider<InstallationSuccessTracker> installationSuccessTrackerProvider,
      Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider) {
    return new InstallationSuccessViewModel_Factory(installationSuccessTrackerProvider, seSupportTypeRepositoryProvider);
  }

  /**
   * Arguments go in the constructor's order: tracker, then repository.
   */
  public static InstallationSuccessViewModel newInstance(
      InstallationSuccessTracker installationSuccessTracker,
      SeSupportTypeRepository seSupportTypeRepository) {
    return new InstallationSuccessViewModel(installationSuccessTracker, seSupportTypeRepository);
  }
}
