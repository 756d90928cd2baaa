package com.velbemex.mmter.domain;

import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;
import com.velbemex.mmter.domain.v2.FinalizationClientV2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "javadoc",
  "cast"
})
public final class BasketManager_Factory implements Factory<BasketManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<OrderRepositoryV2> orderRepositoryProvider;

  private final Provider<FinalizationClientV2> finalizationClientProvider;

  public BasketManager_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<OrderRepositoryV2> orderRepositoryProvider,
      Provider<FinalizationClientV2> finalizationClientProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.finalizationClientProvider = finalizationClientProvider;
  }

  @Override
  public BasketManager get() {
    // Argument order must follow the BasketManager constructor: session, order repository,
    // finalization client.
    return new BasketManager(sessionManagerProvider.get(), orderRepositoryProvider.get(), finalizationClientProvider.get());
  }

  public static BasketManager_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<OrderRepositoryV2> orderRepositoryProvider,
      Provider<FinalizationClientV2> finalizationClientProvider) {
    return new BasketManager_Factory(sessionManagerProvider, orderRepositoryProvider, finalizationClientProvider);
  }

  // Builds an instance directly, outside any scope.
  public static BasketManager newInstance(SessionManager sessionManager,
      OrderRepositoryV2 orderRepository, FinalizationClientV2 finalizationClient) {
    return new BasketManager(sessionManager, orderRepository, finalizationClient);
  }
}
