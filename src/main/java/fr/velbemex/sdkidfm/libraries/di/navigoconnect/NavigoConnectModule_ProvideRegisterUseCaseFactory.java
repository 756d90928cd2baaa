/*
 * Dagger factory that builds a RegisterUseCase by handing a RegisterRepository to the module's
 * provideRegisterUseCase method. Nothing is cached between calls: each get() asks the repository
 * provider again and then calls the module.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RegisterUseCase that NavigoConnectModule.provideRegisterUseCase builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideRegisterUseCaseFactory implements Factory<fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterUseCase> {
  private final NavigoConnectModule module;

  private final Provider<fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterRepository> registerRepositoryProvider;

  public NavigoConnectModule_ProvideRegisterUseCaseFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterRepository> registerRepositoryProvider) {
    this.module = module;
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterUseCase get() {
    // The repository is resolved before the module runs, so an error while building it surfaces
    // here and provideRegisterUseCase is never reached.
    return provideRegisterUseCase(module, registerRepositoryProvider.get());
  }

  /**
   * Static creator with the constructor's arguments; it adds no caching or checks.
   */
  public static NavigoConnectModule_ProvideRegisterUseCaseFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterRepository> registerRepositoryProvider) {
    return new NavigoConnectModule_ProvideRegisterUseCaseFactory(module, registerRepositoryProvider);
  }

  public static fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterUseCase provideRegisterUseCase(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterRepository registerRepository) {
    // checkNotNull throws NullPointerException carrying the message below when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideRegisterUseCase(registerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
