package com.quavinia.sdkcommon.mpd.data.di;

import android.app.Application;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdkcommon.mpd.data.api.MpdApiService;
import com.quavinia.sdkcommon.mpd.data.api.MpdApiServiceFactory.MpdHeadersInterceptor.MpdRequestHeadersConfig;
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an MpdApiService by passing six resolved dependencies to the module's provider method.
 * This class keeps no service instance, so any single-instance behaviour has to come from whoever
 * wraps it.
 */
public final class MpdDataModule_ProvideMpdApiServiceFactory
    implements Factory<MpdApiService> {
  /**
   * Kept because provideMpdApiService is called on the module instance, not statically.
   */
  private final MpdDataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider;

  private final Provider<MpdSettingsRepository> mpdSettingsRepositoryProvider;

  private final Provider<MpdSessionManager> mpdSessionManagerProvider;

  private final Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider;

  private final Provider<MpdRequestHeadersConfig> mpdRequestHeadersConfigProvider;

  public MpdDataModule_ProvideMpdApiServiceFactory(MpdDataModule module,
      Provider<Application> applicationProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider,
      Provider<MpdSettingsRepository> mpdSettingsRepositoryProvider,
      Provider<MpdSessionManager> mpdSessionManagerProvider,
      Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider,
      Provider<MpdRequestHeadersConfig> mpdRequestHeadersConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appHostSettingsRepositoryProvider = appHostSettingsRepositoryProvider;
    this.mpdSettingsRepositoryProvider = mpdSettingsRepositoryProvider;
    this.mpdSessionManagerProvider = mpdSessionManagerProvider;
    this.mpdAccountIdRepositoryProvider = mpdAccountIdRepositoryProvider;
    this.mpdRequestHeadersConfigProvider = mpdRequestHeadersConfigProvider;
  }

  @Override
  public MpdApiService get() {
    return provideMpdApiService(module, applicationProvider.get(), appHostSettingsRepositoryProvider.get(), mpdSettingsRepositoryProvider.get(), mpdSessionManagerProvider.get(), mpdAccountIdRepositoryProvider.get(), mpdRequestHeadersConfigProvider.get());
  }

  public static MpdDataModule_ProvideMpdApiServiceFactory create(MpdDataModule module,
      Provider<Application> applicationProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider,
      Provider<MpdSettingsRepository> mpdSettingsRepositoryProvider,
      Provider<MpdSessionManager> mpdSessionManagerProvider,
      Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider,
      Provider<MpdRequestHeadersConfig> mpdRequestHeadersConfigProvider) {
    return new MpdDataModule_ProvideMpdApiServiceFactory(module, applicationProvider, appHostSettingsRepositoryProvider, mpdSettingsRepositoryProvider, mpdSessionManagerProvider, mpdAccountIdRepositoryProvider, mpdRequestHeadersConfigProvider);
  }

  /**
   * Static so callers that already hold the concrete dependencies can skip the providers. A null
   * from the module is thrown as NullPointerException with the message below, so it never reaches
   * the injection site.
   */
  public static MpdApiService provideMpdApiService(MpdDataModule instance,
      Application application, AppHostSettingsRepository appHostSettingsRepository,
      MpdSettingsRepository mpdSettingsRepository, MpdSessionManager mpdSessionManager,
      MpdAccountIdRepository mpdAccountIdRepository,
      MpdRequestHeadersConfig mpdRequestHeadersConfig) {
    return Preconditions.checkNotNull(instance.provideMpdApiService(application, appHostSettingsRepository, mpdSettingsRepository, mpdSessionManager, mpdAccountIdRepository, mpdRequestHeadersConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
