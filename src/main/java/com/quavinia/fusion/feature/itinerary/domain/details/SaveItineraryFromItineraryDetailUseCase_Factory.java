package com.quavinia.fusion.feature.itinerary.domain.details;

import com.quavinia.fusion.feature.itinerary.repository.details.SaveItineraryRepository;
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveItineraryFromItineraryDetailUseCase_Factory implements Factory<SaveItineraryFromItineraryDetailUseCase> {
  private final Provider<SaveItineraryRepository> saveItineraryRepositoryProvider;

  private final Provider<SatisfactionSurveyRepository> satisfactionSurveyRepositoryProvider;

  public SaveItineraryFromItineraryDetailUseCase_Factory(
      Provider<SaveItineraryRepository> saveItineraryRepositoryProvider,
      Provider<SatisfactionSurveyRepository> satisfactionSurveyRepositoryProvider) {
    this.saveItineraryRepositoryProvider = saveItineraryRepositoryProvider;
    this.satisfactionSurveyRepositoryProvider = satisfactionSurveyRepositoryProvider;
  }

  /**
   * Both providers are queried on every call, the save repository first. A new use case is built
   * each time, since nothing is stored here.
   */
  @Override
  public SaveItineraryFromItineraryDetailUseCase get() {
    return newInstance(saveItineraryRepositoryProvider.get(), satisfactionSurveyRepositoryProvider.get());
  }

  public static SaveItineraryFromItineraryDetailUseCase_Factory create(
      Provider<SaveItineraryRepository> saveItineraryRepositoryProvider,
      Provider<SatisfactionSurveyRepository> satisfactionSurveyRepositoryProvider) {
    return new SaveItineraryFromItineraryDetailUseCase_Factory(saveItineraryRepositoryProvider, satisfactionSurveyRepositoryProvider);
  }

  /**
   * Arguments must stay in constructor order: the save repository first, then the satisfaction
   * survey repository. This is the path to use when both dependencies are already at hand.
   */
  public static SaveItineraryFromItineraryDetailUseCase newInstance(
      SaveItineraryRepository saveItineraryRepository,
      SatisfactionSurveyRepository satisfactionSurveyRepository) {
    return new SaveItineraryFromItineraryDetailUseCase(saveItineraryRepository, satisfactionSurveyRepository);
  }
}
