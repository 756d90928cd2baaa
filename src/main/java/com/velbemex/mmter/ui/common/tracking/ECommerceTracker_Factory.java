package com.velbemex.mmter.ui.common.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ECommerceTracker from a single analytics tracker provider.
 */
public final class ECommerceTracker_Factory implements Factory<ECommerceTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  public ECommerceTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
  }

  @Override
  public ECommerceTracker get() {
    return newInstance(googleAnalyticsTrackerProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static ECommerceTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
    return new ECommerceTracker_Factory(googleAnalyticsTrackerProvider);
  }

  /**
   * Lives in the same package so it can reach ECommerceTracker's package-private constructor.
   */
  public static ECommerceTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker) {
    return new ECommerceTracker(googleAnalyticsTracker);
  }
}
