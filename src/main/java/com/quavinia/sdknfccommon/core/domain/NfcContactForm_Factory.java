package com.quavinia.sdknfccommon.core.domain;

import android.app.Application;

import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.error.NfcGetErrorTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per NfcContactForm dependency. Nothing is resolved when this factory is
 * built. Every dependency is requested on each get().
 */
public final class NfcContactForm_Factory implements Factory<NfcContactForm> {
  private final Provider<Application> applicationProvider;

  private final Provider<NfcGetCalypsoSerialNumberUseCase> nfcGetCalypsoSerialNumberUseCaseProvider;

  private final Provider<NfcGetErrorTypeUseCase> nfcGetErrorTypeUseCaseProvider;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  private final Provider<NfcCardRepository> nfcCardRepositoryProvider;

  private final Provider<NfcAgentRepository> nfcAgentRepositoryProvider;

  public NfcContactForm_Factory(Provider<Application> applicationProvider,
      Provider<NfcGetCalypsoSerialNumberUseCase> nfcGetCalypsoSerialNumberUseCaseProvider,
      Provider<NfcGetErrorTypeUseCase> nfcGetErrorTypeUseCaseProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.nfcGetCalypsoSerialNumberUseCaseProvider = nfcGetCalypsoSerialNumberUseCaseProvider;
    this.nfcGetErrorTypeUseCaseProvider = nfcGetErrorTypeUseCaseProvider;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
    this.nfcCardRepositoryProvider = nfcCardRepositoryProvider;
    this.nfcAgentRepositoryProvider = nfcAgentRepositoryProvider;
  }

  @Override
  public NfcContactForm get() {
    // Each call asks every provider again and always builds a new NfcContactForm, so nothing is
    // cached here. Whether the dependencies are shared depends on how each provider is scoped.
    return newInstance(applicationProvider.get(), nfcGetCalypsoSerialNumberUseCaseProvider.get(), nfcGetErrorTypeUseCaseProvider.get(), nfcGetAidUseCaseProvider.get(), nfcCardRepositoryProvider.get(), nfcAgentRepositoryProvider.get());
  }

  /**
   * This only wraps the six providers. No dependency is resolved until get() is called.
   */
  public static NfcContactForm_Factory create(Provider<Application> applicationProvider,
      Provider<NfcGetCalypsoSerialNumberUseCase> nfcGetCalypsoSerialNumberUseCaseProvider,
      Provider<NfcGetErrorTypeUseCase> nfcGetErrorTypeUseCaseProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    return new NfcContactForm_Factory(applicationProvider, nfcGetCalypsoSerialNumberUseCaseProvider, nfcGetErrorTypeUseCaseProvider, nfcGetAidUseCaseProvider, nfcCardRepositoryProvider, nfcAgentRepositoryProvider);
  }

  /**
   * Arguments follow the NfcContactForm constructor order: application, Calypso serial number,
   * error type, AID, card repository, agent repository. It takes ready instances and skips the
   * providers.
   */
  public static NfcContactForm newInstance(Application application,
      NfcGetCalypsoSerialNumberUseCase nfcGetCalypsoSerialNumberUseCase,
      NfcGetErrorTypeUseCase nfcGetErrorTypeUseCase, NfcGetAidUseCase nfcGetAidUseCase,
      NfcCardRepository nfcCardRepository, NfcAgentRepository nfcAgentRepository) {
    return new NfcContactForm(application, nfcGetCalypsoSerialNumberUseCase, nfcGetErrorTypeUseCase, nfcGetAidUseCase, nfcCardRepository, nfcAgentRepository);
  }
}
