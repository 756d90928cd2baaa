package com.quavinia.fusion.feature.satisfactionsurvey.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SatisfactionSurveyPreferences. The context is read from the provider at
 * that call, not when the factory is built.
 */
@DaggerGenerated
public final class SatisfactionSurveyPreferences_Factory implements Factory<SatisfactionSurveyPreferences> {
  private final Provider<Context> contextProvider;

  public SatisfactionSurveyPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SatisfactionSurveyPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static SatisfactionSurveyPreferences_Factory create(Provider<Context> contextProvider) {
    return new SatisfactionSurveyPreferences_Factory(contextProvider);
  }

  /**
   * Builds directly from an already resolved context, without going through a provider.
   */
  public static SatisfactionSurveyPreferences newInstance(Context context) {
    return new SatisfactionSurveyPreferences(context);
  }
}
