package com.solraren.android.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ProjectSession from seven dependencies via AppModule.provideProjectSession. The String
 * binding becomes the sessionId argument.
 */
public final class ProjectSessionFactory implements Factory<ProjectSession> {
  public final Provider<Logger2> loggerProvider;

  public final Provider<SessionState> sessionStateProvider;

  public final Provider<SharedPreferencesStore> preferencesProvider;

  public final Provider<ControlService> controlServiceProvider;

  public final Provider<SessionPoolProvider> sessionPoolProviderProvider;

  public final Provider<SessionEventService> sessionEventServiceProvider;

  public final Provider<String> stringProvider;

  public ProjectSessionFactory(
      Provider<Logger2> loggerProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<SharedPreferencesStore> preferencesProvider,
      Provider<ControlService> controlServiceProvider,
      Provider<SessionPoolProvider> sessionPoolProviderProvider,
      Provider<SessionEventService> sessionEventServiceProvider,
      Provider<String> stringProvider) {
    this.loggerProvider = loggerProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.preferencesProvider = preferencesProvider;
    this.controlServiceProvider = controlServiceProvider;
    this.sessionPoolProviderProvider = sessionPoolProviderProvider;
    this.sessionEventServiceProvider = sessionEventServiceProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ProjectSession get() {
    // Every provider is resolved on each get(), in parameter order. Unscoped dependencies,
    // including the session id string, are fetched again for every ProjectSession.
    return provideProjectSession(
        loggerProvider.get(),
        sessionStateProvider.get(),
        preferencesProvider.get(),
        controlServiceProvider.get(),
        sessionPoolProviderProvider.get(),
        sessionEventServiceProvider.get(),
        stringProvider.get());
  }

  public static ProjectSessionFactory create(
      Provider<Logger2> loggerProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<SharedPreferencesStore> preferencesProvider,
      Provider<ControlService> controlServiceProvider,
      Provider<SessionPoolProvider> sessionPoolProviderProvider,
      Provider<SessionEventService> sessionEventServiceProvider,
      Provider<String> stringProvider) {
    return new ProjectSessionFactory(
        loggerProvider,
        sessionStateProvider,
        preferencesProvider,
        controlServiceProvider,
        sessionPoolProviderProvider,
        sessionEventServiceProvider,
        stringProvider);
  }

  /**
   * Argument order must match AppModule.provideProjectSession exactly. Several parameters have
   * distinct types, but a reordering among them would still not compile, while the String
   * sessionId is positional.
   */
  public static ProjectSession provideProjectSession(
      Logger2 logger,
      SessionState state,
      SharedPreferencesStore preferences,
      ControlService controlService,
      SessionPoolProvider sessionPoolProvider,
      SessionEventService sessionEventService,
      String sessionId) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        AppModule.provideProjectSession(
            logger, state, preferences, controlService, sessionPoolProvider, sessionEventService, sessionId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
