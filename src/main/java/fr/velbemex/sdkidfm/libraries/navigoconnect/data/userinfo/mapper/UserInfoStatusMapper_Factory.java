package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoStatusMapper_Factory implements Factory<UserInfoStatusMapper> {
  private final Provider<UserInfoMapper> userInfoMapperProvider;

  public UserInfoStatusMapper_Factory(Provider<UserInfoMapper> userInfoMapperProvider) {
    this.userInfoMapperProvider = userInfoMapperProvider;
  }

  @Override
  public UserInfoStatusMapper get() {
    // The UserInfoMapper is fetched from its provider on every get(). Two status mappers share one
    // UserInfoMapper only if that provider is scoped.
    return newInstance(userInfoMapperProvider.get());
  }

  public static UserInfoStatusMapper_Factory create(
      Provider<UserInfoMapper> userInfoMapperProvider) {
    return new UserInfoStatusMapper_Factory(userInfoMapperProvider);
  }

  public static UserInfoStatusMapper newInstance(UserInfoMapper userInfoMapper) {
    return new UserInfoStatusMapper(userInfoMapper);
  }
}
