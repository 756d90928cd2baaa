package com.velbemex.mmter.ui.form;

import android.app.Application;

import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.error.NfcGetErrorTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates NfcContactForm through constructor arguments only and sets no fields afterwards. Every
 * dependency must therefore appear in the constructor.
 */
public final class NfcContactForm_Factory implements Factory<NfcContactForm> {
  private final Provider<Application> applicationProvider;

  private final Provider<NfcGetCalypsoSerialNumberUseCase>
      nfcGetCalypsoSerialNumberUseCaseProvider;

  private final Provider<NfcGetErrorTypeUseCase> nfcGetErrorTypeUseCaseProvider;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  private final Provider<NfcCardRepository> nfcCardRepositoryProvider;

  private final Provider<NfcAgentRepository> nfcAgentRepositoryProvider;

  /**
   * The providers are stored, not resolved, so nothing is created until get() is called.
   */
  public NfcContactForm_Factory(
      Provider<Application> applicationProvider,
      Provider<NfcGetCalypsoSerialNumberUseCase> nfcGetCalypsoSerialNumberUseCaseProvider,
      Provider<NfcGetErrorTypeUseCase> nfcGetErrorTypeUseCaseProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.nfcGetCalypsoSerialNumberUseCaseProvider =
        nfcGetCalypsoSerialNumberUseCaseProvider;
    this.nfcGetErrorTypeUseCaseProvider = nfcGetErrorTypeUseCaseProvider;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
    this.nfcCardRepositoryProvider = nfcCardRepositoryProvider;
    this.nfcAgentRepositoryProvider = nfcAgentRepositoryProvider;
  }

  public static NfcContactForm_Factory create(
      Provider<Application> applicationProvider,
      Provider<NfcGetCalypsoSerialNumberUseCase> nfcGetCalypsoSerialNumberUseCaseProvider,
      Provider<NfcGetErrorTypeUseCase> nfcGetErrorTypeUseCaseProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    return new NfcContactForm_Factory(
        applicationProvider,
        nfcGetCalypsoSerialNumberUseCaseProvider,
        nfcGetErrorTypeUseCaseProvider,
        nfcGetAidUseCaseProvider,
        nfcCardRepositoryProvider,
        nfcAgentRepositoryProvider);
  }

  /**
   * The argument order follows NfcContactForm's constructor. A new constructor parameter must be
   * added here, in create, in this class's constructor and in get.
   */
  public static NfcContactForm newInstance(
      Application application,
      NfcGetCalypsoSerialNumberUseCase nfcGetCalypsoSerialNumberUseCase,
      NfcGetErrorTypeUseCase nfcGetErrorTypeUseCase,
      NfcGetAidUseCase nfcGetAidUseCase,
      NfcCardRepository nfcCardRepository,
      NfcAgentRepository nfcAgentRepository) {
    return new NfcContactForm(
        application,
        nfcGetCalypsoSerialNumberUseCase,
        nfcGetErrorTypeUseCase,
        nfcGetAidUseCase,
        nfcCardRepository,
        nfcAgentRepository);
  }

  @Override
  public NfcContactForm get() {
    // Every call builds a new NfcContactForm, with no caching in this class. Java evaluates
    // arguments left to right, so the providers are queried in the order listed, once each per
    // call.
    return newInstance(
        applicationProvider.get(),
        nfcGetCalypsoSerialNumberUseCaseProvider.get(),
        nfcGetErrorTypeUseCaseProvider.get(),
        nfcGetAidUseCaseProvider.get(),
        nfcCardRepositoryProvider.get(),
        nfcAgentRepositoryProvider.get());
  }
}
