package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdkcommon.mpd.domain.offer.MpdOfferRepository;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcSaveCalypsoSerialNumberUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardContentForQuotationUseCase;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;
import com.quavinia.sdknfccommon.core.domain.offer.NfcGetOffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcGetOffersUseCase from four dependencies: MpdOfferRepository from the sdkcommon package
 * and three NFC use cases. NfcGetCorrelationIdUseCase and NfcSaveCalypsoSerialNumberUseCase are
 * themselves use cases, so each comes from a provider that is passed in here.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetOffersUseCaseFactory implements Factory<NfcGetOffersUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<MpdOfferRepository> mpdOfferRepositoryProvider;

  private final Provider<NfcGetCardContentForQuotationUseCase> nfcGetCardContentForQuotationUseCaseProvider;

  private final Provider<NfcSaveCalypsoSerialNumberUseCase> nfcSaveCalypsoSerialNumberUseCaseProvider;

  private final Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetOffersUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<MpdOfferRepository> mpdOfferRepositoryProvider,
      Provider<NfcGetCardContentForQuotationUseCase> nfcGetCardContentForQuotationUseCaseProvider,
      Provider<NfcSaveCalypsoSerialNumberUseCase> nfcSaveCalypsoSerialNumberUseCaseProvider,
      Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider) {
    this.module = module;
    this.mpdOfferRepositoryProvider = mpdOfferRepositoryProvider;
    this.nfcGetCardContentForQuotationUseCaseProvider = nfcGetCardContentForQuotationUseCaseProvider;
    this.nfcSaveCalypsoSerialNumberUseCaseProvider = nfcSaveCalypsoSerialNumberUseCaseProvider;
    this.nfcGetCorrelationIdUseCaseProvider = nfcGetCorrelationIdUseCaseProvider;
  }

  @Override
  public NfcGetOffersUseCase get() {
    // Dependencies are obtained left to right, in the order of the module method's parameters. An
    // exception from any provider ends the call before the module method runs.
    return provideNfcGetOffersUseCase(module, mpdOfferRepositoryProvider.get(), nfcGetCardContentForQuotationUseCaseProvider.get(), nfcSaveCalypsoSerialNumberUseCaseProvider.get(), nfcGetCorrelationIdUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. The four providers must be passed in the same order.
   */
  public static NfcCoreUseCaseModule_ProvideNfcGetOffersUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<MpdOfferRepository> mpdOfferRepositoryProvider,
      Provider<NfcGetCardContentForQuotationUseCase> nfcGetCardContentForQuotationUseCaseProvider,
      Provider<NfcSaveCalypsoSerialNumberUseCase> nfcSaveCalypsoSerialNumberUseCaseProvider,
      Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetOffersUseCaseFactory(module, mpdOfferRepositoryProvider, nfcGetCardContentForQuotationUseCaseProvider, nfcSaveCalypsoSerialNumberUseCaseProvider, nfcGetCorrelationIdUseCaseProvider);
  }

  public static NfcGetOffersUseCase provideNfcGetOffersUseCase(NfcCoreUseCaseModule instance,
      MpdOfferRepository mpdOfferRepository,
      NfcGetCardContentForQuotationUseCase nfcGetCardContentForQuotationUseCase,
      NfcSaveCalypsoSerialNumberUseCase nfcSaveCalypsoSerialNumberUseCase,
      NfcGetCorrelationIdUseCase nfcGetCorrelationIdUseCase) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideNfcGetOffersUseCase(mpdOfferRepository, nfcGetCardContentForQuotationUseCase, nfcSaveCalypsoSerialNumberUseCase, nfcGetCorrelationIdUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
