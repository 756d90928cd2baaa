package fr.velbemex.sdkidfm.libraries.connect.domain.connection;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new ConnectUseCase on every get(). The ConnectionRepository provider is resolved at
 * that point, not when the factory is built.
 */
public final class ConnectUseCase_Factory implements Factory<ConnectUseCase> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public ConnectUseCase_Factory(Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  public static ConnectUseCase_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new ConnectUseCase_Factory(connectionRepositoryProvider);
  }

  /**
   * For callers that already hold a ConnectionRepository.
   */
  public static ConnectUseCase newInstance(ConnectionRepository connectionRepository) {
    return new ConnectUseCase(connectionRepository);
  }

  @Override
  public ConnectUseCase get() {
    return newInstance(connectionRepositoryProvider.get());
  }
}
