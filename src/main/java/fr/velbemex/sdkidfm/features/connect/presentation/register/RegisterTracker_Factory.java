package fr.velbemex.sdkidfm.features.connect.presentation.register;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a RegisterTracker. get fetches the TrackingRepository from its provider each time and
 * wraps it in a new tracker, while newInstance does the same for a repository already in hand.
 */
public final class RegisterTracker_Factory implements Factory<RegisterTracker> {
  private final Provider<TrackingRepository> trackingRepository;

  public RegisterTracker_Factory(Provider<TrackingRepository> trackingRepository) {
    this.trackingRepository = trackingRepository;
  }

  @Override
  public RegisterTracker get() {
    return newInstance(trackingRepository.get());
  }

  public static RegisterTracker_Factory create(
      Provider<TrackingRepository> trackingRepository) {
    return new RegisterTracker_Factory(trackingRepository);
  }

  public static RegisterTracker newInstance(TrackingRepository trackingRepository) {
    return new RegisterTracker(trackingRepository);
  }
}
