package fr.velbemex.sdkidfm.features.connect.presentation.useraccount;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;

import javax.inject.Provider;

/**
 * Supplies UserAccountViewModel objects built from five dependencies, each looked up through its
 * own provider on every get().
 */
public final class UserAccountViewModel_Factory implements Factory<UserAccountViewModel> {
  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<ConnectUseCase> connectUseCaseProvider;

  private final Provider<SavFormUseCase> savFormUseCaseProvider;

  private final Provider<PhotoHelper> photoHelperProvider;

  private final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  /**
   * All five providers are kept as they are, without validation; a null provider throws only when
   * get() reaches it.
   */
  public UserAccountViewModel_Factory(Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider, Provider<PhotoHelper> photoHelperProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.savFormUseCaseProvider = savFormUseCaseProvider;
    this.photoHelperProvider = photoHelperProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
  }

  /**
   * The providers are queried left to right (user info, connect, SAV form, photo helper, user
   * photo), and a new view model is constructed on every call. If one provider throws, the ones
   * after it are never asked.
   */
  @Override
  public UserAccountViewModel get() {
    return newInstance(userInfoUseCaseProvider.get(), connectUseCaseProvider.get(), savFormUseCaseProvider.get(), photoHelperProvider.get(), userPhotoUseCaseProvider.get());
  }

  public static UserAccountViewModel_Factory create(
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<SavFormUseCase> savFormUseCaseProvider, Provider<PhotoHelper> photoHelperProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    return new UserAccountViewModel_Factory(userInfoUseCaseProvider, connectUseCaseProvider, savFormUseCaseProvider, photoHelperProvider, userPhotoUseCaseProvider);
  }

  /**
   * Arguments are forwarded in the same order as the UserAccountViewModel constructor's
   * parameters. Changing that constructor means changing this signature, the call in get(), and
   * create() together.
   */
  public static UserAccountViewModel newInstance(UserInfoUseCase userInfoUseCase,
      ConnectUseCase connectUseCase, SavFormUseCase savFormUseCase, PhotoHelper photoHelper,
      UserPhotoUseCase userPhotoUseCase) {
    return new UserAccountViewModel(userInfoUseCase, connectUseCase, savFormUseCase, photoHelper, userPhotoUseCase);
  }
}
