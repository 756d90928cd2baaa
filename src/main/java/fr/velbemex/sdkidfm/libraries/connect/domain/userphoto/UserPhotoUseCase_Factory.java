package fr.velbemex.sdkidfm.libraries.connect.domain.userphoto;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new UserPhotoUseCase on every get(). The UserPhotoRepository provider is resolved at
 * that point, not when the factory is built.
 */
public final class UserPhotoUseCase_Factory implements Factory<UserPhotoUseCase> {
  private final Provider<UserPhotoRepository> userPhotoRepositoryProvider;

  public UserPhotoUseCase_Factory(Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    this.userPhotoRepositoryProvider = userPhotoRepositoryProvider;
  }

  public static UserPhotoUseCase_Factory create(
      Provider<UserPhotoRepository> userPhotoRepositoryProvider) {
    return new UserPhotoUseCase_Factory(userPhotoRepositoryProvider);
  }

  /**
   * For callers that already hold a UserPhotoRepository.
   */
  public static UserPhotoUseCase newInstance(UserPhotoRepository userPhotoRepository) {
    return new UserPhotoUseCase(userPhotoRepository);
  }

  @Override
  public UserPhotoUseCase get() {
    return newInstance(userPhotoRepositoryProvider.get());
  }
}
