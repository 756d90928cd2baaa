package com.velbemex.mmter.ui.refund.data;

import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AskRefundQuotationUsecaseImpl whose only dependency is an OrderRepositoryV2.
 */
public final class AskRefundQuotationUsecaseImpl_Factory implements Factory<AskRefundQuotationUsecaseImpl> {
  private final Provider<OrderRepositoryV2> orderRepositoryProvider;

  public AskRefundQuotationUsecaseImpl_Factory(Provider<OrderRepositoryV2> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AskRefundQuotationUsecaseImpl get() {
    // This factory keeps no instance, so each get() constructs a new use case.
    return newInstance(orderRepositoryProvider.get());
  }

  public static AskRefundQuotationUsecaseImpl_Factory create(
      Provider<OrderRepositoryV2> orderRepositoryProvider) {
    return new AskRefundQuotationUsecaseImpl_Factory(orderRepositoryProvider);
  }

  public static AskRefundQuotationUsecaseImpl newInstance(OrderRepositoryV2 orderRepository) {
    return new AskRefundQuotationUsecaseImpl(orderRepository);
  }
}
