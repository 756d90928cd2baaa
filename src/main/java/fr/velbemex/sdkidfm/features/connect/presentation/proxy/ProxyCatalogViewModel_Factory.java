package fr.velbemex.sdkidfm.features.connect.presentation.proxy;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;

import javax.inject.Provider;

/**
 * Builds a ProxyCatalogViewModel around a ConnectUseCase. Every get call fetches the use case from
 * its provider and constructs a new view model, and this factory keeps no instance.
 */
public final class ProxyCatalogViewModel_Factory implements Factory<ProxyCatalogViewModel> {
  private final Provider<ConnectUseCase> connectUseCaseProvider;

  public ProxyCatalogViewModel_Factory(Provider<ConnectUseCase> connectUseCaseProvider) {
    this.connectUseCaseProvider = connectUseCaseProvider;
  }

  @Override
  public ProxyCatalogViewModel get() {
    return new ProxyCatalogViewModel(connectUseCaseProvider.get());
  }

  public static ProxyCatalogViewModel_Factory create(
      Provider<ConnectUseCase> connectUseCaseProvider) {
    return new ProxyCatalogViewModel_Factory(connectUseCaseProvider);
  }

  /** Proxies {@link ProxyCatalogViewModel#ProxyCatalogViewModel}. */
  public static ProxyCatalogViewModel newInstance(ConnectUseCase connectUseCase) {
    return new ProxyCatalogViewModel(connectUseCase);
  }
}
