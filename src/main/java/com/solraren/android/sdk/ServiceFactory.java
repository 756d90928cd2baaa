package com.solraren.android.sdk;

import com.google.android.agera.Reservoir;
import com.google.android.agera.Result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.json.JSONObject;

/**
 * Dagger factory for Session that delegates to AppModule2.provideSession. Nothing is cached, so
 * every get() builds a new Session from fresh provider values.
 */
public final class ServiceFactory implements Factory<Session> {
  private final Provider<SessionSource> sessionProvider;

  private final Provider<SessionSettings> settingsProvider;

  private final Provider<Reservoir<BaseConfig.BaseBuilder>> reservoirProvider;

  private final Provider<MutableEventRepository<Result<ResolvedConfiguration>>> resultRepoProvider;

  private final Provider<SdkConfig> configProvider;

  private final Provider<MutableEventRepository<Result<JSONObject>>> jsonRepoProvider;

  private final Provider<Uploader> uploaderProvider;

  private final Provider<Tracker> trackerProvider;

  public ServiceFactory(
      Provider<SessionSource> sessionProvider,
      Provider<SessionSettings> settingsProvider,
      Provider<Reservoir<BaseConfig.BaseBuilder>> reservoirProvider,
      Provider<MutableEventRepository<Result<ResolvedConfiguration>>> resultRepoProvider,
      Provider<SdkConfig> configProvider,
      Provider<MutableEventRepository<Result<JSONObject>>> jsonRepoProvider,
      Provider<Uploader> uploaderProvider,
      Provider<Tracker> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.reservoirProvider = reservoirProvider;
    this.resultRepoProvider = resultRepoProvider;
    this.configProvider = configProvider;
    this.jsonRepoProvider = jsonRepoProvider;
    this.uploaderProvider = uploaderProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Session get() {
    // All eight providers are resolved on every call, in the order of provideSession's parameters.
    return provide(
        sessionProvider.get(),
        settingsProvider.get(),
        reservoirProvider.get(),
        resultRepoProvider.get(),
        configProvider.get(),
        jsonRepoProvider.get(),
        uploaderProvider.get(),
        trackerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ServiceFactory create(
      Provider<SessionSource> sessionProvider,
      Provider<SessionSettings> settingsProvider,
      Provider<Reservoir<BaseConfig.BaseBuilder>> reservoirProvider,
      Provider<MutableEventRepository<Result<ResolvedConfiguration>>> resultRepoProvider,
      Provider<SdkConfig> configProvider,
      Provider<MutableEventRepository<Result<JSONObject>>> jsonRepoProvider,
      Provider<Uploader> uploaderProvider,
      Provider<Tracker> trackerProvider) {
    return new ServiceFactory(
        sessionProvider,
        settingsProvider,
        reservoirProvider,
        resultRepoProvider,
        configProvider,
        jsonRepoProvider,
        uploaderProvider,
        trackerProvider);
  }

  /** Proxies {@link AppModule2#provideSession}. */
  public static Session provide(
      SessionSource source,
      SessionSettings settings,
      Reservoir<BaseConfig.BaseBuilder> reservoir,
      MutableEventRepository<Result<ResolvedConfiguration>> resultEventMutableRepository,
      SdkConfig config,
      MutableEventRepository<Result<JSONObject>> jsonMutableRepository,
      Uploader uploader,
      Tracker tracker) {
    // A null from provideSession becomes a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        AppModule2.provideSession(
            source,
            settings,
            reservoir,
            resultEventMutableRepository,
            config,
            jsonMutableRepository,
            uploader,
            tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
