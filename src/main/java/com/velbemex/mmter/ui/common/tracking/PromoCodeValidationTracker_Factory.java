package com.velbemex.mmter.ui.common.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeValidationTracker_Factory implements Factory<PromoCodeValidationTracker> {
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  public PromoCodeValidationTracker_Factory(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
  }

  @Override
  public PromoCodeValidationTracker get() {
    return newInstance(googleAnalyticsTrackerProvider.get());
  }

  public static PromoCodeValidationTracker_Factory create(
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
    return new PromoCodeValidationTracker_Factory(googleAnalyticsTrackerProvider);
  }

  public static PromoCodeValidationTracker newInstance(
      GoogleAnalyticsTracker googleAnalyticsTracker) {
    return new PromoCodeValidationTracker(googleAnalyticsTracker);
  }
}
