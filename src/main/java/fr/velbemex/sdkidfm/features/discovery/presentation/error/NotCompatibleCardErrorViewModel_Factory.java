package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;

import javax.inject.Provider;

/**
 * Every get() call returns a new NotCompatibleCardErrorViewModel and asks the ConnectUseCase
 * provider again. Nothing is cached between calls.
 */
public final class NotCompatibleCardErrorViewModel_Factory implements Factory<NotCompatibleCardErrorViewModel> {
  private final Provider<ConnectUseCase> connectUseCaseProvider;

  public NotCompatibleCardErrorViewModel_Factory(
      Provider<ConnectUseCase> connectUseCaseProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
  }

  @Override
  public NotCompatibleCardErrorViewModel get() {
    return newInstance(connectUseCaseProvider.get());
  }

  public static NotCompatibleCardErrorViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider) {
    return new NotCompatibleCardErrorViewModel_Factory(connectUseCaseProvider);
  }

  /**
   * Lets a caller pass a ConnectUseCase directly instead of through a provider.
   */
  public static NotCompatibleCardErrorViewModel newInstance(ConnectUseCase connectUseCase) {
    return new NotCompatibleCardErrorViewModel(connectUseCase);
  }
}
