package com.velbemex.mmter.ui.payment;

import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;
import com.velbemex.mmter.domain.RetrieveDtoContainersUseCase;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.WebPaymentManager;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WebPaymentPresenter in two stages: four constructor arguments, then two fields set
 * after construction.
 */
public final class WebPaymentPresenter_Factory implements Factory<WebPaymentPresenter> {
  private final Provider<WebPaymentManager> webPaymentManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider;

  private final Provider<com.velbemex.mmter.domain.MaterializeNfcTicketUseCase> materializeNfcTicketUseCaseProvider;

  private final Provider<ErrorsTracker> errorsTrackerProvider;

  private final Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider;

  public WebPaymentPresenter_Factory(
      Provider<WebPaymentManager> webPaymentManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider,
      Provider<com.velbemex.mmter.domain.MaterializeNfcTicketUseCase> materializeNfcTicketUseCaseProvider,
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider) {
    this.webPaymentManagerProvider = webPaymentManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.retrieveDtoContainersUseCaseProvider = retrieveDtoContainersUseCaseProvider;
    this.materializeNfcTicketUseCaseProvider = materializeNfcTicketUseCaseProvider;
    this.errorsTrackerProvider = errorsTrackerProvider;
    this.nfcIsNfcEnabledUseCaseProvider = nfcIsNfcEnabledUseCaseProvider;
  }

  @Override
  public WebPaymentPresenter get() {
    // Every get() makes a new presenter. errorsTracker and nfcIsNfcEnabledUseCase are still unset
    // while the constructor runs, so the constructor must not rely on them.
    WebPaymentPresenter instance = newInstance(webPaymentManagerProvider.get(), sessionManagerProvider.get(), retrieveDtoContainersUseCaseProvider.get(), materializeNfcTicketUseCaseProvider.get());
    // These two writes must stay in step with WebPaymentPresenter_MembersInjector.injectMembers,
    // which sets the same fields on presenters made elsewhere.
    BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
    WebPaymentPresenter_MembersInjector.injectNfcIsNfcEnabledUseCase(instance, nfcIsNfcEnabledUseCaseProvider.get());
    return instance;
  }

  public static WebPaymentPresenter_Factory create(
      Provider<WebPaymentManager> webPaymentManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider,
      Provider<com.velbemex.mmter.domain.MaterializeNfcTicketUseCase> materializeNfcTicketUseCaseProvider,
      Provider<ErrorsTracker> errorsTrackerProvider,
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledUseCaseProvider) {
    return new WebPaymentPresenter_Factory(webPaymentManagerProvider, sessionManagerProvider, retrieveDtoContainersUseCaseProvider, materializeNfcTicketUseCaseProvider, errorsTrackerProvider, nfcIsNfcEnabledUseCaseProvider);
  }

  /**
   * Runs only the constructor. A presenter made this way has neither field set until it is
   * injected separately.
   */
  public static WebPaymentPresenter newInstance(WebPaymentManager webPaymentManager,
      SessionManager sessionManager, RetrieveDtoContainersUseCase retrieveDtoContainersUseCase,
      com.velbemex.mmter.domain.MaterializeNfcTicketUseCase materializeNfcTicketUseCase) {
    return new WebPaymentPresenter(webPaymentManager, sessionManager, retrieveDtoContainersUseCase, materializeNfcTicketUseCase);
  }
}
