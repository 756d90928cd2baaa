package com.quavinia.nfc.box.client.core.interactor;

import com.quavinia.nfc.box.client.core.data.repository.IContractRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ValidationConfig instances built only from the contract repository. Each get() returns
 * a new config.
 */
public final class ValidationConfig_Factory implements Factory<ValidationConfig> {
  private final Provider<IContractRepository> contractRepositoryProvider;

  public ValidationConfig_Factory(Provider<IContractRepository> contractRepositoryProvider) {
    this.contractRepositoryProvider = contractRepositoryProvider;
  }

  public static ValidationConfig_Factory create(
      Provider<IContractRepository> contractRepositoryProvider) {
    return new ValidationConfig_Factory(contractRepositoryProvider);
  }

  /**
   * Direct construction path for callers holding a repository already.
   */
  public static ValidationConfig newInstance(IContractRepository contractRepository) {
    return new ValidationConfig(contractRepository);
  }

  @Override
  public ValidationConfig get() {
    return newInstance(contractRepositoryProvider.get());
  }
}
