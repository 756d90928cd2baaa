package fr.velbemex.sdkidfm.libraries.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;

import javax.inject.Provider;

public final class SdkCoreModule_ProvideSdkConfigurationsRepositoryFactory implements Factory<SdkConfigurationsRepository> {
  private final SdkCoreModule sdkCoreModule;

  private final Provider<SdkConfigurationSharedPreferences> sdkConfigurationSharedPreferencesProvider;

  /**
   * Arguments are kept exactly as passed. A null goes unnoticed until get() runs.
   */
  public SdkCoreModule_ProvideSdkConfigurationsRepositoryFactory(SdkCoreModule sdkCoreModule,
      Provider<SdkConfigurationSharedPreferences> sdkConfigurationSharedPreferencesProvider) {
    this.sdkCoreModule = sdkCoreModule;
    this.sdkConfigurationSharedPreferencesProvider = sdkConfigurationSharedPreferencesProvider;
  }

  @Override
  public SdkConfigurationsRepository get() {
    // Each call requests the shared-preferences wrapper again and rebuilds the repository through
    // the module.
    return provideSdkConfigurationsRepository(sdkCoreModule, sdkConfigurationSharedPreferencesProvider.get());
  }

  public static SdkCoreModule_ProvideSdkConfigurationsRepositoryFactory create(
      SdkCoreModule sdkCoreModule,
      Provider<SdkConfigurationSharedPreferences> sdkConfigurationSharedPreferencesProvider) {
    return new SdkCoreModule_ProvideSdkConfigurationsRepositoryFactory(sdkCoreModule, sdkConfigurationSharedPreferencesProvider);
  }

  public static SdkConfigurationsRepository provideSdkConfigurationsRepository(
      SdkCoreModule instance,
      SdkConfigurationSharedPreferences sharedPreferences) {
    // The module must return non-null. Otherwise NullPointerException with this message is thrown
    // before injection.
    return Preconditions.checkNotNull(instance.provideSdkConfigurationsRepository(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
