package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcSourceTypeStatusRepository;

import javax.inject.Provider;

/**
 * Supplies the NfcSourceTypeStatusRepository binding by passing the Ugap implementation to
 * UgapModule. Only the module and the provider are kept, so each get() calls the module again.
 */
public final class UgapModule_ProvideNfcSourceTypeStatusRepositoryFactory implements Factory<NfcSourceTypeStatusRepository> {
  private final UgapModule module;

  private final Provider<UgapNfcSourceTypeStatusRepository> repositoryProvider;

  public UgapModule_ProvideNfcSourceTypeStatusRepositoryFactory(UgapModule module,
      Provider<UgapNfcSourceTypeStatusRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NfcSourceTypeStatusRepository get() {
    // The repository is taken from its provider on every call, before the module method runs.
    return provideNfcSourceTypeStatusRepository(module, repositoryProvider.get());
  }

  public static UgapModule_ProvideNfcSourceTypeStatusRepositoryFactory create(UgapModule module,
      Provider<UgapNfcSourceTypeStatusRepository> repositoryProvider) {
    return new UgapModule_ProvideNfcSourceTypeStatusRepositoryFactory(module, repositoryProvider);
  }

  public static NfcSourceTypeStatusRepository provideNfcSourceTypeStatusRepository(
      UgapModule instance, UgapNfcSourceTypeStatusRepository repository) {
    // If the module returns null, this throws NullPointerException with the message below, so an
    // injection site never receives null.
    return Preconditions.checkNotNull(instance.provideNfcSourceTypeStatusRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
