package fr.velbemex.sdkidfm.features.connect.presentation.register;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckPasswordValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;

import javax.inject.Provider;

/**
 * Builds a RegisterViewModel from the photo use case, the register use case, two validity use
 * cases and a PhotoHelper. Each get call fetches all five dependencies from their providers and
 * returns a new view model.
 */
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider;

  private final Provider<CheckPasswordValidityUseCase> checkPasswordValidityUseCaseProvider;

  private final Provider<PhotoHelper> photoHelperProvider;

  public RegisterViewModel_Factory(
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<CheckPasswordValidityUseCase> checkPasswordValidityUseCaseProvider,
      Provider<PhotoHelper> photoHelperProvider) {
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.checkEmailValidityUseCaseProvider = checkEmailValidityUseCaseProvider;
    this.checkPasswordValidityUseCaseProvider = checkPasswordValidityUseCaseProvider;
    this.photoHelperProvider = photoHelperProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The five arguments follow the constructor's order: photo use case, register use case, email
    // check, password check, photo helper. Their types all differ, so a swap fails to compile.
    return new RegisterViewModel(
        userPhotoUseCaseProvider.get(),
        registerUseCaseProvider.get(),
        checkEmailValidityUseCaseProvider.get(),
        checkPasswordValidityUseCaseProvider.get(),
        photoHelperProvider.get());
  }

  /**
   * Stores the providers only. No dependency is fetched until get is called.
   */
  public static RegisterViewModel_Factory create(
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<CheckPasswordValidityUseCase> checkPasswordValidityUseCaseProvider,
      Provider<PhotoHelper> photoHelperProvider) {
    return new RegisterViewModel_Factory(
        userPhotoUseCaseProvider,
        registerUseCaseProvider,
        checkEmailValidityUseCaseProvider,
        checkPasswordValidityUseCaseProvider,
        photoHelperProvider);
  }

  /** Proxies {@link RegisterViewModel#RegisterViewModel}. */
  public static RegisterViewModel newInstance(
      UserPhotoUseCase userPhotoUseCase,
      RegisterUseCase registerUseCase,
      CheckEmailValidityUseCase checkEmailValidityUseCase,
      CheckPasswordValidityUseCase checkPasswordValidityUseCase,
      PhotoHelper photoHelper) {
    return new RegisterViewModel(
        userPhotoUseCase,
        registerUseCase,
        checkEmailValidityUseCase,
        checkPasswordValidityUseCase,
        photoHelper);
  }
}
