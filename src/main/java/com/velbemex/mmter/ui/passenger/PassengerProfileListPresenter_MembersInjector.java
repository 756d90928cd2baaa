package com.velbemex.mmter.ui.passenger;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerProfileListPresenter_MembersInjector implements MembersInjector<PassengerProfileListPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public PassengerProfileListPresenter_MembersInjector(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<PassengerProfileListPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new PassengerProfileListPresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(PassengerProfileListPresenter instance) {
    // Only the error tracker declared on the base presenter is injected, and the provider is
    // queried on every call.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
