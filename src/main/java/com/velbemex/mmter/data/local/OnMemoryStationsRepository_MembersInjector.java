package com.velbemex.mmter.data.local;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the loader field on an already built repository. Every injectMembers call takes a fresh
 * value from the provider.
 */
public final class OnMemoryStationsRepository_MembersInjector implements MembersInjector<OnMemoryStationsRepository> {
  private final Provider<CSVAssetStationsLoader> cSVAssetStationsLoaderProvider;

  public OnMemoryStationsRepository_MembersInjector(
      Provider<CSVAssetStationsLoader> cSVAssetStationsLoaderProvider) {
    this.cSVAssetStationsLoaderProvider = cSVAssetStationsLoaderProvider;
  }

  public static MembersInjector<OnMemoryStationsRepository> create(
      Provider<CSVAssetStationsLoader> cSVAssetStationsLoaderProvider) {
    return new OnMemoryStationsRepository_MembersInjector(cSVAssetStationsLoaderProvider);
  }

  @Override
  public void injectMembers(OnMemoryStationsRepository instance) {
    injectCSVAssetStationsLoader(instance, cSVAssetStationsLoaderProvider.get());
  }

  public static void injectCSVAssetStationsLoader(OnMemoryStationsRepository instance,
      CSVAssetStationsLoader CSVAssetStationsLoader) {
    instance.CSVAssetStationsLoader = CSVAssetStationsLoader;
  }
}
