package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a new SavSummaryTracker on every get(). The TrackingRepository provider is read at that
 * moment, not when the factory is created.
 */
public final class SavSummaryTracker_Factory implements Factory<SavSummaryTracker> {
	private final Provider<TrackingRepository> trackingRepository;

	public SavSummaryTracker_Factory(Provider<TrackingRepository> trackingRepository) {
		this.trackingRepository = trackingRepository;
	}

	@Override
	public SavSummaryTracker get() {
		return newInstance(this.trackingRepository.get());
	}

	public static SavSummaryTracker_Factory create(Provider<TrackingRepository> trackingRepository) {
		return new SavSummaryTracker_Factory(trackingRepository);
	}

	/**
	 * Takes a repository already at hand, so the tracker can be built without any provider.
	 */
	public static SavSummaryTracker newInstance(TrackingRepository trackingRepository) {
		return new SavSummaryTracker(trackingRepository);
	}
}
