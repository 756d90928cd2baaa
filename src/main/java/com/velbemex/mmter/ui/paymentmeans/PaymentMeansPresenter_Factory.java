package com.velbemex.mmter.ui.paymentmeans;

import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMeansPresenter_Factory implements Factory<PaymentMeansPresenter> {
  private final Provider<PaymentMeansManager> paymentMeansManagerProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  public PaymentMeansPresenter_Factory(
      Provider<PaymentMeansManager> paymentMeansManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    this.paymentMeansManagerProvider = paymentMeansManagerProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
  }

  @Override
  public PaymentMeansPresenter get() {
    // The constructor takes only the manager. The errors tracker is set as a field right after, so
    // it is still unset while the constructor runs and must not be used there.
    PaymentMeansPresenter instance = newInstance(paymentMeansManagerProvider.get());
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    return instance;
  }

  public static PaymentMeansPresenter_Factory create(
      Provider<PaymentMeansManager> paymentMeansManagerProvider,
      Provider<ErrorsTracker> errorsTrackerProvider) {
    return new PaymentMeansPresenter_Factory(paymentMeansManagerProvider, errorsTrackerProvider);
  }

  /**
   * newInstance alone leaves the errors tracker unset. Callers of it must inject the tracker
   * themselves.
   */
  public static PaymentMeansPresenter newInstance(PaymentMeansManager paymentMeansManager) {
    return new PaymentMeansPresenter(paymentMeansManager);
  }
}
