package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter adds no injectable fields of its own; only the errors tracker declared on the base
 * presenter is filled in.
 */
public final class ItineraryPromoCodePresenter_MembersInjector implements MembersInjector<ItineraryPromoCodePresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public ItineraryPromoCodePresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public void injectMembers(ItineraryPromoCodePresenter instance) {
    // Calls the provider once for each injection.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }

  public static MembersInjector<ItineraryPromoCodePresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new ItineraryPromoCodePresenter_MembersInjector(errorsTrackerProvider);
  }
}
