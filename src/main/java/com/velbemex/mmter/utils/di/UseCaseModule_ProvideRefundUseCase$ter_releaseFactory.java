package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;
import com.velbemex.mmter.ui.refund.domain.RefreshRefundableOrderUsecases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is RefreshRefundableOrderUsecases even though the factory is named after a refund
 * use case. Search by type when tracing where it is injected.
 */
public final class UseCaseModule_ProvideRefundUseCase$ter_releaseFactory implements Factory<RefreshRefundableOrderUsecases> {
  private final UseCaseModule module;

  private final Provider<OrderRepositoryV2> orderRepositoryProvider;

  public UseCaseModule_ProvideRefundUseCase$ter_releaseFactory(UseCaseModule module,
      Provider<OrderRepositoryV2> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public RefreshRefundableOrderUsecases get() {
    // The order repository is resolved on each call and passed straight to the module.
    return provideRefundUseCase$ter_release(module, orderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideRefundUseCase$ter_releaseFactory create(UseCaseModule module,
      Provider<OrderRepositoryV2> orderRepositoryProvider) {
    return new UseCaseModule_ProvideRefundUseCase$ter_releaseFactory(module, orderRepositoryProvider);
  }

  public static RefreshRefundableOrderUsecases provideRefundUseCase$ter_release(UseCaseModule instance,
      OrderRepositoryV2 orderRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideRefundUseCase$ter_release(orderRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
