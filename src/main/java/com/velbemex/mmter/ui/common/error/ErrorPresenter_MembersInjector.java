package com.velbemex.mmter.ui.common.error;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the inherited errors tracker. ErrorManager is a constructor argument, supplied by the
 * factory and not here.
 */
public final class ErrorPresenter_MembersInjector implements MembersInjector<ErrorPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public ErrorPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<ErrorPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new ErrorPresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(ErrorPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
