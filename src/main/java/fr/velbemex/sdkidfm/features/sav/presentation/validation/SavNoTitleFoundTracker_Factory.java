package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a SavNoTitleFoundTracker from a TrackingRepository. get() asks the provider again on
 * every call, so nothing is cached here.
 */
public final class SavNoTitleFoundTracker_Factory implements Factory<SavNoTitleFoundTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavNoTitleFoundTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavNoTitleFoundTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavNoTitleFoundTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavNoTitleFoundTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository skip the provider.
   */
  public static SavNoTitleFoundTracker newInstance(TrackingRepository trackingRepository) {
    return new SavNoTitleFoundTracker(trackingRepository);
  }
}
