package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;

import javax.inject.Provider;

/**
 * Each get() resolves both providers and builds a new SdkExplanationViewModel. The connect use
 * case always goes first and the user photo use case second, matching the constructor; newInstance
 * takes both already resolved.
 */
public final class SdkExplanationViewModel_Factory implements Factory<SdkExplanationViewModel> {
  private final Provider<ConnectUseCase> connectUseCaseProvider;

  private final Provider<UserPhotoUseCase> userPhotoUseCaseProvider;

  public SdkExplanationViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.userPhotoUseCaseProvider = userPhotoUseCaseProvider;
  }

  @Override
  public SdkExplanationViewModel get() {
    return newInstance(connectUseCaseProvider.get(), userPhotoUseCaseProvider.get());
  }

  public static SdkExplanationViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<UserPhotoUseCase> userPhotoUseCaseProvider) {
    return new SdkExplanationViewModel_Factory(connectUseCaseProvider, userPhotoUseCaseProvider);
  }

  public static SdkExplanationViewModel newInstance(ConnectUseCase connectUseCase,
      UserPhotoUseCase userPhotoUseCase) {
    return new SdkExplanationViewModel(connectUseCase, userPhotoUseCase);
  }
}
