package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateUseCase;

import javax.inject.Provider;

/**
 * Supplies a UserActivateUseCase that the module builds from a UserActivateRepository. Every get()
 * calls the module again.
 */
public final class NavigoConnectModule_ProvideUserActivateUseCaseFactory implements Factory<UserActivateUseCase> {
  private final NavigoConnectModule module;

  private final Provider<UserActivateRepository> repositoryProvider;

  public NavigoConnectModule_ProvideUserActivateUseCaseFactory(NavigoConnectModule module,
      Provider<UserActivateRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivateUseCase get() {
    // The repository is requested on every call, so whether it is shared depends on
    // repositoryProvider.
    return provideUserActivateUseCase(module, repositoryProvider.get());
  }

  public static NavigoConnectModule_ProvideUserActivateUseCaseFactory create(
      NavigoConnectModule module, Provider<UserActivateRepository> repositoryProvider) {
    return new NavigoConnectModule_ProvideUserActivateUseCaseFactory(module, repositoryProvider);
  }

  public static UserActivateUseCase provideUserActivateUseCase(NavigoConnectModule instance,
      UserActivateRepository repository) {
    // If the module returns a null use case, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserActivateUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
