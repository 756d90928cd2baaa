package com.quavinia.sdkcommon.mpd.data.di;

import com.quavinia.sdkcommon.mpd.data.api.MpdApiService;
import com.quavinia.sdkcommon.mpd.domain.paymentmean.MpdPaymentMeanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an MpdPaymentMeanRepository that the module builds around an MpdApiService.
 */
public final class MpdRepositoryModule_ProvidesMpdPaymentMeanRepositoryFactory
    implements Factory<MpdPaymentMeanRepository> {
  private final MpdRepositoryModule module;

  private final Provider<MpdApiService> mpdApiServiceProvider;

  public MpdRepositoryModule_ProvidesMpdPaymentMeanRepositoryFactory(MpdRepositoryModule module,
      Provider<MpdApiService> mpdApiServiceProvider) {
    this.module = module;
    this.mpdApiServiceProvider = mpdApiServiceProvider;
  }

  @Override
  public MpdPaymentMeanRepository get() {
    return providesMpdPaymentMeanRepository(module, mpdApiServiceProvider.get());
  }

  public static MpdRepositoryModule_ProvidesMpdPaymentMeanRepositoryFactory create(
      MpdRepositoryModule module, Provider<MpdApiService> mpdApiServiceProvider) {
    return new MpdRepositoryModule_ProvidesMpdPaymentMeanRepositoryFactory(module, mpdApiServiceProvider);
  }

  /**
   * Static entry point for callers that already hold an MpdApiService. Throws
   * NullPointerException, with the message shown, if the module returns null.
   */
  public static MpdPaymentMeanRepository providesMpdPaymentMeanRepository(
      MpdRepositoryModule instance, MpdApiService mpdApiService) {
    return Preconditions.checkNotNull(instance.providesMpdPaymentMeanRepository(mpdApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
