package com.velbemex.mmter.utils.di;

import android.app.Application;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.ui.common.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NotificationHelper from three providers. It holds no instance, so each get() call
 * produces a new helper unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NfcGetSettingNfcAgentStoreEnvUseCase> nfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private final Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider;

  public LocalModule_ProvideNotificationHelperFactory(
      LocalModule module,
      Provider<Application> applicationProvider,
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> nfcGetSettingNfcAgentStoreEnvUseCaseProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nfcGetSettingNfcAgentStoreEnvUseCaseProvider = nfcGetSettingNfcAgentStoreEnvUseCaseProvider;
    this.appHostSettingsRepositoryProvider = appHostSettingsRepositoryProvider;
  }

  @Override
  public NotificationHelper get() {
    // All three dependencies are resolved at each call, in this order: Application, then the NFC
    // settings use case, then the host settings repository. A provider that fails stops the later
    // ones from being resolved.
    return provideNotificationHelper(
        module, applicationProvider.get(), nfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), appHostSettingsRepositoryProvider.get());
  }

  public static LocalModule_ProvideNotificationHelperFactory create(
      LocalModule module,
      Provider<Application> applicationProvider,
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> nfcGetSettingNfcAgentStoreEnvUseCaseProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider) {
    return new LocalModule_ProvideNotificationHelperFactory(
        module, applicationProvider, nfcGetSettingNfcAgentStoreEnvUseCaseProvider, appHostSettingsRepositoryProvider);
  }

  public static NotificationHelper provideNotificationHelper(
      LocalModule module,
      Application application,
      NfcGetSettingNfcAgentStoreEnvUseCase nfcGetSettingNfcAgentStoreEnvUseCase,
      AppHostSettingsRepository appHostSettingsRepository) {
    return Preconditions.checkNotNull(
        module.provideNotificationHelper(application, nfcGetSettingNfcAgentStoreEnvUseCase, appHostSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
