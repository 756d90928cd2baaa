package fr.velbemex.sdkidfm.features.install.presentation.topup.loading;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a new TopupInterstitialTracker on every get() and caches nothing. Whether one tracker is
 * shared depends on how callers hold this factory.
 */
public final class TopupInterstitialTracker_Factory implements Factory<TopupInterstitialTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public TopupInterstitialTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TopupInterstitialTracker get() {
    return new TopupInterstitialTracker(trackingRepositoryProvider.get());
  }

  public static TopupInterstitialTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new TopupInterstitialTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds the tracker from a repository passed in, without going through a provider.
   */
  public static TopupInterstitialTracker newInstance(TrackingRepository trackingRepository) {
    return new TopupInterstitialTracker(trackingRepository);
  }
}
