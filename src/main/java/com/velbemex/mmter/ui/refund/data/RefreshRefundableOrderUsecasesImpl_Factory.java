package com.velbemex.mmter.ui.refund.data;

import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RefreshRefundableOrderUsecasesImpl whose only dependency is an OrderRepositoryV2.
 */
public final class RefreshRefundableOrderUsecasesImpl_Factory implements Factory<RefreshRefundableOrderUsecasesImpl> {
  private final Provider<OrderRepositoryV2> orderRepositoryProvider;

  public RefreshRefundableOrderUsecasesImpl_Factory(
      Provider<OrderRepositoryV2> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public RefreshRefundableOrderUsecasesImpl get() {
    // Nothing is held between calls, so every get() returns a newly constructed use case.
    return newInstance(orderRepositoryProvider.get());
  }

  public static RefreshRefundableOrderUsecasesImpl_Factory create(
      Provider<OrderRepositoryV2> orderRepositoryProvider) {
    return new RefreshRefundableOrderUsecasesImpl_Factory(orderRepositoryProvider);
  }

  public static RefreshRefundableOrderUsecasesImpl newInstance(
      OrderRepositoryV2 orderRepository) {
    return new RefreshRefundableOrderUsecasesImpl(orderRepository);
  }
}
