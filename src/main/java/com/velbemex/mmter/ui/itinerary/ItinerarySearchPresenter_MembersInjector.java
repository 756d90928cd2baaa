package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the errors tracker inherited from the base presenter. This is the same field step that
 * ItinerarySearchPresenter_Factory.get performs after construction.
 */
public final class ItinerarySearchPresenter_MembersInjector implements MembersInjector<ItinerarySearchPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public ItinerarySearchPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<ItinerarySearchPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new ItinerarySearchPresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(ItinerarySearchPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
