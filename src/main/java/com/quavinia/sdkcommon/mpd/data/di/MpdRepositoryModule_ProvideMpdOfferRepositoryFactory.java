package com.quavinia.sdkcommon.mpd.data.di;

import com.quavinia.sdkcommon.mpd.data.api.MpdApiService;
import com.quavinia.sdkcommon.mpd.domain.offer.MpdOfferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an MpdOfferRepository that the module builds around an MpdApiService.
 */
public final class MpdRepositoryModule_ProvideMpdOfferRepositoryFactory
    implements Factory<MpdOfferRepository> {
  private final MpdRepositoryModule module;

  private final Provider<MpdApiService> mpdApiServiceProvider;

  public MpdRepositoryModule_ProvideMpdOfferRepositoryFactory(MpdRepositoryModule module,
      Provider<MpdApiService> mpdApiServiceProvider) {
    this.module = module;
    this.mpdApiServiceProvider = mpdApiServiceProvider;
  }

  @Override
  public MpdOfferRepository get() {
    return provideMpdOfferRepository(module, mpdApiServiceProvider.get());
  }

  public static MpdRepositoryModule_ProvideMpdOfferRepositoryFactory create(
      MpdRepositoryModule module, Provider<MpdApiService> mpdApiServiceProvider) {
    return new MpdRepositoryModule_ProvideMpdOfferRepositoryFactory(module, mpdApiServiceProvider);
  }

  /**
   * A null from the module is thrown as NullPointerException with the message shown.
   */
  public static MpdOfferRepository provideMpdOfferRepository(MpdRepositoryModule instance,
      MpdApiService mpdApiService) {
    return Preconditions.checkNotNull(instance.provideMpdOfferRepository(mpdApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
