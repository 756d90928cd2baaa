package fr.velbemex.sdkidfm.features.sav.presentation.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;

import javax.inject.Provider;

/**
 * Creates a new SavGenericViewModel on every get(). The NfcInitialisationUseCase is resolved from
 * its provider at that moment and is not cached.
 */
public final class SavGenericViewModel_Factory implements Factory<SavGenericViewModel> {
  private final Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider;

  public SavGenericViewModel_Factory(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    this.nfcInitialisationUseCaseProvider = nfcInitialisationUseCaseProvider;
  }

  @Override
  public SavGenericViewModel get() {
    return new SavGenericViewModel(nfcInitialisationUseCaseProvider.get());
  }

  public static SavGenericViewModel_Factory create(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    return new SavGenericViewModel_Factory(nfcInitialisationUseCaseProvider);
  }

  /**
   * Builds the view model from a use case passed in, without going through a provider.
   */
  public static SavGenericViewModel newInstance(
      NfcInitialisationUseCase nfcInitialisationUseCase) {
    return new SavGenericViewModel(nfcInitialisationUseCase);
  }
}
