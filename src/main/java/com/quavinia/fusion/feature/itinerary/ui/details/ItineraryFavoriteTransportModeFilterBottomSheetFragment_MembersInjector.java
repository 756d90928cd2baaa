package com.quavinia.fusion.feature.itinerary.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the fragment's analyticsTracker field. The field must stay reachable from this package for
 * the direct assignment below.
 */
@DaggerGenerated
public final class ItineraryFavoriteTransportModeFilterBottomSheetFragment_MembersInjector implements MembersInjector<ItineraryFavoriteTransportModeFilterBottomSheetFragment> {
  private final Provider<ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker> analyticsTrackerProvider;

  public ItineraryFavoriteTransportModeFilterBottomSheetFragment_MembersInjector(
      Provider<ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ItineraryFavoriteTransportModeFilterBottomSheetFragment> create(
      Provider<ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker> analyticsTrackerProvider) {
    return new ItineraryFavoriteTransportModeFilterBottomSheetFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(
      ItineraryFavoriteTransportModeFilterBottomSheetFragment instance) {
    // Pulls a tracker from the provider on every injection.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * The string names the target field and must match it if the field is renamed.
   */
  @InjectedFieldSignature("com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFavoriteTransportModeFilterBottomSheetFragment.analyticsTracker")
  public static void injectAnalyticsTracker(
      ItineraryFavoriteTransportModeFilterBottomSheetFragment instance,
      ItineraryFavoriteTransportModeFilterBottomSheetAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
