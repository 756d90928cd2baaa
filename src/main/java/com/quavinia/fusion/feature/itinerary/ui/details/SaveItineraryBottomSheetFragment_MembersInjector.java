package com.quavinia.fusion.feature.itinerary.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Assigns the fragment's analyticsTracker directly, so that field cannot be private.
 */
@DaggerGenerated
public final class SaveItineraryBottomSheetFragment_MembersInjector implements MembersInjector<SaveItineraryBottomSheetFragment> {
  private final Provider<SaveItineraryBottomSheetAnalyticsTracker> analyticsTrackerProvider;

  public SaveItineraryBottomSheetFragment_MembersInjector(
      Provider<SaveItineraryBottomSheetAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SaveItineraryBottomSheetFragment> create(
      Provider<SaveItineraryBottomSheetAnalyticsTracker> analyticsTrackerProvider) {
    return new SaveItineraryBottomSheetFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SaveItineraryBottomSheetFragment instance) {
    // Each injection takes a tracker from the provider.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Keep this string in step with the field name.
   */
  @InjectedFieldSignature("com.quavinia.fusion.feature.itinerary.ui.details.SaveItineraryBottomSheetFragment.analyticsTracker")
  public static void injectAnalyticsTracker(SaveItineraryBottomSheetFragment instance,
      SaveItineraryBottomSheetAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
