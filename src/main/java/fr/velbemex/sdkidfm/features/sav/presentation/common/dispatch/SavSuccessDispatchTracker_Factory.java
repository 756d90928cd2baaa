package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a new SavSuccessDispatchTracker on every get() and caches nothing. Sharing one tracker is
 * left to whoever holds this factory.
 */
public final class SavSuccessDispatchTracker_Factory implements Factory<SavSuccessDispatchTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavSuccessDispatchTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavSuccessDispatchTracker get() {
    return new SavSuccessDispatchTracker(trackingRepositoryProvider.get());
  }

  public static SavSuccessDispatchTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavSuccessDispatchTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds the tracker from a repository passed in, without going through a provider.
   */
  public static SavSuccessDispatchTracker newInstance(TrackingRepository trackingRepository) {
    return new SavSuccessDispatchTracker(trackingRepository);
  }
}
