package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;
import com.velbemex.mmter.ui.refund.domain.AskRefundQuotationUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AskRefundQuotationUsecase from the OrderRepositoryV2 binding, which NetworkV2Module
 * builds on MpdV2ApiService.
 */
public final class UseCaseModule_ProvideAskRefundQuotationUseCase$ter_releaseFactory implements Factory<AskRefundQuotationUsecase> {
  private final UseCaseModule module;

  private final Provider<OrderRepositoryV2> orderRepositoryProvider;

  public UseCaseModule_ProvideAskRefundQuotationUseCase$ter_releaseFactory(UseCaseModule module,
      Provider<OrderRepositoryV2> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AskRefundQuotationUsecase get() {
    // The order repository is resolved again on each call. This factory keeps no instance.
    return provideAskRefundQuotationUseCase$ter_release(module, orderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAskRefundQuotationUseCase$ter_releaseFactory create(
      UseCaseModule module, Provider<OrderRepositoryV2> orderRepositoryProvider) {
    return new UseCaseModule_ProvideAskRefundQuotationUseCase$ter_releaseFactory(module, orderRepositoryProvider);
  }

  public static AskRefundQuotationUsecase provideAskRefundQuotationUseCase$ter_release(
      UseCaseModule instance, OrderRepositoryV2 orderRepository) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAskRefundQuotationUseCase$ter_release(orderRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
