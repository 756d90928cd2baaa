/*
 * Dagger factory that builds a ResetPasswordUseCase by passing a ResetPasswordRepository to the
 * module's provideResetPasswordUseCase method. get() draws the repository from its provider and
 * forwards it, with the module, to the static helper. The helper performs the actual call and the
 * null check.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ResetPasswordUseCase that NavigoConnectModule.provideResetPasswordUseCase builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideResetPasswordUseCaseFactory implements Factory<fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase> {
  private final NavigoConnectModule module;

  /**
   * Supplies the module's only input; it is queried on each get() rather than once at
   * construction.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository> resetPasswordRepositoryProvider;

  public NavigoConnectModule_ProvideResetPasswordUseCaseFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository> resetPasswordRepositoryProvider) {
    this.module = module;
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase get() {
    // Two steps in fixed order: resolve the repository, then invoke the module with it; nothing is
    // remembered afterwards.
    return provideResetPasswordUseCase(module, resetPasswordRepositoryProvider.get());
  }

  public static NavigoConnectModule_ProvideResetPasswordUseCaseFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository> resetPasswordRepositoryProvider) {
    return new NavigoConnectModule_ProvideResetPasswordUseCaseFactory(module, resetPasswordRepositoryProvider);
  }

  /**
   * Static form of the provision, shared by get() and by callers holding their own module and
   * repository.
   */
  public static fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase provideResetPasswordUseCase(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository resetPasswordRepository) {
    // checkNotNull replaces a null module result with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideResetPasswordUseCase(resetPasswordRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
