package fr.velbemex.sdkidfm.libraries.di.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.tracking.data.FirebaseTrackingDataSourceImpl;
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource;

import javax.inject.Provider;

/**
 * Binds the TrackingDataSource interface to what TrackingModule builds from a
 * FirebaseTrackingDataSourceImpl; callers asking for the interface get whatever this module
 * returns.
 */
public final class TrackingModule_ProvideTrackingDataSourceFactory
    implements Factory<TrackingDataSource> {
  private final TrackingModule module;

  private final Provider<FirebaseTrackingDataSourceImpl> firebaseTrackingDataSourceProvider;

  public TrackingModule_ProvideTrackingDataSourceFactory(
      TrackingModule module,
      Provider<FirebaseTrackingDataSourceImpl> firebaseTrackingDataSourceProvider) {
    this.module = module;
    this.firebaseTrackingDataSourceProvider = firebaseTrackingDataSourceProvider;
  }

  public static TrackingModule_ProvideTrackingDataSourceFactory create(
      TrackingModule module,
      Provider<FirebaseTrackingDataSourceImpl> firebaseTrackingDataSourceProvider) {
    return new TrackingModule_ProvideTrackingDataSourceFactory(
        module, firebaseTrackingDataSourceProvider);
  }

  /**
   * Usable directly when the implementation is already at hand; a null from the module becomes a
   * NullPointerException here.
   */
  public static TrackingDataSource provideTrackingDataSource(
      TrackingModule instance, FirebaseTrackingDataSourceImpl firebaseTrackingDataSource) {
    return Preconditions.checkNotNull(
        instance.provideTrackingDataSource(firebaseTrackingDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackingDataSource get() {
    // Resolves the implementation anew on each call.
    return provideTrackingDataSource(module, firebaseTrackingDataSourceProvider.get());
  }
}
