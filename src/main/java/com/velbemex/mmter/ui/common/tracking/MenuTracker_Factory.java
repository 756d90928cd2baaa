package com.velbemex.mmter.ui.common.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a new MenuTracker on each call; the GoogleAnalyticsTracker it receives is whatever
 * the provider hands back, possibly a shared one.
 */
public final class MenuTracker_Factory implements Factory<MenuTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  public MenuTracker_Factory(Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
  }

  @Override
  public MenuTracker get() {
    return newInstance(googleAnalyticsTrackerProvider.get());
  }

  public static MenuTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
    return new MenuTracker_Factory(googleAnalyticsTrackerProvider);
  }

  public static MenuTracker newInstance(GoogleAnalyticsTracker googleAnalyticsTracker) {
    return new MenuTracker(googleAnalyticsTracker);
  }
}
