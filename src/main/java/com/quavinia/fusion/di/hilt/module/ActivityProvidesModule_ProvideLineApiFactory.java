package com.quavinia.fusion.di.hilt.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.openapitools.client.apis.LineApi;

public final class ActivityProvidesModule_ProvideLineApiFactory implements Factory<LineApi> {
  public static ActivityProvidesModule_ProvideLineApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineApi provideLineApi() {
    return Preconditions.checkNotNull(ViewModelProvidesModule.INSTANCE.provideLineApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LineApi get() {
    return provideLineApi();
  }

  /**
   * One stateless instance, created on first create() and shared by every caller.
   */
  private static final class InstanceHolder {
    private static final ActivityProvidesModule_ProvideLineApiFactory INSTANCE = new ActivityProvidesModule_ProvideLineApiFactory();
  }
}
