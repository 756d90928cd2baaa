package com.quavinia.fusion.feature.satisfactionsurvey.data;

import com.quavinia.fusion.feature.satisfactionsurvey.data.remote.SatisfactionSurveyDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves both providers and builds a new repository.
 */
@DaggerGenerated
public final class SatisfactionSurveyRepositoryImpl_Factory implements Factory<SatisfactionSurveyRepositoryImpl> {
  private final Provider<SatisfactionSurveyDataSource> remoteDataSourceProvider;

  private final Provider<SatisfactionSurveyPreferences> localDataSourceProvider;

  public SatisfactionSurveyRepositoryImpl_Factory(
      Provider<SatisfactionSurveyDataSource> remoteDataSourceProvider,
      Provider<SatisfactionSurveyPreferences> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SatisfactionSurveyRepositoryImpl get() {
    // Both dependencies are resolved on every call, the remote source first, then the local
    // preferences.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static SatisfactionSurveyRepositoryImpl_Factory create(
      Provider<SatisfactionSurveyDataSource> remoteDataSourceProvider,
      Provider<SatisfactionSurveyPreferences> localDataSourceProvider) {
    return new SatisfactionSurveyRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * The argument order must match the repository constructor: remote source, then local
   * preferences.
   */
  public static SatisfactionSurveyRepositoryImpl newInstance(SatisfactionSurveyDataSource remoteDataSource,
      SatisfactionSurveyPreferences localDataSource) {
    return new SatisfactionSurveyRepositoryImpl(remoteDataSource, localDataSource);
  }
}
