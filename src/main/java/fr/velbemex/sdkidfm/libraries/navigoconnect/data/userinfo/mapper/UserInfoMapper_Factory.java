package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper;

import dagger.internal.Factory;

public final class UserInfoMapper_Factory implements Factory<UserInfoMapper> {
  @Override
  public UserInfoMapper get() {
    // The result is not cached. Every get() builds a fresh UserInfoMapper, even though create()
    // always returns the same factory.
    return newInstance();
  }

  public static UserInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoMapper newInstance() {
    return new UserInfoMapper();
  }

  private static final class InstanceHolder {
    private static final UserInfoMapper_Factory INSTANCE = new UserInfoMapper_Factory();
  }
}
