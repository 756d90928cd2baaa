/*
 * Dagger factory that produces a ResendActivateUseCase from a ResendActivateRepository via the
 * module's provideResendActivateUseCase method. Each get() first obtains a repository from its
 * provider, then passes it to the static helper. The helper calls the module and rejects a null
 * result.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ResendActivateUseCase that NavigoConnectModule.provideResendActivateUseCase builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideResendActivateUseCaseFactory implements Factory<fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase> {
  private final NavigoConnectModule module;

  /**
   * Consulted once per get(); the repository it yields is passed straight to the module, with no
   * check of its own.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateRepository> resendActivateRepositoryProvider;

  public NavigoConnectModule_ProvideResendActivateUseCaseFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateRepository> resendActivateRepositoryProvider) {
    this.module = module;
    this.resendActivateRepositoryProvider = resendActivateRepositoryProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase get() {
    // Dependency first, then module: the repository provider runs to completion before
    // provideResendActivateUseCase is invoked.
    return provideResendActivateUseCase(module, resendActivateRepositoryProvider.get());
  }

  /**
   * Plain static creator equal to calling the constructor.
   */
  public static NavigoConnectModule_ProvideResendActivateUseCaseFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateRepository> resendActivateRepositoryProvider) {
    return new NavigoConnectModule_ProvideResendActivateUseCaseFactory(module, resendActivateRepositoryProvider);
  }

  public static fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase provideResendActivateUseCase(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateRepository resendActivateRepository) {
    // A null from the module is turned into a NullPointerException with the message below, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideResendActivateUseCase(resendActivateRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
