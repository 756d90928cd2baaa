package com.velbemex.mmter.ui.payment;

import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two post-construction fields on an existing presenter: the same pair, in the same
 * order, that the factory sets after newInstance.
 */
public final class WebPaymentPresenter_MembersInjector implements MembersInjector<WebPaymentPresenter> {
  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider;

  public WebPaymentPresenter_MembersInjector(
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider) {
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.nfcIsNfcEnabledUseCaseProvider = nfcIsNfcEnabledUseCaseProvider;
  }

  public static MembersInjector<WebPaymentPresenter> create(
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider) {
    return new WebPaymentPresenter_MembersInjector(errorsTrackerProvider, nfcIsNfcEnabledUseCaseProvider);
  }

  @Override
  public void injectMembers(WebPaymentPresenter instance) {
     // The base-class tracker goes in before the NFC use case, matching the factory.
     BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
     injectNfcIsNfcEnabledUseCase(instance, nfcIsNfcEnabledUseCaseProvider.get());
  }

  /**
   * Direct field write, so nfcIsNfcEnabledUseCase must stay non-private and visible from this
   * package.
   */
  public static void injectNfcIsNfcEnabledUseCase(WebPaymentPresenter instance,
      NfcIsNfcEnabledUseCase nfcIsNfcEnabledUseCase) {
    instance.nfcIsNfcEnabledUseCase = nfcIsNfcEnabledUseCase;
  }
}
