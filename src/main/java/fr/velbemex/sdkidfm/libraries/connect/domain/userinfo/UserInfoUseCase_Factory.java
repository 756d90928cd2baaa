package fr.velbemex.sdkidfm.libraries.connect.domain.userinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new UserInfoUseCase on every get(). The UserInfoRepository provider is resolved at
 * that point, not when the factory is built.
 */
public final class UserInfoUseCase_Factory implements Factory<UserInfoUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public UserInfoUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static UserInfoUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new UserInfoUseCase_Factory(userInfoRepositoryProvider);
  }

  /**
   * For callers that already hold a UserInfoRepository.
   */
  public static UserInfoUseCase newInstance(UserInfoRepository userInfoRepository) {
    return new UserInfoUseCase(userInfoRepository);
  }

  @Override
  public UserInfoUseCase get() {
    return newInstance(userInfoRepositoryProvider.get());
  }
}
