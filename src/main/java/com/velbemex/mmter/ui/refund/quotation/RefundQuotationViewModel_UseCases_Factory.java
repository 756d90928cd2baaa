package com.velbemex.mmter.ui.refund.quotation;

import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a fresh UseCases and resolves OrderRepositoryV2 again. Whether the repository
 * is shared depends only on how its provider is scoped.
 */
public final class RefundQuotationViewModel_UseCases_Factory implements Factory<RefundQuotationViewModel.UseCases> {
  private final Provider<OrderRepositoryV2> orderRepositoryProvider;

  public RefundQuotationViewModel_UseCases_Factory(
      Provider<OrderRepositoryV2> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public RefundQuotationViewModel.UseCases get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static RefundQuotationViewModel_UseCases_Factory create(
      Provider<OrderRepositoryV2> orderRepositoryProvider) {
    return new RefundQuotationViewModel_UseCases_Factory(orderRepositoryProvider);
  }

  public static RefundQuotationViewModel.UseCases newInstance(OrderRepositoryV2 orderRepository) {
    return new RefundQuotationViewModel.UseCases(orderRepository);
  }
}
