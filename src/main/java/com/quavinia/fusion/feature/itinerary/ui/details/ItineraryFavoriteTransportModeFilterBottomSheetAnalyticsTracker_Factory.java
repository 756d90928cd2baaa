package com.quavinia.fusion.feature.itinerary.ui.details;

import android.content.Context;

import com.quavinia.fusion.common.tracking.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the tracker from the shared AnalyticsTracker and a Context.
 */
@DaggerGenerated
public final class ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker_Factory implements Factory<ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Context> contextProvider;

  public ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Context> contextProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker get() {
    // Providers are read on each get(), so every call builds a new tracker.
    return newInstance(analyticsTrackerProvider.get(), contextProvider.get());
  }

  public static ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Context> contextProvider) {
    return new ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker_Factory(analyticsTrackerProvider, contextProvider);
  }

  /**
   * Lets callers build the tracker directly without going through providers.
   */
  public static ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker newInstance(
      AnalyticsTracker analyticsTracker, Context context) {
    return new ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker(analyticsTracker, context);
  }
}
