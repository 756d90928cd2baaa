package com.quavinia.sdknfccommon.core.domain.di;

import android.app.Application;

import com.quavinia.sdkcommon.mpd.domain.order.MpdOrderRepository;
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardContentForQuotationUseCase;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;
import com.quavinia.sdknfccommon.core.domain.materialize.NfcMaterializeTicketsUseCase;
import com.quavinia.sdknfccommon.core.domain.order.NfcFinalizeOrderUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcFinalizeOrderUseCase from six dependencies through NfcCoreUseCaseModule. One of them,
 * MpdOrderRepository, comes from the sdkcommon package rather than sdknfccommon. Every dependency
 * is held as a provider, so none is resolved until get() runs.
 */
public final class NfcCoreUseCaseModule_ProvideNfcFinalizeOrderUseCaseFactory implements Factory<NfcFinalizeOrderUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NfcMaterializeTicketsUseCase> nfcMaterializeTicketsUseCaseProvider;

  private final Provider<NfcGetCardContentForQuotationUseCase> nfcGetCardContentForQuotationUseCaseProvider;

  private final Provider<NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase> nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseProvider;

  private final Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider;

  private final Provider<MpdOrderRepository> mpdOrderRepositoryProvider;

  /**
   * Providers are passed in the order the fields are declared. All seven parameter types differ,
   * so a mismatch fails to compile rather than wiring the wrong dependency.
   */
  public NfcCoreUseCaseModule_ProvideNfcFinalizeOrderUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<Application> applicationProvider,
      Provider<NfcMaterializeTicketsUseCase> nfcMaterializeTicketsUseCaseProvider,
      Provider<NfcGetCardContentForQuotationUseCase> nfcGetCardContentForQuotationUseCaseProvider,
      Provider<NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase> nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseProvider,
      Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider,
      Provider<MpdOrderRepository> mpdOrderRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nfcMaterializeTicketsUseCaseProvider = nfcMaterializeTicketsUseCaseProvider;
    this.nfcGetCardContentForQuotationUseCaseProvider = nfcGetCardContentForQuotationUseCaseProvider;
    this.nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseProvider = nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseProvider;
    this.nfcGetCorrelationIdUseCaseProvider = nfcGetCorrelationIdUseCaseProvider;
    this.mpdOrderRepositoryProvider = mpdOrderRepositoryProvider;
  }

  @Override
  public NfcFinalizeOrderUseCase get() {
    // Each call resolves all six providers, left to right from applicationProvider to
    // mpdOrderRepositoryProvider, before the module method runs. An exception from any provider
    // skips the rest and the module call.
    return provideNfcFinalizeOrderUseCase(module, applicationProvider.get(), nfcMaterializeTicketsUseCaseProvider.get(), nfcGetCardContentForQuotationUseCaseProvider.get(), nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseProvider.get(), nfcGetCorrelationIdUseCaseProvider.get(), mpdOrderRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcFinalizeOrderUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<Application> applicationProvider,
      Provider<NfcMaterializeTicketsUseCase> nfcMaterializeTicketsUseCaseProvider,
      Provider<NfcGetCardContentForQuotationUseCase> nfcGetCardContentForQuotationUseCaseProvider,
      Provider<NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase> nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseProvider,
      Provider<NfcGetCorrelationIdUseCase> nfcGetCorrelationIdUseCaseProvider,
      Provider<MpdOrderRepository> mpdOrderRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcFinalizeOrderUseCaseFactory(module, applicationProvider, nfcMaterializeTicketsUseCaseProvider, nfcGetCardContentForQuotationUseCaseProvider, nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseProvider, nfcGetCorrelationIdUseCaseProvider, mpdOrderRepositoryProvider);
  }

  /**
   * Lets a caller supply ready instances directly. The module receives them as given and in this
   * order.
   */
  public static NfcFinalizeOrderUseCase provideNfcFinalizeOrderUseCase(NfcCoreUseCaseModule instance,
      Application application, NfcMaterializeTicketsUseCase nfcMaterializeTicketsUseCase,
      NfcGetCardContentForQuotationUseCase nfcGetCardContentForQuotationUseCase,
      NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase,
      NfcGetCorrelationIdUseCase nfcGetCorrelationIdUseCase,
      MpdOrderRepository mpdOrderRepository) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideNfcFinalizeOrderUseCase(application, nfcMaterializeTicketsUseCase, nfcGetCardContentForQuotationUseCase, nfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase, nfcGetCorrelationIdUseCase, mpdOrderRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
