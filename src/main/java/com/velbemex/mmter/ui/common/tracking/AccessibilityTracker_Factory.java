package com.velbemex.mmter.ui.common.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AccessibilityTracker from a provider of the analytics tracker.
 */
public final class AccessibilityTracker_Factory implements Factory<AccessibilityTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  public AccessibilityTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
  }

  @Override
  public AccessibilityTracker get() {
    // The provider is asked on every call, so each get builds a new tracker.
    return newInstance(googleAnalyticsTrackerProvider.get());
  }

  public static AccessibilityTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
    return new AccessibilityTracker_Factory(googleAnalyticsTrackerProvider);
  }

  /**
   * Builds the tracker straight from an instance, without a provider.
   */
  public static AccessibilityTracker newInstance(GoogleAnalyticsTracker googleAnalyticsTracker) {
    return new AccessibilityTracker(googleAnalyticsTracker);
  }
}
