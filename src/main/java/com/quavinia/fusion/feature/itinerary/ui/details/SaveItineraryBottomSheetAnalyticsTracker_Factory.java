package com.quavinia.fusion.feature.itinerary.ui.details;

import android.content.Context;

import com.quavinia.fusion.common.tracking.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SaveItineraryBottomSheetAnalyticsTracker from AnalyticsTracker and Context.
 */
@DaggerGenerated
public final class SaveItineraryBottomSheetAnalyticsTracker_Factory implements Factory<SaveItineraryBottomSheetAnalyticsTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Context> contextProvider;

  public SaveItineraryBottomSheetAnalyticsTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Context> contextProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveItineraryBottomSheetAnalyticsTracker get() {
    // Each get() asks both providers and returns a new tracker.
    return newInstance(analyticsTrackerProvider.get(), contextProvider.get());
  }

  public static SaveItineraryBottomSheetAnalyticsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Context> contextProvider) {
    return new SaveItineraryBottomSheetAnalyticsTracker_Factory(analyticsTrackerProvider, contextProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static SaveItineraryBottomSheetAnalyticsTracker newInstance(
      AnalyticsTracker analyticsTracker, Context context) {
    return new SaveItineraryBottomSheetAnalyticsTracker(analyticsTracker, context);
  }
}
