package com.quavinia.sdkcommon.mpd.domain.di;

import com.quavinia.sdkcommon.mpd.domain.order.MpdOrderRepository;
import com.quavinia.sdkcommon.mpd.domain.order.MpdPayOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MpdPayOrderUseCase from the order repository. The repository is resolved only when
 * get() runs.
 */
public final class MpdUseCaseModule_ProvideMpdPayOrderUseCaseFactory implements Factory<MpdPayOrderUseCase> {
  private final MpdUseCaseModule module;

  private final Provider<MpdOrderRepository> mpdOrderRepositoryProvider;

  public MpdUseCaseModule_ProvideMpdPayOrderUseCaseFactory(MpdUseCaseModule module,
      Provider<MpdOrderRepository> mpdOrderRepositoryProvider) {
    this.module = module;
    this.mpdOrderRepositoryProvider = mpdOrderRepositoryProvider;
  }

  @Override
  public MpdPayOrderUseCase get() {
    // Every get() fetches the order repository and calls the module anew, so this class never
    // reuses a previous use case.
    return provideMpdPayOrderUseCase(module, mpdOrderRepositoryProvider.get());
  }

  public static MpdUseCaseModule_ProvideMpdPayOrderUseCaseFactory create(MpdUseCaseModule module,
      Provider<MpdOrderRepository> mpdOrderRepositoryProvider) {
    return new MpdUseCaseModule_ProvideMpdPayOrderUseCaseFactory(module, mpdOrderRepositoryProvider);
  }

  public static MpdPayOrderUseCase provideMpdPayOrderUseCase(MpdUseCaseModule instance,
      MpdOrderRepository mpdOrderRepository) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMpdPayOrderUseCase(mpdOrderRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
