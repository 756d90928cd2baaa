package com.quavinia.fusion.feature.satisfactionsurvey.data.remote;

import com.quavinia.fusion.api.api.SurveyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new data source around the SurveyApi resolved from the provider at that
 * call.
 */
@DaggerGenerated
public final class SatisfactionSurveyDataSource_Factory implements Factory<SatisfactionSurveyDataSource> {
  private final Provider<SurveyApi> surveyProvider;

  public SatisfactionSurveyDataSource_Factory(Provider<SurveyApi> surveyProvider) {
    this.surveyProvider = surveyProvider;
  }

  @Override
  public SatisfactionSurveyDataSource get() {
    return newInstance(surveyProvider.get());
  }

  public static SatisfactionSurveyDataSource_Factory create(Provider<SurveyApi> surveyProvider) {
    return new SatisfactionSurveyDataSource_Factory(surveyProvider);
  }

  public static SatisfactionSurveyDataSource newInstance(SurveyApi survey) {
    return new SatisfactionSurveyDataSource(survey);
  }
}
