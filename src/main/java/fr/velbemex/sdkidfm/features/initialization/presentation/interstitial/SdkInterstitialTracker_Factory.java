package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a new SdkInterstitialTracker on each get(), taking the TrackingRepository from the
 * provider at that moment; whether it is shared depends on that provider.
 */
public final class SdkInterstitialTracker_Factory implements Factory<SdkInterstitialTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SdkInterstitialTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SdkInterstitialTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SdkInterstitialTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SdkInterstitialTracker_Factory(trackingRepositoryProvider);
  }

  public static SdkInterstitialTracker newInstance(TrackingRepository trackingRepository) {
    return new SdkInterstitialTracker(trackingRepository);
  }
}
