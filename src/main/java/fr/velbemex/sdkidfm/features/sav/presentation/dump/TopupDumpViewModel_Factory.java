package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;

import javax.inject.Provider;

/**
 * Builds a new TopupDumpViewModel per get(). Both repositories are fetched from their providers at
 * that moment, and neither is cached here.
 */
public final class TopupDumpViewModel_Factory implements Factory<TopupDumpViewModel> {
  private final Provider<UgapSavRepository> ugapSavRepositoryProvider;

  private final Provider<NfcTagRepository> nfcTagRepositoryProvider;

  public TopupDumpViewModel_Factory(Provider<UgapSavRepository> ugapSavRepositoryProvider,
      Provider<NfcTagRepository> nfcTagRepositoryProvider) {
    this.ugapSavRepositoryProvider = ugapSavRepositoryProvider;
    this.nfcTagRepositoryProvider = nfcTagRepositoryProvider;
  }

  @Override
  public TopupDumpViewModel get() {
    // The arguments go to the constructor in the order UgapSavRepository, then NfcTagRepository.
    // That order must match the TopupDumpViewModel constructor.
    return newInstance(ugapSavRepositoryProvider.get(), nfcTagRepositoryProvider.get());
  }

  public static TopupDumpViewModel_Factory create(
      Provider<UgapSavRepository> ugapSavRepositoryProvider,
      Provider<NfcTagRepository> nfcTagRepositoryProvider) {
    return new TopupDumpViewModel_Factory(ugapSavRepositoryProvider, nfcTagRepositoryProvider);
  }

  public static TopupDumpViewModel newInstance(UgapSavRepository ugapSavRepository,
      NfcTagRepository nfcTagRepository) {
    return new TopupDumpViewModel(ugapSavRepository, nfcTagRepository);
  }
}
