package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Creates a new OnBoardingTracker on every get() with no caching, so sharing one tracker is left
 * to whatever wraps this factory.
 */
public final class OnBoardingTracker_Factory implements Factory<OnBoardingTracker> {

  private final Provider<TrackingRepository> trackingRepository;

  public OnBoardingTracker_Factory(Provider<TrackingRepository> trackingRepository) {
    this.trackingRepository = trackingRepository;
  }

  public static OnBoardingTracker_Factory create(Provider<TrackingRepository> trackingRepository) {
    return new OnBoardingTracker_Factory(trackingRepository);
  }

  public static OnBoardingTracker newInstance(TrackingRepository trackingRepository) {
    return new OnBoardingTracker(trackingRepository);
  }

  @Override
  public OnBoardingTracker get() {
    // The repository comes from its provider at call time, so each tracker gets whatever that
    // provider returns then.
    return newInstance(trackingRepository.get());
  }
}
