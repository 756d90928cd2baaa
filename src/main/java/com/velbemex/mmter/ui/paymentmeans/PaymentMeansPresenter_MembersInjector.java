package com.velbemex.mmter.ui.paymentmeans;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the errors tracker inherited from BasePresenter. It is needed for presenters that are
 * not built through PaymentMeansPresenter_Factory, which already sets the tracker.
 */
public final class PaymentMeansPresenter_MembersInjector implements MembersInjector<PaymentMeansPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public PaymentMeansPresenter_MembersInjector(Provider<ErrorsTracker> errorsTrackerProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  public static MembersInjector<PaymentMeansPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new PaymentMeansPresenter_MembersInjector(errorsTrackerProvider);
  }

  @Override
  public void injectMembers(PaymentMeansPresenter instance) {
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
  }
}
