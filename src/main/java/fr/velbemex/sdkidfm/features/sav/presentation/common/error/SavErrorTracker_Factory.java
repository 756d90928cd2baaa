package fr.velbemex.sdkidfm.features.sav.presentation.common.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new SavErrorTracker. This factory keeps no instance, so two calls give two
 * separate trackers.
 */
public final class SavErrorTracker_Factory implements Factory<SavErrorTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavErrorTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavErrorTracker get() {
    // The repository is read from its provider on every call, not once in the constructor, so each
    // tracker gets whatever the provider returns at that moment.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavErrorTracker_Factory(trackingRepositoryProvider);
  }

  public static SavErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new SavErrorTracker(trackingRepository);
  }
}
