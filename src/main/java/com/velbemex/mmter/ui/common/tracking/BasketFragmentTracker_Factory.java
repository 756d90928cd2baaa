package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies BasketFragmentTracker from three providers, one per constructor argument.
 */
public final class BasketFragmentTracker_Factory implements Factory<BasketFragmentTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  public BasketFragmentTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.customDimensionTrackerProvider = customDimensionTrackerProvider;
  }

  @Override
  public BasketFragmentTracker get() {
    // All three providers are asked on every call, so each get builds a new tracker with freshly
    // resolved arguments.
    return newInstance(
        googleAnalyticsTrackerProvider.get(),
        trackingHelperProvider.get(),
        customDimensionTrackerProvider.get());
  }

  public static BasketFragmentTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    return new BasketFragmentTracker_Factory(
        googleAnalyticsTrackerProvider, trackingHelperProvider, customDimensionTrackerProvider);
  }

  /**
   * Builds directly from instances; the argument order must follow the constructor: analytics
   * tracker, helper, dimension tracker.
   */
  public static BasketFragmentTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker,
      TrackingAnalyticsHelper trackingHelper,
      CustomDimensionTracker customDimensionTracker) {
    return new BasketFragmentTracker(
        googleAnalyticsTracker, trackingHelper, customDimensionTracker);
  }
}
