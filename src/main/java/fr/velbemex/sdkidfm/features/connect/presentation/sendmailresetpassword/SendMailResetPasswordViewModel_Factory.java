package fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase;

import javax.inject.Provider;

/**
 * Supplies SendMailResetPasswordViewModel objects; every get() asks for a
 * ResetPasswordRequestUseCase and constructs a new view model around it.
 */
public final class SendMailResetPasswordViewModel_Factory implements Factory<SendMailResetPasswordViewModel> {
  private final Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCaseProvider;

  public SendMailResetPasswordViewModel_Factory(
      Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCaseProvider) {
    this.resetPasswordRequestUseCaseProvider = resetPasswordRequestUseCaseProvider;
  }

  @Override
  public SendMailResetPasswordViewModel get() {
    return newInstance(resetPasswordRequestUseCaseProvider.get());
  }

  public static SendMailResetPasswordViewModel_Factory create(
      Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCaseProvider) {
    return new SendMailResetPasswordViewModel_Factory(resetPasswordRequestUseCaseProvider);
  }

  /**
   * Builds the view model from a use case the caller already has, mirroring get() without going
   * through the provider.
   */
  public static SendMailResetPasswordViewModel newInstance(
      ResetPasswordRequestUseCase resetPasswordRequestUseCase) {
    return new SendMailResetPasswordViewModel(resetPasswordRequestUseCase);
  }
}
