package fr.velbemex.sdkidfm.features.connect.presentation.password;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a ForgottenPasswordTracker. Each get call asks the TrackingRepository provider again and
 * returns a new tracker.
 */
public final class ForgottenPasswordTracker_Factory implements Factory<ForgottenPasswordTracker> {
  private final Provider<TrackingRepository> trackingRepository;

  public ForgottenPasswordTracker_Factory(Provider<TrackingRepository> trackingRepository) {
    this.trackingRepository = trackingRepository;
  }

  @Override
  public ForgottenPasswordTracker get() {
    return newInstance(trackingRepository.get());
  }

  public static ForgottenPasswordTracker_Factory create(
      Provider<TrackingRepository> trackingRepository) {
    return new ForgottenPasswordTracker_Factory(trackingRepository);
  }

  /**
   * Builds the tracker directly from a repository already in hand, bypassing the provider.
   */
  public static ForgottenPasswordTracker newInstance(TrackingRepository trackingRepository) {
    return new ForgottenPasswordTracker(trackingRepository);
  }
}
