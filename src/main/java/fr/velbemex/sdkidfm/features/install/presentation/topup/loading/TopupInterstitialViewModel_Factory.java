package fr.velbemex.sdkidfm.features.install.presentation.topup.loading;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.install.InitializeUseCase;

import javax.inject.Provider;

/**
 * Creates a new TopupInterstitialViewModel on every get(). The InitializeUseCase is resolved at
 * that moment and is not kept here.
 */
public final class TopupInterstitialViewModel_Factory implements Factory<TopupInterstitialViewModel> {
  private final Provider<InitializeUseCase> initializeUseCaseProvider;

  public TopupInterstitialViewModel_Factory(
      Provider<InitializeUseCase> initializeUseCaseProvider) {
    this.initializeUseCaseProvider = initializeUseCaseProvider;
  }

  @Override
  public TopupInterstitialViewModel get() {
    return new TopupInterstitialViewModel(initializeUseCaseProvider.get());
  }

  public static TopupInterstitialViewModel_Factory create(
      Provider<InitializeUseCase> initializeUseCaseProvider) {
    return new TopupInterstitialViewModel_Factory(initializeUseCaseProvider);
  }

  /**
   * Builds the view model from a use case passed in, without going through a provider.
   */
  public static TopupInterstitialViewModel newInstance(InitializeUseCase initializeUseCase) {
    return new TopupInterstitialViewModel(initializeUseCase);
  }
}
