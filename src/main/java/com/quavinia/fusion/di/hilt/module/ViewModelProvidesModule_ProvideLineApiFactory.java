package com.quavinia.fusion.di.hilt.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.openapitools.client.apis.LineApi;

/**
 * Holds no state; create() always returns the same shared instance.
 */
@DaggerGenerated
public final class ViewModelProvidesModule_ProvideLineApiFactory implements Factory<LineApi> {
  @Override
  public LineApi get() {
    return provideLineApi();
  }

  public static ViewModelProvidesModule_ProvideLineApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineApi provideLineApi() {
    // A null LineApi from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelProvidesModule.INSTANCE.provideLineApi());
  }

  private static final class InstanceHolder {
    private static final ViewModelProvidesModule_ProvideLineApiFactory INSTANCE = new ViewModelProvidesModule_ProvideLineApiFactory();
  }
}
