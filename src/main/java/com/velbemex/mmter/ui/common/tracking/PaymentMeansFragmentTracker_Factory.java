package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentMeansFragmentTracker. The tracker carries no scope, and get() builds a
 * new one on every call.
 */
public final class PaymentMeansFragmentTracker_Factory implements Factory<PaymentMeansFragmentTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  private final Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  public PaymentMeansFragmentTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.customDimensionTrackerProvider = customDimensionTrackerProvider;
  }

  @Override
  public PaymentMeansFragmentTracker get() {
    // Providers are resolved each time get() runs, not when the factory is constructed.
    return newInstance(
        googleAnalyticsTrackerProvider.get(),
        trackingHelperProvider.get(),
        customDimensionTrackerProvider.get());
  }

  public static PaymentMeansFragmentTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider,
      Provider<CustomDimensionTracker> customDimensionTrackerProvider) {
    return new PaymentMeansFragmentTracker_Factory(
        googleAnalyticsTrackerProvider,
        trackingHelperProvider,
        customDimensionTrackerProvider);
  }

  /**
   * Being in the same package, this can call the package-private constructor. Argument order must
   * stay in step with that constructor.
   */
  public static PaymentMeansFragmentTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker,
      TrackingAnalyticsHelper trackingHelper,
      CustomDimensionTracker customDimensionTracker) {
    return new PaymentMeansFragmentTracker(
        googleAnalyticsTracker,
        trackingHelper,
        customDimensionTracker);
  }
}
