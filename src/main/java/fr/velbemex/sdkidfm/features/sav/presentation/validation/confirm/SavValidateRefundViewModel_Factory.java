package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.SavRefundUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;

import javax.inject.Provider;

/**
 * Builds a SavValidateRefundViewModel from four use cases. Nothing is cached, so each get() asks
 * all four providers again and constructs a new view model.
 */
public final class SavValidateRefundViewModel_Factory implements Factory<SavValidateRefundViewModel> {
  private final Provider<SavFormUseCase> savFormUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<SavRefundUseCase> savRefundUseCaseProvider;

  private final Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider;

  public SavValidateRefundViewModel_Factory(Provider<SavFormUseCase> savFormUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<SavRefundUseCase> savRefundUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider) {
    this.savFormUseCaseProvider = savFormUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.savRefundUseCaseProvider = savRefundUseCaseProvider;
    this.selectedOfferUseCaseProvider = selectedOfferUseCaseProvider;
  }

  @Override
  public SavValidateRefundViewModel get() {
    // The arguments follow the view model constructor's order: form, user info, refund, then
    // selected offer.
    return newInstance(savFormUseCaseProvider.get(), userInfoUseCaseProvider.get(), savRefundUseCaseProvider.get(), selectedOfferUseCaseProvider.get());
  }

  public static SavValidateRefundViewModel_Factory create(
      Provider<SavFormUseCase> savFormUseCaseProvider, Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<SavRefundUseCase> savRefundUseCaseProvider,
      Provider<SelectedOfferUseCase> selectedOfferUseCaseProvider) {
    return new SavValidateRefundViewModel_Factory(savFormUseCaseProvider, userInfoUseCaseProvider, savRefundUseCaseProvider, selectedOfferUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances without providers. The parameter order
   * must match the SavValidateRefundViewModel constructor.
   */
  public static SavValidateRefundViewModel newInstance(SavFormUseCase savFormUseCase,
      UserInfoUseCase userInfoUseCase, SavRefundUseCase savRefundUseCase,
      SelectedOfferUseCase selectedOfferUseCase) {
    return new SavValidateRefundViewModel(savFormUseCase, userInfoUseCase, savRefundUseCase, selectedOfferUseCase);
  }
}
