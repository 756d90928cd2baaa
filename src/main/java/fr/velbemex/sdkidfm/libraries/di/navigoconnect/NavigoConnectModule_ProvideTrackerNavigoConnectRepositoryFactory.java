/*
 * Dagger factory whose input is the TrackerNavigoConnectRepositoryImpl type and whose output is
 * the TrackerNavigoConnectRepository type. The conversion is left to the module's
 * provideTrackerNavigoConnectRepository method. Unlike the factories that take a data source, this
 * one is fed by a provider of that concrete implementation type. get() resolves it and passes it
 * through the static helper for the module call and null check.
 */
package fr.velbemex.sdkidfm.libraries.di.navigoconnect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TrackerNavigoConnectRepository that NavigoConnectModule.provideTrackerNavigoConnectRepository builds. Every get() calls the module again.
 */
public final class NavigoConnectModule_ProvideTrackerNavigoConnectRepositoryFactory implements Factory<fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository> {
  private final NavigoConnectModule module;

  /**
   * Yields the concrete implementation; the interface-typed result comes only from the module
   * call, not from this provider.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl> trackerNavigoConnectRepositoryImplProvider;

  public NavigoConnectModule_ProvideTrackerNavigoConnectRepositoryFactory(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl> trackerNavigoConnectRepositoryImplProvider) {
    this.module = module;
    this.trackerNavigoConnectRepositoryImplProvider = trackerNavigoConnectRepositoryImplProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository get() {
    // Each call asks the provider for an implementation and has the module produce a result anew,
    // with no caching here.
    return provideTrackerNavigoConnectRepository(module, trackerNavigoConnectRepositoryImplProvider.get());
  }

  public static NavigoConnectModule_ProvideTrackerNavigoConnectRepositoryFactory create(NavigoConnectModule module, Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl> trackerNavigoConnectRepositoryImplProvider) {
    return new NavigoConnectModule_ProvideTrackerNavigoConnectRepositoryFactory(module, trackerNavigoConnectRepositoryImplProvider);
  }

  /**
   * Takes the implementation type as its parameter and returns the repository type, so callers can
   * bypass the factory when they already have an implementation.
   */
  public static fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository provideTrackerNavigoConnectRepository(NavigoConnectModule instance, fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl trackerNavigoConnectRepositoryImpl) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTrackerNavigoConnectRepository(trackerNavigoConnectRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
