package com.velbemex.mmter.ui.passenger;

import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerProfileListPresenter_Factory implements Factory<PassengerProfileListPresenter> {
  private final Provider<PassengerManagerV2> passengerManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public PassengerProfileListPresenter_Factory(
      Provider<PassengerManagerV2> passengerManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.passengerManagerProvider = passengerManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public PassengerProfileListPresenter get() {
    // The presenter is built from its constructor argument first; the error tracker is set
    // afterwards through the base presenter's member injection, so it is still unset inside the
    // constructor.
    PassengerProfileListPresenter instance = newInstance(passengerManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static PassengerProfileListPresenter_Factory create(
      Provider<PassengerManagerV2> passengerManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new PassengerProfileListPresenter_Factory(passengerManagerProvider, errorsTrackerProvider);
  }

  /**
   * Only the constructor dependency is supplied here; callers using this directly must inject the
   * error tracker themselves.
   */
  public static PassengerProfileListPresenter newInstance(PassengerManagerV2 passengerManager) {
    return new PassengerProfileListPresenter(passengerManager);
  }
}
