package fr.velbemex.sdkidfm.features.initialization.presentation.onboarding;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Each get() makes a new SdkOnBoardingTracker from the current TrackingRepository; any sharing of
 * the repository is decided by its provider.
 */
public final class SdkOnBoardingTracker_Factory implements Factory<SdkOnBoardingTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SdkOnBoardingTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SdkOnBoardingTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SdkOnBoardingTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SdkOnBoardingTracker_Factory(trackingRepositoryProvider);
  }

  public static SdkOnBoardingTracker newInstance(TrackingRepository trackingRepository) {
    return new SdkOnBoardingTracker(trackingRepository);
  }
}
