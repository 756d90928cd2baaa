package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;

import javax.inject.Provider;

/**
 * Supplies UgapCalypsoIdRepository instances. Only the provider is kept, so every get() builds a
 * new repository from whatever the provider hands back.
 */
public final class UgapCalypsoIdRepository_Factory implements Factory<UgapCalypsoIdRepository> {
  private final Provider<UgapEntryPointProvider> entryPointProvider;

  public UgapCalypsoIdRepository_Factory(Provider<UgapEntryPointProvider> entryPointProvider) {
    // The provider is stored unchecked and not yet called. A null provider fails with
    // NullPointerException on the first get(), not here.
    this.entryPointProvider = entryPointProvider;
  }

  @Override
  public UgapCalypsoIdRepository get() {
    return new UgapCalypsoIdRepository(entryPointProvider.get());
  }

  public static UgapCalypsoIdRepository_Factory create(
      Provider<UgapEntryPointProvider> entryPointProvider) {
    return new UgapCalypsoIdRepository_Factory(entryPointProvider);
  }

  /** Proxies {@link UgapCalypsoIdRepository#UgapCalypsoIdRepository(UgapEntryPointProvider)}. */
  public static UgapCalypsoIdRepository newInstance(
      UgapEntryPointProvider entryPointProvider) {
    // Lets a caller that already holds the entry point build the repository directly, with no
    // provider lookup.
    return new UgapCalypsoIdRepository(entryPointProvider);
  }
}
