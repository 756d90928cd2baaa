package com.velbemex.mmter.utils.di;

import android.content.Context;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.ui.refund.domain.DownloadTitleProofUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DownloadTitleProofUsecase with a Context and MpdV2ApiService directly, not a
 * repository. In this graph the Context is the Application.
 */
public final class UseCaseModule_ProvideDownloadTitleProofUseCase$ter_releaseFactory implements Factory<DownloadTitleProofUsecase> {
  private final UseCaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MpdV2ApiService> clientProvider;

  public UseCaseModule_ProvideDownloadTitleProofUseCase$ter_releaseFactory(UseCaseModule module,
      Provider<Context> contextProvider, Provider<MpdV2ApiService> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DownloadTitleProofUsecase get() {
    // Java evaluates arguments left to right, so the context is resolved before the API service.
    // Neither is cached by this factory.
    return provideDownloadTitleProofUseCase$ter_release(module, contextProvider.get(), clientProvider.get());
  }

  public static UseCaseModule_ProvideDownloadTitleProofUseCase$ter_releaseFactory create(
      UseCaseModule module, Provider<Context> contextProvider,
      Provider<MpdV2ApiService> clientProvider) {
    return new UseCaseModule_ProvideDownloadTitleProofUseCase$ter_releaseFactory(module, contextProvider, clientProvider);
  }

  public static DownloadTitleProofUsecase provideDownloadTitleProofUseCase$ter_release(
      UseCaseModule instance, Context context, MpdV2ApiService client) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDownloadTitleProofUseCase$ter_release(context, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
