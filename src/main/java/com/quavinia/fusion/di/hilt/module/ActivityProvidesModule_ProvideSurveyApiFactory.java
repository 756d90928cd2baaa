package com.quavinia.fusion.di.hilt.module;

import com.quavinia.fusion.api.api.SurveyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvidesModule_ProvideSurveyApiFactory implements Factory<SurveyApi> {
  public static ActivityProvidesModule_ProvideSurveyApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyApi provideSurveyApi() {
    return Preconditions.checkNotNull(ViewModelProvidesModule.INSTANCE.provideSurveyApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SurveyApi get() {
    return provideSurveyApi();
  }

  /**
   * Single shared instance, built on first create(); the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final ActivityProvidesModule_ProvideSurveyApiFactory INSTANCE = new ActivityProvidesModule_ProvideSurveyApiFactory();
  }
}
