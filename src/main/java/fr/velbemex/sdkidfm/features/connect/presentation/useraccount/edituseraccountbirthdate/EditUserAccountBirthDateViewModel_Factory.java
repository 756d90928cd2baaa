package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;

import javax.inject.Provider;

/**
 * Each get() resolves the use case again and builds a new EditUserAccountBirthDateViewModel.
 */
public final class EditUserAccountBirthDateViewModel_Factory
    implements Factory<EditUserAccountBirthDateViewModel> {
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public EditUserAccountBirthDateViewModel_Factory(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public EditUserAccountBirthDateViewModel get() {
    return newInstance(userInfoUseCaseProvider.get());
  }

  public static EditUserAccountBirthDateViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new EditUserAccountBirthDateViewModel_Factory(userInfoUseCaseProvider);
  }

  /**
   * Lets code that already holds a UserInfoUseCase build the view model without a provider.
   */
  public static EditUserAccountBirthDateViewModel newInstance(UserInfoUseCase userInfoUseCase) {
    return new EditUserAccountBirthDateViewModel(userInfoUseCase);
  }
}
