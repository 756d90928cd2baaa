package com.velbemex.mmter.ui.basket;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketPresenter_MembersInjector implements MembersInjector<BasketPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<TrackingAnalyticsHelper> trackingHelperProvider;

  public BasketPresenter_MembersInjector(
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<BasketPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<TrackingAnalyticsHelper> trackingHelperProvider) {
    return new BasketPresenter_MembersInjector(errorsTrackerProvider, trackingHelperProvider);
  }

  /**
   * Fills the same two fields that the factory's get() sets. The errors tracker belongs to the
   * base presenter and the tracking helper to BasketPresenter.
   */
  @Override
  public void injectMembers(BasketPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  /**
   * Assigns the field directly, so trackingHelper must stay non-private.
   */
  public static void injectTrackingHelper(
      BasketPresenter instance, TrackingAnalyticsHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
