package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;

import javax.inject.Provider;

/**
 * Builds a new ErrorTopupDumpViewModel on each get(). It takes the NFC initialisation use case
 * from the provider at that moment and keeps no instance of its own.
 */
public final class ErrorTopupDumpViewModel_Factory implements Factory<ErrorTopupDumpViewModel> {
  private final Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider;

  public ErrorTopupDumpViewModel_Factory(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    this.nfcInitialisationUseCaseProvider = nfcInitialisationUseCaseProvider;
  }

  @Override
  public ErrorTopupDumpViewModel get() {
    return newInstance(nfcInitialisationUseCaseProvider.get());
  }

  public static ErrorTopupDumpViewModel_Factory create(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    return new ErrorTopupDumpViewModel_Factory(nfcInitialisationUseCaseProvider);
  }

  /**
   * This lets code that already holds a use case build the view model without going through a
   * provider.
   */
  public static ErrorTopupDumpViewModel newInstance(
      NfcInitialisationUseCase nfcInitialisationUseCase) {
    return new ErrorTopupDumpViewModel(nfcInitialisationUseCase);
  }
}
