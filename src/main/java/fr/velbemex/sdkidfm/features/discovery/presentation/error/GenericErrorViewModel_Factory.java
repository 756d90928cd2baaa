package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;

import javax.inject.Provider;

/**
 * Each get() builds a new GenericErrorViewModel and asks the ConnectUseCase provider again, so
 * this factory keeps no instance.
 */
public final class GenericErrorViewModel_Factory implements Factory<GenericErrorViewModel> {
  private final Provider<ConnectUseCase> connectUseCaseProvider;

  public GenericErrorViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
  }

  @Override
  public GenericErrorViewModel get() {
    return newInstance(connectUseCaseProvider.get());
  }

  public static GenericErrorViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider) {
    return new GenericErrorViewModel_Factory(connectUseCaseProvider);
  }

  /**
   * Builds the view model from a ConnectUseCase the caller already holds, without going through a
   * provider.
   */
  public static GenericErrorViewModel newInstance(ConnectUseCase connectUseCase) {
    return new GenericErrorViewModel(connectUseCase);
  }
}
