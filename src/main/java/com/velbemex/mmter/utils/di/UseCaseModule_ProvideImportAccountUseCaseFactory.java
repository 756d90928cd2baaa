package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.domain.ImportAccountUseCase;
import com.velbemex.mmter.domain.SessionRepository;
import com.velbemex.mmter.domain.v2.AccountClientV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ImportAccountUseCase from an AccountClientV2 and a SessionRepository. Both are resolved
 * again on each get().
 */
public final class UseCaseModule_ProvideImportAccountUseCaseFactory implements Factory<ImportAccountUseCase> {
  private final UseCaseModule module;

  private final Provider<AccountClientV2> accountClientV2Provider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UseCaseModule_ProvideImportAccountUseCaseFactory(UseCaseModule module,
      Provider<AccountClientV2> accountClientV2Provider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.accountClientV2Provider = accountClientV2Provider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ImportAccountUseCase get() {
    // The account client is resolved before the session repository. If the first provider throws,
    // the second is never asked.
    return provideImportAccountUseCase(module, accountClientV2Provider.get(), sessionRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideImportAccountUseCaseFactory create(UseCaseModule module,
      Provider<AccountClientV2> accountClientV2Provider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UseCaseModule_ProvideImportAccountUseCaseFactory(module, accountClientV2Provider, sessionRepositoryProvider);
  }

  public static ImportAccountUseCase provideImportAccountUseCase(UseCaseModule instance,
      AccountClientV2 accountClient, SessionRepository sessionRepository) {
    // Null from provideImportAccountUseCase throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideImportAccountUseCase(accountClient, sessionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
