package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CatalogPageFragmentTracker from three providers, one per constructor argument.
 */
public final class CatalogPageFragmentTracker_Factory implements Factory<CatalogPageFragmentTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  public CatalogPageFragmentTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.customDimensionTrackerProvider = customDimensionTrackerProvider;
  }

  @Override
  public CatalogPageFragmentTracker get() {
    // All three providers are asked on every call, so each get builds a new tracker with freshly
    // resolved arguments.
    return newInstance(
        googleAnalyticsTrackerProvider.get(),
        trackingHelperProvider.get(),
        customDimensionTrackerProvider.get());
  }

  public static CatalogPageFragmentTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    return new CatalogPageFragmentTracker_Factory(
        googleAnalyticsTrackerProvider, trackingHelperProvider, customDimensionTrackerProvider);
  }

  /**
   * Builds directly from instances; the argument order must follow the constructor: analytics
   * tracker, helper, dimension tracker.
   */
  public static CatalogPageFragmentTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker,
      TrackingAnalyticsHelper trackingHelper,
      CustomDimensionTracker customDimensionTracker) {
    return new CatalogPageFragmentTracker(
        googleAnalyticsTracker, trackingHelper, customDimensionTracker);
  }
}
