package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;

import javax.inject.Provider;

/**
 * Binds NfcStatusRepository to whatever UgapModule returns for the given UgapNfcStatusRepository.
 * The module method is called again on every get().
 */
public final class UgapModule_ProvideNfcStatusRepositoryFactory implements Factory<NfcStatusRepository> {
  private final UgapModule module;

  private final Provider<UgapNfcStatusRepository> repositoryProvider;

  public UgapModule_ProvideNfcStatusRepositoryFactory(UgapModule module,
      Provider<UgapNfcStatusRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NfcStatusRepository get() {
    return provideNfcStatusRepository(module, repositoryProvider.get());
  }

  public static UgapModule_ProvideNfcStatusRepositoryFactory create(UgapModule module,
      Provider<UgapNfcStatusRepository> repositoryProvider) {
    return new UgapModule_ProvideNfcStatusRepositoryFactory(module, repositoryProvider);
  }

  public static NfcStatusRepository provideNfcStatusRepository(UgapModule instance,
      UgapNfcStatusRepository repository) {
    // A null from the module ends here in a NullPointerException, not in a null dependency.
    return Preconditions.checkNotNull(instance.provideNfcStatusRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
