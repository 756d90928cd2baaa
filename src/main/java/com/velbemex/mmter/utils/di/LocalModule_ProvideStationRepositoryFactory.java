package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.local.CSVAssetStationsLoader;
import com.velbemex.mmter.domain.StationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a StationRepository from the CSV station loader through LocalModule. Each get() call
 * makes a new repository unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvideStationRepositoryFactory implements Factory<StationRepository> {
  private final LocalModule module;

  private final Provider<CSVAssetStationsLoader> csvAssetStationsLoaderProvider;

  public LocalModule_ProvideStationRepositoryFactory(LocalModule module, Provider<CSVAssetStationsLoader> csvAssetStationsLoaderProvider) {
    this.module = module;
    this.csvAssetStationsLoaderProvider = csvAssetStationsLoaderProvider;
  }

  @Override
  public StationRepository get() {
    // The loader is fetched from its provider at each call, never at construction.
    return provideStationRepository(module, csvAssetStationsLoaderProvider.get());
  }

  public static LocalModule_ProvideStationRepositoryFactory create(LocalModule module, Provider<CSVAssetStationsLoader> csvAssetStationsLoaderProvider) {
    return new LocalModule_ProvideStationRepositoryFactory(module, csvAssetStationsLoaderProvider);
  }

  public static StationRepository provideStationRepository(LocalModule module, CSVAssetStationsLoader stationsLoader) {
    return Preconditions.checkNotNull(
        module.provideStationRepository(stationsLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
