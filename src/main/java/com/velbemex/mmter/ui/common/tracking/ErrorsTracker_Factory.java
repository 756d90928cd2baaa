package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.domain.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ErrorsTracker from two providers. Each get() calls both providers and returns a new
 * instance; this factory does no caching.
 */
public final class ErrorsTracker_Factory implements Factory<ErrorsTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ErrorsTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ErrorsTracker get() {
    return new ErrorsTracker(
        googleAnalyticsTrackerProvider.get(), sessionManagerProvider.get());
  }

  public static ErrorsTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ErrorsTracker_Factory(googleAnalyticsTrackerProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers and passes the given instances straight to the constructor.
   */
  public static ErrorsTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker, SessionManager sessionManager) {
    return new ErrorsTracker(googleAnalyticsTracker, sessionManager);
  }
}
