package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

public final class SavPurchaseProofFormTracker_Factory implements Factory<SavPurchaseProofFormTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavPurchaseProofFormTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Asks the repository provider on each call, so every call builds a new tracker. This factory
   * keeps no instance.
   */
  @Override
  public SavPurchaseProofFormTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavPurchaseProofFormTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavPurchaseProofFormTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker from a repository the caller already holds, without going through a provider.
   */
  public static SavPurchaseProofFormTracker newInstance(TrackingRepository trackingRepository) {
    return new SavPurchaseProofFormTracker(trackingRepository);
  }
}
