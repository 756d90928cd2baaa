package com.quavinia.sdkcommon.mpd.data.di;

import com.quavinia.sdkcommon.mpd.data.api.MpdApiService;
import com.quavinia.sdkcommon.mpd.domain.account.MpdGetAccountIdUseCase;
import com.quavinia.sdkcommon.mpd.domain.order.MpdOrderRepository;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an MpdOrderRepository built from three collaborators: the account-id use case, the API
 * service and the session manager.
 */
public final class MpdRepositoryModule_ProvidesMpdOrderRepositoryFactory
    implements Factory<MpdOrderRepository> {
  private final MpdRepositoryModule module;

  private final Provider<MpdGetAccountIdUseCase> mpdGetAccountIdUseCaseProvider;

  private final Provider<MpdApiService> mpdApiServiceProvider;

  private final Provider<MpdSessionManager> mpdSessionManagerProvider;

  public MpdRepositoryModule_ProvidesMpdOrderRepositoryFactory(MpdRepositoryModule module,
      Provider<MpdGetAccountIdUseCase> mpdGetAccountIdUseCaseProvider,
      Provider<MpdApiService> mpdApiServiceProvider,
      Provider<MpdSessionManager> mpdSessionManagerProvider) {
    this.module = module;
    this.mpdGetAccountIdUseCaseProvider = mpdGetAccountIdUseCaseProvider;
    this.mpdApiServiceProvider = mpdApiServiceProvider;
    this.mpdSessionManagerProvider = mpdSessionManagerProvider;
  }

  @Override
  public MpdOrderRepository get() {
    return providesMpdOrderRepository(module, mpdGetAccountIdUseCaseProvider.get(), mpdApiServiceProvider.get(), mpdSessionManagerProvider.get());
  }

  public static MpdRepositoryModule_ProvidesMpdOrderRepositoryFactory create(
      MpdRepositoryModule module,
      Provider<MpdGetAccountIdUseCase> mpdGetAccountIdUseCaseProvider,
      Provider<MpdApiService> mpdApiServiceProvider,
      Provider<MpdSessionManager> mpdSessionManagerProvider) {
    return new MpdRepositoryModule_ProvidesMpdOrderRepositoryFactory(module, mpdGetAccountIdUseCaseProvider, mpdApiServiceProvider, mpdSessionManagerProvider);
  }

  /**
   * Arguments follow the order of the module method's parameters. A null return is thrown as
   * NullPointerException with the message shown.
   */
  public static MpdOrderRepository providesMpdOrderRepository(MpdRepositoryModule instance,
      MpdGetAccountIdUseCase mpdGetAccountIdUseCase, MpdApiService mpdApiService,
      MpdSessionManager mpdSessionManager) {
    return Preconditions.checkNotNull(instance.providesMpdOrderRepository(mpdGetAccountIdUseCase, mpdApiService, mpdSessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
