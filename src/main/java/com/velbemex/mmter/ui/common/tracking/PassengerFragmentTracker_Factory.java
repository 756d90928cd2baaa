package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PassengerFragmentTracker. get() always creates a new tracker, so the
 * singleton scope has to be enforced by the component that uses this factory.
 */
public final class PassengerFragmentTracker_Factory implements Factory<PassengerFragmentTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  public PassengerFragmentTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.customDimensionTrackerProvider = customDimensionTrackerProvider;
  }

  @Override
  public PassengerFragmentTracker get() {
    // Providers are resolved on each get(), not when the factory is constructed.
    return newInstance(
        googleAnalyticsTrackerProvider.get(),
        trackingHelperProvider.get(),
        customDimensionTrackerProvider.get());
  }

  public static PassengerFragmentTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    return new PassengerFragmentTracker_Factory(
        googleAnalyticsTrackerProvider,
        trackingHelperProvider,
        customDimensionTrackerProvider);
  }

  /**
   * Argument order must match the PassengerFragmentTracker constructor. It builds a tracker
   * without going through providers.
   */
  public static PassengerFragmentTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker,
      TrackingAnalyticsHelper trackingHelper,
      CustomDimensionTracker customDimensionTracker) {
    return new PassengerFragmentTracker(
        googleAnalyticsTracker,
        trackingHelper,
        customDimensionTracker);
  }
}
