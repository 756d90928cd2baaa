/*
 * Turns a ResetPasswordRequestRepository into a ResetPasswordRequestUseCase through
 * NavigoConnectModule.provideAskPasswordUseCase. get() pulls the repository from its provider and
 * passes it, with the module, to the static provideAskPasswordUseCase, which delegates and rejects
 * a null result. The repository type it needs is the one
 * NavigoConnectModule_ProvideAskPasswordRepositoryFactory supplies, so it sits after that factory
 * in the data source, repository, use case chain.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ResetPasswordRequestUseCase that NavigoConnectModule.provideAskPasswordUseCase builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideAskPasswordUseCaseFactory implements Factory<fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase> {
  private final NavigoConnectModule module;

  /**
   * Each get() asks this provider for the repository instead of caching one in the factory.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestRepository> resetPasswordRequestRepositoryProvider;

  public NavigoConnectModule_ProvideAskPasswordUseCaseFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestRepository> resetPasswordRequestRepositoryProvider) {
    this.module = module;
    this.resetPasswordRequestRepositoryProvider = resetPasswordRequestRepositoryProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase get() {
    return provideAskPasswordUseCase(module, resetPasswordRequestRepositoryProvider.get());
  }

  public static NavigoConnectModule_ProvideAskPasswordUseCaseFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestRepository> resetPasswordRequestRepositoryProvider) {
    return new NavigoConnectModule_ProvideAskPasswordUseCaseFactory(module, resetPasswordRequestRepositoryProvider);
  }

  public static fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase provideAskPasswordUseCase(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestRepository resetPasswordRequestRepository) {
    // The null check turns a null use case into an immediate NullPointerException with this
    // message, so injection stops here rather than later at first use.
    return Preconditions.checkNotNull(instance.provideAskPasswordUseCase(resetPasswordRequestRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
