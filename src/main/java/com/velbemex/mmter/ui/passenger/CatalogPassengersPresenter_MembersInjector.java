package com.velbemex.mmter.ui.passenger;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ErrorsTracker inherited from BasePresenter. The PassengerManagerV2 is passed
 * through the constructor and is not touched here.
 */
public final class CatalogPassengersPresenter_MembersInjector
    implements MembersInjector<CatalogPassengersPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public CatalogPassengersPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<CatalogPassengersPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new CatalogPassengersPresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(CatalogPassengersPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
