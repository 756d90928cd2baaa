package com.velbemex.mmter.ui.common;

import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the inherited BasePresenter errors tracker. The session manager is a constructor
 * argument and is not handled here.
 */
public final class CheckVersionPresenter_MembersInjector implements MembersInjector<CheckVersionPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public CheckVersionPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<CheckVersionPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new CheckVersionPresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(CheckVersionPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
