package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CatalogPassengersFragmentTracker from three providers, one per constructor argument.
 */
public final class CatalogPassengersFragmentTracker_Factory implements Factory<CatalogPassengersFragmentTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  public CatalogPassengersFragmentTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.customDimensionTrackerProvider = customDimensionTrackerProvider;
  }

  @Override
  public CatalogPassengersFragmentTracker get() {
    // All three providers are asked on every call, so each get builds a new tracker with freshly
    // resolved arguments.
    return newInstance(
        googleAnalyticsTrackerProvider.get(),
        trackingHelperProvider.get(),
        customDimensionTrackerProvider.get());
  }

  public static CatalogPassengersFragmentTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    return new CatalogPassengersFragmentTracker_Factory(
        googleAnalyticsTrackerProvider, trackingHelperProvider, customDimensionTrackerProvider);
  }

  /**
   * Builds directly from instances; the argument order must follow the constructor: analytics
   * tracker, helper, dimension tracker.
   */
  public static CatalogPassengersFragmentTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker,
      TrackingAnalyticsHelper trackingHelper,
      CustomDimensionTracker customDimensionTracker) {
    return new CatalogPassengersFragmentTracker(
        googleAnalyticsTracker, trackingHelper, customDimensionTracker);
  }
}
