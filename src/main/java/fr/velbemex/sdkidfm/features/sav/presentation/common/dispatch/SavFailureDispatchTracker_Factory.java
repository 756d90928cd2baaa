package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a new SavFailureDispatchTracker on every get() and caches nothing. Sharing one tracker is
 * left to whoever holds this factory.
 */
public final class SavFailureDispatchTracker_Factory implements Factory<SavFailureDispatchTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavFailureDispatchTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavFailureDispatchTracker get() {
    return new SavFailureDispatchTracker(trackingRepositoryProvider.get());
  }

  public static SavFailureDispatchTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavFailureDispatchTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds the tracker from a repository passed in, without going through a provider.
   */
  public static SavFailureDispatchTracker newInstance(TrackingRepository trackingRepository) {
    return new SavFailureDispatchTracker(trackingRepository);
  }
}
