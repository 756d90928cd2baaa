package fr.velbemex.sdkidfm.libraries.di.install;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodeRepositoryImpl;
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeRepository;

import javax.inject.Provider;

/**
 * Exposes VersionCodeRepositoryImpl as VersionCodeRepository through the module's provider method.
 */
public final class FeatureInstallModule_ProvideVersionCodeRepositoryFactory implements Factory<VersionCodeRepository> {
  private final FeatureInstallModule featureInstallModule;

  private final Provider<VersionCodeRepositoryImpl> versionCodeRepositoryProvider;

  public FeatureInstallModule_ProvideVersionCodeRepositoryFactory(
      FeatureInstallModule featureInstallModule,
      Provider<VersionCodeRepositoryImpl> versionCodeRepositoryProvider) {
    this.featureInstallModule = featureInstallModule;
    this.versionCodeRepositoryProvider = versionCodeRepositoryProvider;
  }

  @Override
  public VersionCodeRepository get() {
    // The implementation is taken from its provider on each call, and the module method runs each
    // time.
    return provideVersionCodeRepository(featureInstallModule, versionCodeRepositoryProvider.get());
  }

  public static FeatureInstallModule_ProvideVersionCodeRepositoryFactory create(
      FeatureInstallModule featureInstallModule,
      Provider<VersionCodeRepositoryImpl> versionCodeRepositoryProvider) {
    return new FeatureInstallModule_ProvideVersionCodeRepositoryFactory(featureInstallModule, versionCodeRepositoryProvider);
  }

  public static VersionCodeRepository provideVersionCodeRepository(
      FeatureInstallModule instance, VersionCodeRepositoryImpl versionCodeRepository) {
    // Rejects a null result with NullPointerException so consumers never receive a null
    // repository.
    return Preconditions.checkNotNull(instance.provideVersionCodeRepository(versionCodeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
