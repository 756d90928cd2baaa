package com.quavinia.fusion.di.hilt.module;

import com.quavinia.fusion.api.api.SurveyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state; create() always returns the same shared instance.
 */
@DaggerGenerated
public final class ViewModelProvidesModule_ProvideSurveyApiFactory implements Factory<SurveyApi> {
  @Override
  public SurveyApi get() {
    return provideSurveyApi();
  }

  public static ViewModelProvidesModule_ProvideSurveyApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyApi provideSurveyApi() {
    // A null SurveyApi from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewModelProvidesModule.INSTANCE.provideSurveyApi());
  }

  private static final class InstanceHolder {
    private static final ViewModelProvidesModule_ProvideSurveyApiFactory INSTANCE = new ViewModelProvidesModule_ProvideSurveyApiFactory();
  }
}
