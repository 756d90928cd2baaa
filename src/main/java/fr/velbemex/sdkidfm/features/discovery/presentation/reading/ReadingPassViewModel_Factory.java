package fr.velbemex.sdkidfm.features.discovery.presentation.reading;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;

import javax.inject.Provider;

/**
 * Builds a ReadingPassViewModel from a contracts repository and an NFC tag repository, in that
 * argument order.
 */
public final class ReadingPassViewModel_Factory implements Factory<ReadingPassViewModel> {
  private final Provider<ContractsRepository> contractsRepositoryProvider;

  private final Provider<NfcTagRepository> nfcTagRepositoryProvider;

  public ReadingPassViewModel_Factory(
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<NfcTagRepository> nfcTagRepositoryProvider) {
    this.contractsRepositoryProvider = contractsRepositoryProvider;
    this.nfcTagRepositoryProvider = nfcTagRepositoryProvider;
  }

  /**
   * Returns a new view model per call, asking both providers once each. Nothing is cached here.
   */
  @Override
  public ReadingPassViewModel get() {
    return new ReadingPassViewModel(contractsRepositoryProvider.get(), nfcTagRepositoryProvider.get());
  }

  public static ReadingPassViewModel_Factory create(
      Provider<ContractsRepository> contractsRepositoryProvider,
      Provider<NfcTagRepository> nfcTagRepositoryProvider) {
    return new ReadingPassViewModel_Factory(contractsRepositoryProvider, nfcTagRepositoryProvider);
  }

  /**
   * Provider-free construction with the same argument order as get().
   */
  public static ReadingPassViewModel newInstance(
      ContractsRepository contractsRepository, NfcTagRepository nfcTagRepository) {
    return new ReadingPassViewModel(contractsRepository, nfcTagRepository);
  }
}
