package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CatalogZonesMapFragmentTracker from three providers, in the order the tracker's
 * constructor takes them.
 */
public final class CatalogZonesMapFragmentTracker_Factory implements Factory<CatalogZonesMapFragmentTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  public CatalogZonesMapFragmentTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.customDimensionTrackerProvider = customDimensionTrackerProvider;
  }

  @Override
  public CatalogZonesMapFragmentTracker get() {
    return newInstance(
        googleAnalyticsTrackerProvider.get(),
        trackingHelperProvider.get(),
        customDimensionTrackerProvider.get());
  }

  /**
   * Wraps the providers without reading them. No dependency is resolved until get().
   */
  public static CatalogZonesMapFragmentTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    return new CatalogZonesMapFragmentTracker_Factory(
        googleAnalyticsTrackerProvider, trackingHelperProvider, customDimensionTrackerProvider);
  }

  /**
   * Builds a tracker directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static CatalogZonesMapFragmentTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker,
      TrackingAnalyticsHelper trackingHelper,
      CustomDimensionTracker customDimensionTracker) {
    return new CatalogZonesMapFragmentTracker(
        googleAnalyticsTracker, trackingHelper, customDimensionTracker);
  }
}
