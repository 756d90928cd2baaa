package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;

import javax.inject.Provider;

/**
 * Builds ErrorDiscoveringViewModel from a provided ConnectUseCase.
 */
public final class ErrorDiscoveringViewModel_Factory implements Factory<ErrorDiscoveringViewModel> {
  private final Provider<ConnectUseCase> connectUseCaseProvider;

  public ErrorDiscoveringViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
  }

  /**
   * Returns a new view model on every call and asks the provider for the use case each time.
   */
  @Override
  public ErrorDiscoveringViewModel get() {
    return newInstance(connectUseCaseProvider.get());
  }

  public static ErrorDiscoveringViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider) {
    return new ErrorDiscoveringViewModel_Factory(connectUseCaseProvider);
  }

  /**
   * Builds straight from an already resolved use case.
   */
  public static ErrorDiscoveringViewModel newInstance(ConnectUseCase connectUseCase) {
    return new ErrorDiscoveringViewModel(connectUseCase);
  }
}
