package fr.velbemex.sdkidfm.domains.install.versioncode;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for VersionCodeUseCase; get() never reuses a previous use case.
 */
public final class VersionCodeUseCase_Factory implements Factory<VersionCodeUseCase> {
  private final Provider<VersionCodeRepository> versionCodeRepositoryProvider;

  public VersionCodeUseCase_Factory(
      Provider<VersionCodeRepository> versionCodeRepositoryProvider) {
    this.versionCodeRepositoryProvider = versionCodeRepositoryProvider;
  }

  @Override
  public VersionCodeUseCase get() {
    return newInstance(versionCodeRepositoryProvider.get());
  }

  public static VersionCodeUseCase_Factory create(
      Provider<VersionCodeRepository> versionCodeRepositoryProvider) {
    return new VersionCodeUseCase_Factory(versionCodeRepositoryProvider);
  }

  /**
   * Lets callers build the use case from an existing VersionCodeRepository without a provider.
   */
  public static VersionCodeUseCase newInstance(VersionCodeRepository versionCodeRepository) {
    return new VersionCodeUseCase(versionCodeRepository);
  }
}
