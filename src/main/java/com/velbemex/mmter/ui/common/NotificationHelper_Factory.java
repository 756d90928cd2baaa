package com.velbemex.mmter.ui.common;

import android.app.Application;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationHelper. The dependencies are resolved from their providers only
 * when get() is called.
 */
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<NfcGetSettingNfcAgentStoreEnvUseCase>
      nfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private final Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider;

  public NotificationHelper_Factory(
      Provider<Application> applicationProvider,
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> nfcGetSettingNfcAgentStoreEnvUseCaseProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.nfcGetSettingNfcAgentStoreEnvUseCaseProvider =
        nfcGetSettingNfcAgentStoreEnvUseCaseProvider;
    this.appHostSettingsRepositoryProvider = appHostSettingsRepositoryProvider;
  }

  /**
   * Builds a new helper on every call with freshly fetched dependencies. Any scoping or caching
   * must be applied by whatever wraps this factory.
   */
  @Override
  public NotificationHelper get() {
    return new NotificationHelper(
        applicationProvider.get(),
        nfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
        appHostSettingsRepositoryProvider.get());
  }

  /**
   * Static entry point that keeps the providers unresolved until get().
   */
  public static NotificationHelper_Factory create(
      Provider<Application> applicationProvider,
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> nfcGetSettingNfcAgentStoreEnvUseCaseProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider) {
    return new NotificationHelper_Factory(
        applicationProvider,
        nfcGetSettingNfcAgentStoreEnvUseCaseProvider,
        appHostSettingsRepositoryProvider);
  }

  /**
   * Builds a helper directly, for callers that already hold the dependencies.
   */
  public static NotificationHelper newInstance(
      Application application,
      NfcGetSettingNfcAgentStoreEnvUseCase nfcGetSettingNfcAgentStoreEnvUseCase,
      AppHostSettingsRepository appHostSettingsRepository) {
    return new NotificationHelper(
        application, nfcGetSettingNfcAgentStoreEnvUseCase, appHostSettingsRepository);
  }
}
