package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeUseCase;

import javax.inject.Provider;

/**
 * Returns a new SavInstallationAgentViewModel per get(), taking the version code use case from its
 * provider at call time. newInstance skips the provider for direct construction.
 */
public final class SavInstallationAgentViewModel_Factory implements Factory<SavInstallationAgentViewModel> {
  private final Provider<VersionCodeUseCase> versionCodeUseCaseProvider;

  public SavInstallationAgentViewModel_Factory(
      Provider<VersionCodeUseCase> versionCodeUseCaseProvider) {
    this.versionCodeUseCaseProvider = versionCodeUseCaseProvider;
  }

  @Override
  public SavInstallationAgentViewModel get() {
    return newInstance(versionCodeUseCaseProvider.get());
  }

  public static SavInstallationAgentViewModel_Factory create(
      Provider<VersionCodeUseCase> versionCodeUseCaseProvider) {
    return new SavInstallationAgentViewModel_Factory(versionCodeUseCaseProvider);
  }

  public static SavInstallationAgentViewModel newInstance(
      VersionCodeUseCase versionCodeUseCase) {
    return new SavInstallationAgentViewModel(versionCodeUseCase);
  }
}
