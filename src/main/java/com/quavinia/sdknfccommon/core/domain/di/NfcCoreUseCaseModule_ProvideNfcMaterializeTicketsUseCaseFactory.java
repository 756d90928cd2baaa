package com.quavinia.sdknfccommon.core.domain.di;

import android.app.Application;

import com.quavinia.nfc.box.client.nfclib.INfcTicketing;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;
import com.quavinia.sdknfccommon.core.domain.materialize.NfcMaterializeTicketsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcMaterializeTicketsUseCase from the Application, the AID lookup use case, an
 * INfcTicketing client and the correlation-id getter. All four must be bound for this to resolve.
 */
public final class NfcCoreUseCaseModule_ProvideNfcMaterializeTicketsUseCaseFactory implements Factory<NfcMaterializeTicketsUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  private final Provider<INfcTicketing> nfcTicketingProvider;

  private final Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider;

  public NfcCoreUseCaseModule_ProvideNfcMaterializeTicketsUseCaseFactory(
      NfcCoreUseCaseModule module, Provider<Application> applicationProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<INfcTicketing> nfcTicketingProvider,
      Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
    this.nfcTicketingProvider = nfcTicketingProvider;
    this.nfcGetCorrelationIdUseCaseProvider = nfcGetCorrelationIdUseCaseProvider;
  }

  /**
   * Arguments are resolved left to right: Application, AID use case, ticketing client, then
   * correlation-id use case. None is cached, so each get() builds through the module again.
   */
  @Override
  public NfcMaterializeTicketsUseCase get() {
    return provideNfcMaterializeTicketsUseCase(module, applicationProvider.get(), nfcGetAidUseCaseProvider.get(), nfcTicketingProvider.get(), nfcGetCorrelationIdUseCaseProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcMaterializeTicketsUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<Application> applicationProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<INfcTicketing> nfcTicketingProvider,
      Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcMaterializeTicketsUseCaseFactory(module, applicationProvider, nfcGetAidUseCaseProvider, nfcTicketingProvider, nfcGetCorrelationIdUseCaseProvider);
  }

  /**
   * The parameter order mirrors the module method. A null result raises NullPointerException with
   * the message below.
   */
  public static NfcMaterializeTicketsUseCase provideNfcMaterializeTicketsUseCase(
      NfcCoreUseCaseModule instance, Application application,
      NfcGetAidUseCase nfcGetAidUseCase, INfcTicketing nfcTicketing,
      NfcGetCorrelationIdUseCase nfcGetCorrelationIdUseCase) {
    return Preconditions.checkNotNull(instance.provideNfcMaterializeTicketsUseCase(application, nfcGetAidUseCase, nfcTicketing, nfcGetCorrelationIdUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
