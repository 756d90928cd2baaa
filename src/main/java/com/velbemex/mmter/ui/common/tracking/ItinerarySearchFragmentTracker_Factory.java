package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItinerarySearchFragmentTracker_Factory implements Factory<ItinerarySearchFragmentTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  /**
   * Providers are stored, not resolved, so dependencies are only created when get() runs.
   */
  public ItinerarySearchFragmentTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.customDimensionTrackerProvider = customDimensionTrackerProvider;
  }

  @Override
  public ItinerarySearchFragmentTracker get() {
    return newInstance(
        googleAnalyticsTrackerProvider.get(),
        trackingHelperProvider.get(),
        customDimensionTrackerProvider.get());
  }

  public static ItinerarySearchFragmentTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    return new ItinerarySearchFragmentTracker_Factory(
        googleAnalyticsTrackerProvider, trackingHelperProvider, customDimensionTrackerProvider);
  }

  /**
   * The only place the constructor is called; a change to its parameters must be mirrored here.
   */
  public static ItinerarySearchFragmentTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker,
      TrackingAnalyticsHelper trackingHelper,
      CustomDimensionTracker customDimensionTracker) {
    return new ItinerarySearchFragmentTracker(
        googleAnalyticsTracker, trackingHelper, customDimensionTracker);
  }
}
