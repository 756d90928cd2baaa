package fr.velbemex.sdkidfm.features.connect.presentation.explanation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds an ExplanationTracker around a repository taken from the provider.
 */
public final class ExplanationTracker_Factory implements Factory<ExplanationTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public ExplanationTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Produces a new tracker each call with nothing cached. Whether callers share one tracker
   * depends on what wraps this factory.
   */
  @Override
  public ExplanationTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static ExplanationTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new ExplanationTracker_Factory(trackingRepositoryProvider);
  }

  public static ExplanationTracker newInstance(TrackingRepository trackingRepository) {
    return new ExplanationTracker(trackingRepository);
  }
}
