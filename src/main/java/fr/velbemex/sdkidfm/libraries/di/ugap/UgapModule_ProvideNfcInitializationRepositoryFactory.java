package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.UgapNfcInitializationRepository;

import javax.inject.Provider;

/**
 * Binds NfcInitializationRepository to the UgapNfcInitializationRepository implementation, letting
 * UgapModule decide what is returned for the interface.
 */
public final class UgapModule_ProvideNfcInitializationRepositoryFactory
    implements Factory<NfcInitializationRepository> {
  private final UgapModule module;

  private final Provider<UgapNfcInitializationRepository> ugapNfcInitializationRepositoryProvider;

  public UgapModule_ProvideNfcInitializationRepositoryFactory(
      UgapModule module,
      Provider<UgapNfcInitializationRepository> ugapNfcInitializationRepositoryProvider) {
    this.module = module;
    this.ugapNfcInitializationRepositoryProvider = ugapNfcInitializationRepositoryProvider;
  }

  public static UgapModule_ProvideNfcInitializationRepositoryFactory create(
      UgapModule module,
      Provider<UgapNfcInitializationRepository> ugapNfcInitializationRepositoryProvider) {
    return new UgapModule_ProvideNfcInitializationRepositoryFactory(
        module, ugapNfcInitializationRepositoryProvider);
  }

  /**
   * Usable without the provider when the implementation is already built; rejects a null module
   * result with NullPointerException.
   */
  public static NfcInitializationRepository provideNfcInitializationRepository(
      UgapModule instance, UgapNfcInitializationRepository ugapNfcInitializationRepository) {
    return Preconditions.checkNotNull(
        instance.provideNfcInitializationRepository(ugapNfcInitializationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NfcInitializationRepository get() {
    // The implementation is resolved on every call, before the module method runs; this class
    // stores nothing.
    return provideNfcInitializationRepository(
        module, ugapNfcInitializationRepositoryProvider.get());
  }
}
