package fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a ResendMailRegisterTracker from a provider of the tracking repository.
 */
public final class ResendMailRegisterTracker_Factory implements Factory<ResendMailRegisterTracker> {
    private final Provider<TrackingRepository> trackingRepository;

    public ResendMailRegisterTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
        this.trackingRepository = trackingRepositoryProvider;
    }

    public static ResendMailRegisterTracker_Factory create(Provider<TrackingRepository> trackingRepositoryProvider) {
        return new ResendMailRegisterTracker_Factory(trackingRepositoryProvider);
    }

    public static ResendMailRegisterTracker newInstance(TrackingRepository trackingRepository) {
        return new ResendMailRegisterTracker(trackingRepository);
    }

    @Override
    public ResendMailRegisterTracker get() {
        return newInstance(trackingRepository.get());
    }
}
