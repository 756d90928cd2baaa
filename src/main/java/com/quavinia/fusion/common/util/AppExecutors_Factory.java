package com.quavinia.fusion.common.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger-generated factory. One shared instance comes from create(), but each get() builds a new
 * AppExecutors.
 */
@DaggerGenerated
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  @Override
  public AppExecutors get() {
    return newInstance();
  }

  public static AppExecutors_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AppExecutors newInstance() {
    return new AppExecutors();
  }

  /**
   * The holder class creates the shared factory on first use.
   */
  private static final class SingletonHolder {
    private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();
  }
}
