package com.quavinia.sdknfccommon.installation.domain.di;

import android.app.Application;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcGoogleAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves four dependencies from their providers and passes them to the module to build the
 * tracker. Nothing is cached, so each get() returns whatever the module produces on that call.
 */
public final class NfcInstallationDomainModule_ProvideNfcGoogleAnalyticsTrackerFactory implements Factory<NfcGoogleAnalyticsTracker> {
  private final NfcInstallationDomainModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider;

  private final Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider;

  private final Provider<NfcGetCalypsoSerialNumberUseCase> nfcGetCalypsoSerialNumberUseCaseProvider;

  /**
   * The providers are stored unresolved, so none of the dependencies is created until get() runs.
   */
  public NfcInstallationDomainModule_ProvideNfcGoogleAnalyticsTrackerFactory(
      NfcInstallationDomainModule module, Provider<Application> applicationProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider,
      Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider,
      Provider<NfcGetCalypsoSerialNumberUseCase> nfcGetCalypsoSerialNumberUseCaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appHostSettingsRepositoryProvider = appHostSettingsRepositoryProvider;
    this.nfcGetCorrelationIdUseCaseProvider = nfcGetCorrelationIdUseCaseProvider;
    this.nfcGetCalypsoSerialNumberUseCaseProvider = nfcGetCalypsoSerialNumberUseCaseProvider;
  }

  @Override
  public NfcGoogleAnalyticsTracker get() {
    // On each call the providers are resolved left to right: application, settings repository,
    // correlation id use case, then serial number use case. If one throws, the ones after it are
    // never resolved.
    return provideNfcGoogleAnalyticsTracker(module, applicationProvider.get(), appHostSettingsRepositoryProvider.get(), nfcGetCorrelationIdUseCaseProvider.get(), nfcGetCalypsoSerialNumberUseCaseProvider.get());
  }

  public static NfcInstallationDomainModule_ProvideNfcGoogleAnalyticsTrackerFactory create(
      NfcInstallationDomainModule module, Provider<Application> applicationProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider,
      Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider,
      Provider<NfcGetCalypsoSerialNumberUseCase> nfcGetCalypsoSerialNumberUseCaseProvider) {
    return new NfcInstallationDomainModule_ProvideNfcGoogleAnalyticsTrackerFactory(module, applicationProvider, appHostSettingsRepositoryProvider, nfcGetCorrelationIdUseCaseProvider, nfcGetCalypsoSerialNumberUseCaseProvider);
  }

  /**
   * Can be called without a factory instance when the dependencies are already at hand. A null
   * tracker from the module throws NullPointerException.
   */
  public static NfcGoogleAnalyticsTracker provideNfcGoogleAnalyticsTracker(
      NfcInstallationDomainModule instance, Application application,
      AppHostSettingsRepository appHostSettingsRepository,
      NfcGetCorrelationIdUseCase nfcGetCorrelationIdUseCase,
      NfcGetCalypsoSerialNumberUseCase nfcGetCalypsoSerialNumberUseCase) {
    return Preconditions.checkNotNull(
        instance.provideNfcGoogleAnalyticsTracker(application, appHostSettingsRepository, nfcGetCorrelationIdUseCase, nfcGetCalypsoSerialNumberUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
