package fr.velbemex.sdkidfm.features.install.presentation.demat.secure;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeUseCase;

import javax.inject.Provider;

/**
 * Builds a SecureViewModel from a VersionCodeUseCase. get() asks the provider again and makes a
 * new view model on every call.
 */
public final class SecureViewModel_Factory implements Factory<SecureViewModel> {
  private final Provider<VersionCodeUseCase> versionCodeUseCaseProvider;

  public SecureViewModel_Factory(Provider<VersionCodeUseCase> versionCodeUseCaseProvider) {
    this.versionCodeUseCaseProvider = versionCodeUseCaseProvider;
  }

  @Override
  public SecureViewModel get() {
    return newInstance(versionCodeUseCaseProvider.get());
  }

  public static SecureViewModel_Factory create(
      Provider<VersionCodeUseCase> versionCodeUseCaseProvider) {
    return new SecureViewModel_Factory(versionCodeUseCaseProvider);
  }

  /**
   * Constructs the view model directly from a use case the caller already has, with no provider
   * lookup.
   */
  public static SecureViewModel newInstance(VersionCodeUseCase versionCodeUseCase) {
    return new SecureViewModel(versionCodeUseCase);
  }
}
