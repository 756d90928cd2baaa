package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;

import javax.inject.Provider;

/**
 * Each get() returns a fresh SdkInterstitialViewModel built around the use case from the provider;
 * newInstance lets a caller supply an already resolved NfcInitialisationUseCase instead.
 */
public final class SdkInterstitialViewModel_Factory implements Factory<SdkInterstitialViewModel> {
  private final Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider;

  public SdkInterstitialViewModel_Factory(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    this.nfcInitialisationUseCaseProvider = nfcInitialisationUseCaseProvider;
  }

  @Override
  public SdkInterstitialViewModel get() {
    return newInstance(nfcInitialisationUseCaseProvider.get());
  }

  public static SdkInterstitialViewModel_Factory create(
      Provider<NfcInitialisationUseCase> nfcInitialisationUseCaseProvider) {
    return new SdkInterstitialViewModel_Factory(nfcInitialisationUseCaseProvider);
  }

  public static SdkInterstitialViewModel newInstance(
      NfcInitialisationUseCase nfcInitialisationUseCase) {
    return new SdkInterstitialViewModel(nfcInitialisationUseCase);
  }
}
