package com.quavinia.fusion.feature.travels.favorite.business;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FavoriteBusinessService_Factory implements Factory<FavoriteBusinessService> {
  @Override
  public FavoriteBusinessService get() {
    return newInstance();
  }

  /**
   * One shared factory instance is created lazily through the holder class, but each get() still
   * returns a new FavoriteBusinessService.
   */
  public static FavoriteBusinessService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteBusinessService newInstance() {
    return new FavoriteBusinessService();
  }

  private static final class InstanceHolder {
    private static final FavoriteBusinessService_Factory INSTANCE = new FavoriteBusinessService_Factory();
  }
}
