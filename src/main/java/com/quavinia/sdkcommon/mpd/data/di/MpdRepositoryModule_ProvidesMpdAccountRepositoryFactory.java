package com.quavinia.sdkcommon.mpd.data.di;

import com.quavinia.sdkcommon.mpd.data.api.MpdApiService;
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an MpdAccountRepository that the module builds around an MpdApiService.
 */
public final class MpdRepositoryModule_ProvidesMpdAccountRepositoryFactory
    implements Factory<MpdAccountRepository> {
  private final MpdRepositoryModule module;

  private final Provider<MpdApiService> mpdApiServiceProvider;

  public MpdRepositoryModule_ProvidesMpdAccountRepositoryFactory(MpdRepositoryModule module,
      Provider<MpdApiService> mpdApiServiceProvider) {
    this.module = module;
    this.mpdApiServiceProvider = mpdApiServiceProvider;
  }

  @Override
  public MpdAccountRepository get() {
    return providesMpdAccountRepository(module, mpdApiServiceProvider.get());
  }

  public static MpdRepositoryModule_ProvidesMpdAccountRepositoryFactory create(
      MpdRepositoryModule module, Provider<MpdApiService> mpdApiServiceProvider) {
    return new MpdRepositoryModule_ProvidesMpdAccountRepositoryFactory(module, mpdApiServiceProvider);
  }

  /**
   * A null from the module is thrown as NullPointerException, so null is never injected.
   */
  public static MpdAccountRepository providesMpdAccountRepository(MpdRepositoryModule instance,
      MpdApiService mpdApiService) {
    return Preconditions.checkNotNull(instance.providesMpdAccountRepository(mpdApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
