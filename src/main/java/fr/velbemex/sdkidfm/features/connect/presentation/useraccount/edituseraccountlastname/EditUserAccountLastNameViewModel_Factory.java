package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;

import javax.inject.Provider;

/**
 * Builds EditUserAccountLastNameViewModel from a provided UserInfoUseCase.
 */
public final class EditUserAccountLastNameViewModel_Factory implements Factory<EditUserAccountLastNameViewModel> {
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public EditUserAccountLastNameViewModel_Factory(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  /**
   * Returns a new view model on every call and asks the provider for the use case each time.
   */
  @Override
  public EditUserAccountLastNameViewModel get() {
    return newInstance(userInfoUseCaseProvider.get());
  }

  public static EditUserAccountLastNameViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new EditUserAccountLastNameViewModel_Factory(userInfoUseCaseProvider);
  }

  /**
   * Builds straight from a use case that is already resolved, without any provider.
   */
  public static EditUserAccountLastNameViewModel newInstance(UserInfoUseCase userInfoUseCase) {
    return new EditUserAccountLastNameViewModel(userInfoUseCase);
  }
}
