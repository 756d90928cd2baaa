package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;

import javax.inject.Provider;

/**
 * Holds two providers and resolves both on every get(), so each call yields a new view model.
 */
public final class EditUserAccountEmailViewModel_Factory
    implements Factory<EditUserAccountEmailViewModel> {
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider;

  public EditUserAccountEmailViewModel_Factory(Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.checkEmailValidityUseCaseProvider = checkEmailValidityUseCaseProvider;
  }

  @Override
  public EditUserAccountEmailViewModel get() {
    // Both use cases are fetched before the view model is built. If either provider throws, no
    // view model is made.
    return newInstance(userInfoUseCaseProvider.get(), checkEmailValidityUseCaseProvider.get());
  }

  public static EditUserAccountEmailViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider) {
    return new EditUserAccountEmailViewModel_Factory(userInfoUseCaseProvider, checkEmailValidityUseCaseProvider);
  }

  public static EditUserAccountEmailViewModel newInstance(UserInfoUseCase userInfoUseCase,
      CheckEmailValidityUseCase checkEmailValidityUseCase) {
    return new EditUserAccountEmailViewModel(userInfoUseCase, checkEmailValidityUseCase);
  }
}
