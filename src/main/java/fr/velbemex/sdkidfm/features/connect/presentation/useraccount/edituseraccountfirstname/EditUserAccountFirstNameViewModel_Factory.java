package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;

import javax.inject.Provider;

/**
 * Builds EditUserAccountFirstNameViewModel from a single UserInfoUseCase, with a new view model
 * from every get().
 */
public final class EditUserAccountFirstNameViewModel_Factory
    implements Factory<EditUserAccountFirstNameViewModel> {
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  public EditUserAccountFirstNameViewModel_Factory(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public EditUserAccountFirstNameViewModel get() {
    return newInstance(userInfoUseCaseProvider.get());
  }

  /**
   * Neither create nor the constructor checks the provider for null, so a null one only fails
   * later when get() is called.
   */
  public static EditUserAccountFirstNameViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider) {
    return new EditUserAccountFirstNameViewModel_Factory(userInfoUseCaseProvider);
  }

  public static EditUserAccountFirstNameViewModel newInstance(UserInfoUseCase userInfoUseCase) {
    return new EditUserAccountFirstNameViewModel(userInfoUseCase);
  }
}
