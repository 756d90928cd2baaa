package fr.velbemex.sdkidfm.features.connect.presentation.password;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase;

import javax.inject.Provider;

/**
 * Builds a ForgottenPasswordViewModel from the email-validity and reset-request use cases. Each
 * get call fetches both use cases again and constructs a new view model, so any reuse must happen
 * in the caller or in the providers.
 */
public final class ForgottenPasswordViewModel_Factory implements Factory<ForgottenPasswordViewModel> {
  private final Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider;

  private final Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCaseProvider;

  public ForgottenPasswordViewModel_Factory(
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCaseProvider) {
    this.checkEmailValidityUseCaseProvider = checkEmailValidityUseCaseProvider;
    this.resetPasswordRequestUseCaseProvider = resetPasswordRequestUseCaseProvider;
  }

  @Override
  public ForgottenPasswordViewModel get() {
    // The argument order must match the view model constructor: the email check first, then the
    // reset request.
    return new ForgottenPasswordViewModel(
        checkEmailValidityUseCaseProvider.get(),
        resetPasswordRequestUseCaseProvider.get());
  }

  public static ForgottenPasswordViewModel_Factory create(
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCaseProvider) {
    return new ForgottenPasswordViewModel_Factory(
        checkEmailValidityUseCaseProvider, resetPasswordRequestUseCaseProvider);
  }

  /** Proxies {@link ForgottenPasswordViewModel#ForgottenPasswordViewModel}. */
  public static ForgottenPasswordViewModel newInstance(
      CheckEmailValidityUseCase checkEmailValidityUseCase,
      ResetPasswordRequestUseCase resetPasswordRequestUseCase) {
    return new ForgottenPasswordViewModel(checkEmailValidityUseCase, resetPasswordRequestUseCase);
  }
}
