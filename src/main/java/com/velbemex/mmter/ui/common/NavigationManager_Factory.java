package com.velbemex.mmter.ui.common;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for NavigationManager. It holds one Provider per constructor dependency and
 * resolves them when get() is called.
 */
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<NfcGetSettingNfcAgentStoreEnvUseCase> getSettingNfcAgentStoreEnvUseCaseProvider;

  private final Provider<CatalogManager> catalogManagerProvider;

  private final Provider<PassengerManagerV2> passengerManagerV2Provider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider;

  public NavigationManager_Factory(
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> getSettingNfcAgentStoreEnvUseCaseProvider,
      Provider<CatalogManager> catalogManagerProvider,
      Provider<PassengerManagerV2> passengerManagerV2Provider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider) {
    this.getSettingNfcAgentStoreEnvUseCaseProvider = getSettingNfcAgentStoreEnvUseCaseProvider;
    this.catalogManagerProvider = catalogManagerProvider;
    this.passengerManagerV2Provider = passengerManagerV2Provider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appHostSettingsRepositoryProvider = appHostSettingsRepositoryProvider;
  }

  /**
   * Every call asks each Provider again and builds a new NavigationManager, so any reuse depends
   * on how the Providers are bound.
   */
  @Override
  public NavigationManager get() {
    return newInstance(
        getSettingNfcAgentStoreEnvUseCaseProvider.get(),
        catalogManagerProvider.get(),
        passengerManagerV2Provider.get(),
        sessionManagerProvider.get(),
        appHostSettingsRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given Providers without resolving them.
   */
  public static NavigationManager_Factory create(
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> getSettingNfcAgentStoreEnvUseCaseProvider,
      Provider<CatalogManager> catalogManagerProvider,
      Provider<PassengerManagerV2> passengerManagerV2Provider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider) {
    return new NavigationManager_Factory(getSettingNfcAgentStoreEnvUseCaseProvider, catalogManagerProvider, passengerManagerV2Provider, sessionManagerProvider, appHostSettingsRepositoryProvider);
  }

  /**
   * Arguments are passed in the exact order of the NavigationManager constructor. Reordering that
   * constructor means this call must change the same way.
   */
  public static NavigationManager newInstance(
      NfcGetSettingNfcAgentStoreEnvUseCase getSettingNfcAgentStoreEnvUseCase,
      CatalogManager catalogManager, PassengerManagerV2 passengerManagerV2,
      SessionManager sessionManager,
      AppHostSettingsRepository appHostSettingsRepository) {
    return new NavigationManager(getSettingNfcAgentStoreEnvUseCase, catalogManager, passengerManagerV2, sessionManager, appHostSettingsRepository);
  }
}
