package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;

import javax.inject.Provider;

/**
 * Builds a MyInformationViewModel from the Application, the user info and user photo use cases,
 * and a PhotoHelper. Each get() resolves all four providers and constructs a new view model.
 */
public final class MyInformationViewModel_Factory implements Factory<MyInformationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<PhotoHelper> photoHelperProvider;

  private final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  public MyInformationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<PhotoHelper> photoHelperProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.photoHelperProvider = photoHelperProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
  }

  @Override
  public MyInformationViewModel get() {
    return newInstance(applicationProvider.get(), userInfoUseCaseProvider.get(), photoHelperProvider.get(), userPhotoUseCaseProvider.get());
  }

  public static MyInformationViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<PhotoHelper> photoHelperProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    return new MyInformationViewModel_Factory(applicationProvider, userInfoUseCaseProvider, photoHelperProvider, userPhotoUseCaseProvider);
  }

  /**
   * Takes already resolved values in the constructor's order. The view model receives the
   * Application rather than any Activity context.
   */
  public static MyInformationViewModel newInstance(Application application,
      UserInfoUseCase userInfoUseCase, PhotoHelper photoHelper, UserPhotoUseCase userPhotoUseCase) {
    return new MyInformationViewModel(application, userInfoUseCase, photoHelper, userPhotoUseCase);
  }
}
