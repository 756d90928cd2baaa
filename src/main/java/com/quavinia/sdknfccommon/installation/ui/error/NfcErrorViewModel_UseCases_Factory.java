package com.quavinia.sdknfccommon.installation.ui.error;

import com.quavinia.sdknfccommon.core.domain.error.NfcSaveHasErrorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NfcErrorViewModel.UseCases. get() asks the provider for a use case on every call, so no
 * instance is shared unless its binding is scoped.
 */
public final class NfcErrorViewModel_UseCases_Factory implements Factory<NfcErrorViewModel.UseCases> {
  private final Provider<NfcSaveHasErrorUseCase> nfcSaveHasErrorUseCaseProvider;

  public NfcErrorViewModel_UseCases_Factory(
      Provider<NfcSaveHasErrorUseCase> nfcSaveHasErrorUseCaseProvider) {
    this.nfcSaveHasErrorUseCaseProvider = nfcSaveHasErrorUseCaseProvider;
  }

  @Override
  public NfcErrorViewModel.UseCases get() {
    return newInstance(nfcSaveHasErrorUseCaseProvider.get());
  }

  public static NfcErrorViewModel_UseCases_Factory create(
      Provider<NfcSaveHasErrorUseCase> nfcSaveHasErrorUseCaseProvider) {
    return new NfcErrorViewModel_UseCases_Factory(nfcSaveHasErrorUseCaseProvider);
  }

  /**
   * Builds the holder straight from an existing use case, bypassing any provider.
   */
  public static NfcErrorViewModel.UseCases newInstance(
      NfcSaveHasErrorUseCase nfcSaveHasErrorUseCase) {
    return new NfcErrorViewModel.UseCases(nfcSaveHasErrorUseCase);
  }
}
