package com.velbemex.mmter.utils.di;

import android.app.Application;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiEndPoint;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.domain.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MpdV2ApiService that holds no built service. Its four dependencies are fetched from
 * their providers on every get().
 */
public final class NetworkV2Module_ProvideMpdV2APIServiceFactory implements Factory<MpdV2ApiService> {
  private final NetworkV2Module module;

  private final Provider<Application> applicationProvider;

  private final Provider<MpdV2ApiEndPoint> mpdV2ApiEndPointProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider;

  public NetworkV2Module_ProvideMpdV2APIServiceFactory(NetworkV2Module module,
      Provider<Application> applicationProvider,
      Provider<MpdV2ApiEndPoint> mpdV2ApiEndPointProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mpdV2ApiEndPointProvider = mpdV2ApiEndPointProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appHostSettingsRepositoryProvider = appHostSettingsRepositoryProvider;
  }

  @Override
  public MpdV2ApiService get() {
    // Provider order follows the module method's parameters: application, endpoint, session
    // manager, then host settings. The service's environment is whatever the endpoint provider
    // returns at this moment.
    return provideMpdV2APIService(module, applicationProvider.get(), mpdV2ApiEndPointProvider.get(), sessionManagerProvider.get(), appHostSettingsRepositoryProvider.get());
  }

  public static NetworkV2Module_ProvideMpdV2APIServiceFactory create(NetworkV2Module module,
      Provider<Application> applicationProvider,
      Provider<MpdV2ApiEndPoint> mpdV2ApiEndPointProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppHostSettingsRepository> appHostSettingsRepositoryProvider) {
    return new NetworkV2Module_ProvideMpdV2APIServiceFactory(module, applicationProvider, mpdV2ApiEndPointProvider, sessionManagerProvider, appHostSettingsRepositoryProvider);
  }

  public static MpdV2ApiService provideMpdV2APIService(NetworkV2Module instance,
      Application application, MpdV2ApiEndPoint mpdApiEndPoint, SessionManager sessionManager,
      AppHostSettingsRepository appHostSettingsRepository) {
    // A null service from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMpdV2APIService(application, mpdApiEndPoint, sessionManager, appHostSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
