package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Produces a new DiscoverPassRequestCardDialogTracker on each get(), wired to whatever
 * TrackingRepository the provider returns at that moment.
 */
public final class DiscoverPassRequestCardDialogTracker_Factory implements Factory<DiscoverPassRequestCardDialogTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DiscoverPassRequestCardDialogTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public DiscoverPassRequestCardDialogTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static DiscoverPassRequestCardDialogTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DiscoverPassRequestCardDialogTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the tracker without going through a
   * provider.
   */
  public static DiscoverPassRequestCardDialogTracker newInstance(
      TrackingRepository trackingRepository) {
    return new DiscoverPassRequestCardDialogTracker(trackingRepository);
  }
}
