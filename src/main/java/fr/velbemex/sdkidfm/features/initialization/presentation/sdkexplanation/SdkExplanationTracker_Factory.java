package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a new SdkExplanationTracker on each get() with the TrackingRepository the provider yields
 * at that moment.
 */
public final class SdkExplanationTracker_Factory implements Factory<SdkExplanationTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SdkExplanationTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SdkExplanationTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SdkExplanationTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SdkExplanationTracker_Factory(trackingRepositoryProvider);
  }

  public static SdkExplanationTracker newInstance(TrackingRepository trackingRepository) {
    return new SdkExplanationTracker(trackingRepository);
  }
}
