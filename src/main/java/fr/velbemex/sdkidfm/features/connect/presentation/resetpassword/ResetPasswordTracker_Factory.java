package fr.velbemex.sdkidfm.features.connect.presentation.resetpassword;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a ResetPasswordTracker from a provider of the tracking repository.
 */
public final class ResetPasswordTracker_Factory implements Factory<ResetPasswordTracker> {
    private final Provider<TrackingRepository> trackingRepository;

    public ResetPasswordTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
        this.trackingRepository = trackingRepositoryProvider;
    }

    public static ResetPasswordTracker_Factory create(Provider<TrackingRepository> trackingRepositoryProvider) {
        return new ResetPasswordTracker_Factory(trackingRepositoryProvider);
    }

    public static ResetPasswordTracker newInstance(TrackingRepository trackingRepository) {
        return new ResetPasswordTracker(trackingRepository);
    }

    @Override
    public ResetPasswordTracker get() {
        return newInstance(trackingRepository.get());
    }
}
