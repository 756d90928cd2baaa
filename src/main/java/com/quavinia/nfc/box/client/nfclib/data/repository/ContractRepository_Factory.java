package com.quavinia.nfc.box.client.nfclib.data.repository;

import com.couchbase.lite.Database;
import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ContractRepository from its two dependencies. A fresh instance is made on every get;
 * this factory adds no caching of its own.
 */
public final class ContractRepository_Factory implements Factory<ContractRepository> {
  private final Provider<Database> databaseProvider;

  private final Provider<IBoxApiRepository> boxApiRepositoryProvider;

  public ContractRepository_Factory(Provider<Database> databaseProvider,
      Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.boxApiRepositoryProvider = boxApiRepositoryProvider;
  }

  @Override
  public ContractRepository get() {
    // Each call pulls fresh values from both providers, so whether the database and API repository
    // are shared depends on their bindings' scope.
    return newInstance(databaseProvider.get(), boxApiRepositoryProvider.get());
  }

  public static ContractRepository_Factory create(Provider<Database> databaseProvider,
      Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    return new ContractRepository_Factory(databaseProvider, boxApiRepositoryProvider);
  }

  public static ContractRepository newInstance(Database database,
      IBoxApiRepository boxApiRepository) {
    return new ContractRepository(database, boxApiRepository);
  }
}
