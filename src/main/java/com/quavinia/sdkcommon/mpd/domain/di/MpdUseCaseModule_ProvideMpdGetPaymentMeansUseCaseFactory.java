package com.quavinia.sdkcommon.mpd.domain.di;

import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository;
import com.quavinia.sdkcommon.mpd.domain.paymentmean.MpdGetPaymentMeansUseCase;
import com.quavinia.sdkcommon.mpd.domain.paymentmean.MpdPaymentMeanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MpdGetPaymentMeansUseCase from two repositories: the payment mean repository and the
 * account id repository.
 */
public final class MpdUseCaseModule_ProvideMpdGetPaymentMeansUseCaseFactory implements Factory<MpdGetPaymentMeansUseCase> {
  private final MpdUseCaseModule module;

  private final Provider<MpdPaymentMeanRepository> mpdPaymentMeanRepositoryProvider;

  private final Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider;

  public MpdUseCaseModule_ProvideMpdGetPaymentMeansUseCaseFactory(MpdUseCaseModule module,
      Provider<MpdPaymentMeanRepository> mpdPaymentMeanRepositoryProvider,
      Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider) {
    this.module = module;
    this.mpdPaymentMeanRepositoryProvider = mpdPaymentMeanRepositoryProvider;
    this.mpdAccountIdRepositoryProvider = mpdAccountIdRepositoryProvider;
  }

  @Override
  public MpdGetPaymentMeansUseCase get() {
    // The payment mean repository is fetched first, then the account id repository. Both providers
    // run on every call because this factory stores no result.
    return provideMpdGetPaymentMeansUseCase(module, mpdPaymentMeanRepositoryProvider.get(), mpdAccountIdRepositoryProvider.get());
  }

  public static MpdUseCaseModule_ProvideMpdGetPaymentMeansUseCaseFactory create(
      MpdUseCaseModule module,
      Provider<MpdPaymentMeanRepository> mpdPaymentMeanRepositoryProvider,
      Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider) {
    return new MpdUseCaseModule_ProvideMpdGetPaymentMeansUseCaseFactory(module, mpdPaymentMeanRepositoryProvider, mpdAccountIdRepositoryProvider);
  }

  /**
   * The two repository parameters are passed to the module in the same order. If the module
   * returns null, this throws NullPointerException instead of handing null onward.
   */
  public static MpdGetPaymentMeansUseCase provideMpdGetPaymentMeansUseCase(MpdUseCaseModule instance,
      MpdPaymentMeanRepository mpdPaymentMeanRepository,
      MpdAccountIdRepository mpdAccountIdRepository) {
    return Preconditions.checkNotNull(instance.provideMpdGetPaymentMeansUseCase(mpdPaymentMeanRepository, mpdAccountIdRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
