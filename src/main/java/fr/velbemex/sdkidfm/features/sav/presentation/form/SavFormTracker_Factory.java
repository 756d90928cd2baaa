package fr.velbemex.sdkidfm.features.sav.presentation.form;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a new SavFormTracker on every get(). The repository is fetched from its provider at that
 * moment, not when the factory is created.
 */
public final class SavFormTracker_Factory implements Factory<SavFormTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavFormTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavFormTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavFormTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavFormTracker_Factory(trackingRepositoryProvider);
  }

  public static SavFormTracker newInstance(TrackingRepository trackingRepository) {
    return new SavFormTracker(trackingRepository);
  }
}
