package fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase;

import javax.inject.Provider;

/**
 * Supplies SendMailRegisterViewModel objects; each get() resolves a ResendActivateUseCase and
 * constructs a fresh view model, so any reuse across calls must come from elsewhere.
 */
public final class SendMailRegisterViewModel_Factory implements Factory<SendMailRegisterViewModel> {
  private final Provider<ResendActivateUseCase> resendActivateUseCaseProvider;

  public SendMailRegisterViewModel_Factory(
      Provider<ResendActivateUseCase> resendActivateUseCaseProvider) {
    this.resendActivateUseCaseProvider = resendActivateUseCaseProvider;
  }

  @Override
  public SendMailRegisterViewModel get() {
    return newInstance(resendActivateUseCaseProvider.get());
  }

  public static SendMailRegisterViewModel_Factory create(
      Provider<ResendActivateUseCase> resendActivateUseCaseProvider) {
    return new SendMailRegisterViewModel_Factory(resendActivateUseCaseProvider);
  }

  /**
   * Same construction as get(), but with the use case passed in directly for callers that have no
   * provider.
   */
  public static SendMailRegisterViewModel newInstance(
      ResendActivateUseCase resendActivateUseCase) {
    return new SendMailRegisterViewModel(resendActivateUseCase);
  }
}
