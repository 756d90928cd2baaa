package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;

import javax.inject.Provider;

public final class SavPurchaseProofFormViewModel_Factory implements Factory<SavPurchaseProofFormViewModel> {
  private final Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider;

  private final Provider<SavFormUseCase> savFormUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  /**
   * Providers are only stored here. Nothing is resolved until get is called.
   */
  public SavPurchaseProofFormViewModel_Factory(
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.checkEmailValidityUseCaseProvider = checkEmailValidityUseCaseProvider;
    this.savFormUseCaseProvider = savFormUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  /**
   * Resolves all three use cases on every call and returns a new view model each time. No instance
   * is kept here.
   */
  @Override
  public SavPurchaseProofFormViewModel get() {
    return newInstance(checkEmailValidityUseCaseProvider.get(), savFormUseCaseProvider.get(), userInfoUseCaseProvider.get());
  }

  public static SavPurchaseProofFormViewModel_Factory create(
      Provider<CheckEmailValidityUseCase> checkEmailValidityUseCaseProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new SavPurchaseProofFormViewModel_Factory(checkEmailValidityUseCaseProvider, savFormUseCaseProvider, userInfoUseCaseProvider);
  }

  /**
   * Argument order follows the view model constructor: email check, form use case, then user info.
   * Reordering that constructor needs the same change here and in get.
   */
  public static SavPurchaseProofFormViewModel newInstance(
      CheckEmailValidityUseCase checkEmailValidityUseCase, SavFormUseCase savFormUseCase,
      UserInfoUseCase userInfoUseCase) {
    return new SavPurchaseProofFormViewModel(checkEmailValidityUseCase, savFormUseCase, userInfoUseCase);
  }
}
