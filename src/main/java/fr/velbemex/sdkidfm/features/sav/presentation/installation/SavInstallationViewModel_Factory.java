package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;

import javax.inject.Provider;

/**
 * Supplies SavInstallationViewModel with its NfcStatusRepository, NfcInitializationRepository and
 * SeSupportTypeRepository.
 */
public final class SavInstallationViewModel_Factory implements Factory<SavInstallationViewModel> {
  private final Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

  private final Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

  private final Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  public SavInstallationViewModel_Factory(
      Provider<NfcStatusRepository> nfcStatusRepositoryProvider,
      Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider,
      Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider) {
    this.nfcStatusRepositoryProvider = nfcStatusRepositoryProvider;
    this.nfcInitializationRepositoryProvider = nfcInitializationRepositoryProvider;
    this.seSupportTypeRepositoryProvider = seSupportTypeRepositoryProvider;
  }

  @Override
  public SavInstallationViewModel get() {
    // All three providers are resolved on every call, in constructor argument order, so each view
    // model gets whatever instances their scopes hand out.
    return newInstance(nfcStatusRepositoryProvider.get(), nfcInitializationRepositoryProvider.get(), seSupportTypeRepositoryProvider.get());
  }

  public static SavInstallationViewModel_Factory create(
      Provider<NfcStatusRepository> nfcStatusRepositoryProvider,
      Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider,
      Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider) {
    return new SavInstallationViewModel_Factory(nfcStatusRepositoryProvider, nfcInitializationRepositoryProvider, seSupportTypeRepositoryProvider);
  }

  /**
   * Takes the repositories in the same order as the view model constructor, which create and the
   * constructor here also follow.
   */
  public static SavInstallationViewModel newInstance(NfcStatusRepository nfcStatusRepository,
      NfcInitializationRepository nfcInitializationRepository,
      SeSupportTypeRepository seSupportTypeRepository) {
    return new SavInstallationViewModel(nfcStatusRepository, nfcInitializationRepository, seSupportTypeRepository);
  }
}
