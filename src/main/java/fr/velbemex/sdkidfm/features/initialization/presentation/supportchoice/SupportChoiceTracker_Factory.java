package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

public final class SupportChoiceTracker_Factory implements Factory<SupportChoiceTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Keeps the provider instead of a repository, so each tracker gets whatever the provider returns
   * at get() time.
   */
  public SupportChoiceTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static SupportChoiceTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SupportChoiceTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Lets callers build a tracker from a repository they already hold, without a provider.
   */
  public static SupportChoiceTracker newInstance(TrackingRepository trackingRepository) {
    return new SupportChoiceTracker(trackingRepository);
  }

  @Override
  public SupportChoiceTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }
}
