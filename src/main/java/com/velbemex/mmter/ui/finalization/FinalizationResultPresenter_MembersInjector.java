package com.velbemex.mmter.ui.finalization;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the errors tracker inherited from the base presenter. This covers a presenter that
 * already exists, such as one built by FinalizationResultPresenter_Factory.newInstance.
 */
public final class FinalizationResultPresenter_MembersInjector
        implements MembersInjector<FinalizationResultPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public FinalizationResultPresenter_MembersInjector(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<FinalizationResultPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new FinalizationResultPresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(FinalizationResultPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
