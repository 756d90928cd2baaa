package fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Produces SendMailRegisterTracker objects; every get() constructs a new tracker around whatever
 * TrackingRepository the provider returns at that moment.
 */
public final class SendMailRegisterTracker_Factory implements Factory<SendMailRegisterTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SendMailRegisterTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SendMailRegisterTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SendMailRegisterTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SendMailRegisterTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker from a repository the caller already holds, bypassing the provider entirely.
   */
  public static SendMailRegisterTracker newInstance(TrackingRepository trackingRepository) {
    return new SendMailRegisterTracker(trackingRepository);
  }
}
