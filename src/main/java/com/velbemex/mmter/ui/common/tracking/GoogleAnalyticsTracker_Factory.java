package com.velbemex.mmter.ui.common.tracking;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new tracker from the current Application; this class keeps no instance, so
 * single-instance scoping has to come from whoever holds the factory.
 */
public final class GoogleAnalyticsTracker_Factory implements Factory<GoogleAnalyticsTracker> {
  private final Provider<Application> applicationProvider;

  public GoogleAnalyticsTracker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleAnalyticsTracker get() {
    return newInstance(applicationProvider.get());
  }

  public static GoogleAnalyticsTracker_Factory create(Provider<Application> applicationProvider) {
    return new GoogleAnalyticsTracker_Factory(applicationProvider);
  }

  public static GoogleAnalyticsTracker newInstance(Application application) {
    return new GoogleAnalyticsTracker(application);
  }
}
