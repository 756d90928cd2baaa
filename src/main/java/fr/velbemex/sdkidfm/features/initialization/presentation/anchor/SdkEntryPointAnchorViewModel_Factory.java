package fr.velbemex.sdkidfm.features.initialization.presentation.anchor;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;

import javax.inject.Provider;

/**
 * Each get() resolves both use cases and builds a new SdkEntryPointAnchorViewModel. The factory
 * itself never reuses a view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SdkEntryPointAnchorViewModel_Factory implements Factory<SdkEntryPointAnchorViewModel> {
  private final Provider<ConnectUseCase> connectUseCaseProvider;

  private final Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider;

  public SdkEntryPointAnchorViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.nfcInitialisationUseCaseProvider = nfcInitialisationUseCaseProvider;
  }

  @Override
  public SdkEntryPointAnchorViewModel get() {
    // Arguments are evaluated left to right, so the connect use case is resolved before the NFC
    // initialisation one. A failure in the first means the second provider is never called.
    return newInstance(connectUseCaseProvider.get(), nfcInitialisationUseCaseProvider.get());
  }

  public static SdkEntryPointAnchorViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    return new SdkEntryPointAnchorViewModel_Factory(connectUseCaseProvider, nfcInitialisationUseCaseProvider);
  }

  // Builds the view model from use cases the caller already holds, so no provider is involved.
  public static SdkEntryPointAnchorViewModel newInstance(ConnectUseCase connectUseCase,
      NfcInitialisationUseCase nfcInitialisationUseCase) {
    return new SdkEntryPointAnchorViewModel(connectUseCase, nfcInitialisationUseCase);
  }
}
