package fr.velbemex.sdkidfm.features.sav.presentation.topup;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Returns a new TopUpPendingOperationResultTracker on each get(). The repository provider is read
 * each time.
 */
public final class TopUpPendingOperationResultTracker_Factory implements Factory<TopUpPendingOperationResultTracker> {
	private final Provider<TrackingRepository> trackingRepository;

	public TopUpPendingOperationResultTracker_Factory(Provider<TrackingRepository> trackingRepository) {
		this.trackingRepository = trackingRepository;
	}

	@Override
	public TopUpPendingOperationResultTracker get() {
		return newInstance(this.trackingRepository.get());
	}

	public static TopUpPendingOperationResultTracker_Factory create(Provider<TrackingRepository> trackingRepository) {
		return new TopUpPendingOperationResultTracker_Factory(trackingRepository);
	}

	/**
	 * Creates the tracker from a repository the caller already holds, with no provider involved.
	 */
	public static TopUpPendingOperationResultTracker newInstance(TrackingRepository trackingRepository) {
		return new TopUpPendingOperationResultTracker(trackingRepository);
	}
}
