package fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Produces SendMailResetPasswordTracker objects; each get() builds a new tracker from the
 * repository the provider currently returns.
 */
public final class SendMailResetPasswordTracker_Factory implements Factory<SendMailResetPasswordTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SendMailResetPasswordTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SendMailResetPasswordTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SendMailResetPasswordTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SendMailResetPasswordTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Constructs a tracker from an already available TrackingRepository, with no provider lookup.
   */
  public static SendMailResetPasswordTracker newInstance(TrackingRepository trackingRepository) {
    return new SendMailResetPasswordTracker(trackingRepository);
  }
}
