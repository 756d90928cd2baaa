package com.velbemex.mmter.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ErrorManager. Both providers are resolved only when get() runs.
 */
public final class ErrorManager_Factory implements Factory<ErrorManager> {
  private final Provider<ErrorRepository> errorRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ErrorManager_Factory(
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.errorRepositoryProvider = errorRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Every call builds a new ErrorManager with freshly resolved dependencies.
   */
  @Override
  public ErrorManager get() {
    return new ErrorManager(errorRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ErrorManager_Factory create(
      Provider<ErrorRepository> errorRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ErrorManager_Factory(errorRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Argument order must stay errorRepository then sessionManager, matching the ErrorManager
   * constructor.
   */
  public static ErrorManager newInstance(
      ErrorRepository errorRepository, SessionManager sessionManager) {
    return new ErrorManager(errorRepository, sessionManager);
  }
}
