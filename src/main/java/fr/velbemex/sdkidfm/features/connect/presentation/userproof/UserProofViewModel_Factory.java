package fr.velbemex.sdkidfm.features.connect.presentation.userproof;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;

import javax.inject.Provider;

/**
 * Builds UserProofViewModel from a user info provider and a user photo provider.
 */
public final class UserProofViewModel_Factory implements Factory<UserProofViewModel> {
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  public UserProofViewModel_Factory(Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
  }

  /**
   * Each call yields a new view model. The info provider is resolved before the photo provider.
   */
  @Override
  public UserProofViewModel get() {
    return newInstance(userInfoUseCaseProvider.get(), userPhotoUseCaseProvider.get());
  }

  public static UserProofViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    return new UserProofViewModel_Factory(userInfoUseCaseProvider, userPhotoUseCaseProvider);
  }

  /**
   * Parameters follow the view model constructor: the info use case first, then the photo use
   * case.
   */
  public static UserProofViewModel newInstance(UserInfoUseCase userInfoUseCase,
      UserPhotoUseCase userPhotoUseCase) {
    return new UserProofViewModel(userInfoUseCase, userPhotoUseCase);
  }
}
