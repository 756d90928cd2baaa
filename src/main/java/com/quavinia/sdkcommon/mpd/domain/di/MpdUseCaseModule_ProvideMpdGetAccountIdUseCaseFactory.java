package com.quavinia.sdkcommon.mpd.domain.di;

import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository;
import com.quavinia.sdkcommon.mpd.domain.account.MpdCreateAccountUseCase;
import com.quavinia.sdkcommon.mpd.domain.account.MpdGetAccountIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MpdGetAccountIdUseCase. It depends on another use case, account creation, as well as on
 * the account id repository.
 */
public final class MpdUseCaseModule_ProvideMpdGetAccountIdUseCaseFactory implements Factory<MpdGetAccountIdUseCase> {
  private final MpdUseCaseModule module;

  private final Provider<MpdCreateAccountUseCase> mpdCreateAccountUseCaseProvider;

  private final Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider;

  public MpdUseCaseModule_ProvideMpdGetAccountIdUseCaseFactory(MpdUseCaseModule module,
      Provider<MpdCreateAccountUseCase> mpdCreateAccountUseCaseProvider,
      Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider) {
    this.module = module;
    this.mpdCreateAccountUseCaseProvider = mpdCreateAccountUseCaseProvider;
    this.mpdAccountIdRepositoryProvider = mpdAccountIdRepositoryProvider;
  }

  @Override
  public MpdGetAccountIdUseCase get() {
    // Java evaluates arguments left to right, so the create-account use case is resolved before
    // the repository. If that first provider throws, the repository provider is never called.
    return provideMpdGetAccountIdUseCase(module, mpdCreateAccountUseCaseProvider.get(), mpdAccountIdRepositoryProvider.get());
  }

  public static MpdUseCaseModule_ProvideMpdGetAccountIdUseCaseFactory create(
      MpdUseCaseModule module,
      Provider<MpdCreateAccountUseCase> mpdCreateAccountUseCaseProvider,
      Provider<MpdAccountIdRepository> mpdAccountIdRepositoryProvider) {
    return new MpdUseCaseModule_ProvideMpdGetAccountIdUseCaseFactory(module, mpdCreateAccountUseCaseProvider, mpdAccountIdRepositoryProvider);
  }

  /**
   * Parameters follow the module method's order: create-account use case first, repository second.
   * A null return from the module throws NullPointerException.
   */
  public static MpdGetAccountIdUseCase provideMpdGetAccountIdUseCase(MpdUseCaseModule instance,
      MpdCreateAccountUseCase mdpCreateAccountUseCase,
      MpdAccountIdRepository mpdAccountIdRepository) {
    return Preconditions.checkNotNull(instance.provideMpdGetAccountIdUseCase(mdpCreateAccountUseCase, mpdAccountIdRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
