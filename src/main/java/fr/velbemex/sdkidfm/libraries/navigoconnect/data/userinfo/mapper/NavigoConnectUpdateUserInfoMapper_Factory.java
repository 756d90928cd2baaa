package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper;

import dagger.internal.Factory;

public final class NavigoConnectUpdateUserInfoMapper_Factory implements Factory<NavigoConnectUpdateUserInfoMapper> {
  @Override
  public NavigoConnectUpdateUserInfoMapper get() {
    return newInstance();
  }

  public static NavigoConnectUpdateUserInfoMapper_Factory create() {
    // The factory has no dependencies, so one copy is shared. The holder class builds it lazily on
    // the first create() call, and JVM class initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static NavigoConnectUpdateUserInfoMapper newInstance() {
    return new NavigoConnectUpdateUserInfoMapper();
  }

  private static final class InstanceHolder {
    private static final NavigoConnectUpdateUserInfoMapper_Factory INSTANCE = new NavigoConnectUpdateUserInfoMapper_Factory();
  }
}
