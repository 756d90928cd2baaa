package fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a ResendMailResetPasswordTracker from a provider of the tracking repository.
 */
public final class ResendMailResetPasswordTracker_Factory implements Factory<ResendMailResetPasswordTracker> {
    private final Provider<TrackingRepository> trackingRepository;

    public ResendMailResetPasswordTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
        this.trackingRepository = trackingRepositoryProvider;
    }

    public static ResendMailResetPasswordTracker_Factory create(Provider<TrackingRepository> trackingRepositoryProvider) {
        return new ResendMailResetPasswordTracker_Factory(trackingRepositoryProvider);
    }

    /**
     * Takes an already resolved repository, so no provider is involved here.
     */
    public static ResendMailResetPasswordTracker newInstance(TrackingRepository trackingRepository) {
        return new ResendMailResetPasswordTracker(trackingRepository);
    }

    @Override
    public ResendMailResetPasswordTracker get() {
        return newInstance(trackingRepository.get());
    }
}
