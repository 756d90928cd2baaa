package com.velbemex.mmter.domain;

import com.velbemex.mmter.data.remote.v2.MpdV2OrderRepository;
import com.velbemex.mmter.domain.v2.FinalizationClientV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WebPaymentManager, holding providers for the finalization client and the
 * order repository.
 */
public final class WebPaymentManager_Factory implements Factory<WebPaymentManager> {
  private final Provider<FinalizationClientV2> finalizationClientV2Provider;

  private final Provider<MpdV2OrderRepository> orderRepositoryProvider;

  public WebPaymentManager_Factory(
      Provider<FinalizationClientV2> finalizationClientV2Provider,
      Provider<MpdV2OrderRepository> orderRepositoryProvider) {
    this.finalizationClientV2Provider = finalizationClientV2Provider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * A new WebPaymentManager on every call. Dependencies are fetched from the providers at that
   * moment.
   */
  @Override
  public WebPaymentManager get() {
    return new WebPaymentManager(finalizationClientV2Provider.get(), orderRepositoryProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static WebPaymentManager_Factory create(
      Provider<FinalizationClientV2> finalizationClientV2Provider,
      Provider<MpdV2OrderRepository> orderRepositoryProvider) {
    return new WebPaymentManager_Factory(finalizationClientV2Provider, orderRepositoryProvider);
  }

  /** Proxies {@link WebPaymentManager#WebPaymentManager(FinalizationClientV2, MpdV2OrderRepository)}. */
  public static WebPaymentManager newInstance(FinalizationClientV2 finalizationClientV2, MpdV2OrderRepository orderRepository) {
    // Builds directly from ready dependencies, bypassing the providers.
    return new WebPaymentManager(finalizationClientV2, orderRepository);
  }
}
