package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FinalizationResultFragmentTracker from four providers. Every get() resolves all of them
 * again and returns a new tracker.
 */
public final class FinalizationResultFragmentTracker_Factory implements Factory<FinalizationResultFragmentTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  private final Provider<ECommerceTracker> eCommerceTrackerProvider;

  public FinalizationResultFragmentTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider,
      Provider<ECommerceTracker> eCommerceTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.customDimensionTrackerProvider = customDimensionTrackerProvider;
    this.eCommerceTrackerProvider = eCommerceTrackerProvider;
  }

  @Override
  public FinalizationResultFragmentTracker get() {
    // Argument order must match the constructor: analytics tracker, tracking helper, custom
    // dimension tracker, then e-commerce tracker.
    return new FinalizationResultFragmentTracker(
        googleAnalyticsTrackerProvider.get(), trackingHelperProvider.get(), customDimensionTrackerProvider.get(), eCommerceTrackerProvider.get());
  }

  public static FinalizationResultFragmentTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider,
      Provider<ECommerceTracker> eCommerceTrackerProvider) {
    return new FinalizationResultFragmentTracker_Factory(googleAnalyticsTrackerProvider, trackingHelperProvider, customDimensionTrackerProvider, eCommerceTrackerProvider);
  }

  /**
   * Skips the providers and passes the given instances straight to the constructor, in the same
   * order.
   */
  public static FinalizationResultFragmentTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker,
      TrackingAnalyticsHelper trackingHelper,
      CustomDimensionTracker customDimensionTracker,
      ECommerceTracker eCommerceTracker) {
    return new FinalizationResultFragmentTracker(
        googleAnalyticsTracker, trackingHelper, customDimensionTracker, eCommerceTracker);
  }
}
