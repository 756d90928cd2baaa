package com.quavinia.sdkcommon.mpd.domain.di;

import com.quavinia.sdkcommon.mpd.domain.paymentmean.MpdDeletePaymentMeanUseCase;
import com.quavinia.sdkcommon.mpd.domain.paymentmean.MpdPaymentMeanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MpdDeletePaymentMeanUseCase. The payment mean repository provider is stored at
 * construction but not invoked there.
 */
public final class MpdUseCaseModule_ProvideMpdDeletePaymentMeanUseCaseFactory implements Factory<MpdDeletePaymentMeanUseCase> {
  private final MpdUseCaseModule module;

  private final Provider<MpdPaymentMeanRepository> mpdPaymentMeanRepositoryProvider;

  public MpdUseCaseModule_ProvideMpdDeletePaymentMeanUseCaseFactory(MpdUseCaseModule module,
      Provider<MpdPaymentMeanRepository> mpdPaymentMeanRepositoryProvider) {
    this.module = module;
    this.mpdPaymentMeanRepositoryProvider = mpdPaymentMeanRepositoryProvider;
  }

  @Override
  public MpdDeletePaymentMeanUseCase get() {
    // The provider and the module method both run on every call, because this class caches no use
    // case.
    return provideMpdDeletePaymentMeanUseCase(module, mpdPaymentMeanRepositoryProvider.get());
  }

  public static MpdUseCaseModule_ProvideMpdDeletePaymentMeanUseCaseFactory create(
      MpdUseCaseModule module,
      Provider<MpdPaymentMeanRepository> mpdPaymentMeanRepositoryProvider) {
    return new MpdUseCaseModule_ProvideMpdDeletePaymentMeanUseCaseFactory(module, mpdPaymentMeanRepositoryProvider);
  }

  public static MpdDeletePaymentMeanUseCase provideMpdDeletePaymentMeanUseCase(
      MpdUseCaseModule instance, MpdPaymentMeanRepository mpdPaymentMeanRepository) {
    // Throws NullPointerException with this message if the module returns null, so consumers never
    // hold a null delete use case.
    return Preconditions.checkNotNull(instance.provideMpdDeletePaymentMeanUseCase(mpdPaymentMeanRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
