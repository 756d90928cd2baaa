package com.velbemex.mmter.ui.itinerary;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the errors tracker inherited from BasePresenter; the StationsManager comes through the
 * constructor instead.
 */
public final class StationsAutoCompletePresenter_MembersInjector
    implements MembersInjector<StationsAutoCompletePresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public StationsAutoCompletePresenter_MembersInjector(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<StationsAutoCompletePresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new StationsAutoCompletePresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(StationsAutoCompletePresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
