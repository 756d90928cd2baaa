package com.quavinia.sdkcommon.mpd.domain.di;

import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountRepository;
import com.quavinia.sdkcommon.mpd.domain.account.MpdCreateAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MpdCreateAccountUseCase from MpdUseCaseModule. The account repository is resolved only
 * when get() is called, not when the factory is built.
 */
public final class MpdUseCaseModule_ProvideMpdCreateAccountUseCaseFactory implements Factory<MpdCreateAccountUseCase> {
  private final MpdUseCaseModule module;

  private final Provider<MpdAccountRepository> mpdAccountRepositoryProvider;

  public MpdUseCaseModule_ProvideMpdCreateAccountUseCaseFactory(MpdUseCaseModule module,
      Provider<MpdAccountRepository> mpdAccountRepositoryProvider) {
    this.module = module;
    this.mpdAccountRepositoryProvider = mpdAccountRepositoryProvider;
  }

  @Override
  public MpdCreateAccountUseCase get() {
    // Nothing is kept between calls. Each get() fetches the repository afresh and calls the module
    // again.
    return provideMpdCreateAccountUseCase(module, mpdAccountRepositoryProvider.get());
  }

  public static MpdUseCaseModule_ProvideMpdCreateAccountUseCaseFactory create(
      MpdUseCaseModule module, Provider<MpdAccountRepository> mpdAccountRepositoryProvider) {
    return new MpdUseCaseModule_ProvideMpdCreateAccountUseCaseFactory(module, mpdAccountRepositoryProvider);
  }

  public static MpdCreateAccountUseCase provideMpdCreateAccountUseCase(
      MpdUseCaseModule instance, MpdAccountRepository mpdAccountRepository) {
    // This is static, so code that already holds a repository can build the use case without a
    // factory. A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideMpdCreateAccountUseCase(mpdAccountRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
