package fr.velbemex.sdkidfm.libraries.di.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds TrackingRepository from whatever TrackingDataSource binding the provider supplies, so
 * changing that binding changes the repository's source.
 */
public final class TrackingModule_ProvideTrackingRepositoryFactory
    implements Factory<TrackingRepository> {
  private final TrackingModule module;

  private final Provider<TrackingDataSource> trackingDataSourceProvider;

  public TrackingModule_ProvideTrackingRepositoryFactory(
      TrackingModule module, Provider<TrackingDataSource> trackingDataSourceProvider) {
    this.module = module;
    this.trackingDataSourceProvider = trackingDataSourceProvider;
  }

  public static TrackingModule_ProvideTrackingRepositoryFactory create(
      TrackingModule module, Provider<TrackingDataSource> trackingDataSourceProvider) {
    return new TrackingModule_ProvideTrackingRepositoryFactory(
        module, trackingDataSourceProvider);
  }

  /**
   * Rejects a null module result with NullPointerException carrying the fixed message.
   */
  public static TrackingRepository provideTrackingRepository(
      TrackingModule instance, TrackingDataSource trackingDataSource) {
    return Preconditions.checkNotNull(
        instance.provideTrackingRepository(trackingDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackingRepository get() {
    // The data source is obtained before the module call on each get().
    return provideTrackingRepository(module, trackingDataSourceProvider.get());
  }
}
