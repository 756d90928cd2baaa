package fr.velbemex.sdkidfm.features.connect.presentation.deeplink;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.DeepLinkUseCase;

import javax.inject.Provider;

/**
 * Builds a DeepLinkViewModel from a single use case.
 */
public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  private final Provider<DeepLinkUseCase> deepLinkUseCaseProvider;

  public DeepLinkViewModel_Factory(Provider<DeepLinkUseCase> deepLinkUseCaseProvider) {
    this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
  }

  /**
   * Returns a new view model on every call; no instance is kept here.
   */
  @Override
  public DeepLinkViewModel get() {
    return newInstance(deepLinkUseCaseProvider.get());
  }

  public static DeepLinkViewModel_Factory create(
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider) {
    return new DeepLinkViewModel_Factory(deepLinkUseCaseProvider);
  }

  public static DeepLinkViewModel newInstance(DeepLinkUseCase deepLinkUseCase) {
    return new DeepLinkViewModel(deepLinkUseCase);
  }
}
