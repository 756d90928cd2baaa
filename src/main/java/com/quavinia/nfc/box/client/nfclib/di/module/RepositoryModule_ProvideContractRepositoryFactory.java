package com.quavinia.nfc.box.client.nfclib.di.module;

import com.couchbase.lite.Database;
import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository;
import com.quavinia.nfc.box.client.core.data.repository.IContractRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds IContractRepository through RepositoryModule, whose method takes the API repository before
 * the database. ContractRepository's constructor takes them the other way round, so mind the order
 * when editing either.
 */
public final class RepositoryModule_ProvideContractRepositoryFactory implements Factory<IContractRepository> {
  private final RepositoryModule module;

  private final Provider<IBoxApiRepository> apiProvider;

  private final Provider<Database> databaseProvider;

  public RepositoryModule_ProvideContractRepositoryFactory(RepositoryModule module,
      Provider<IBoxApiRepository> apiProvider, Provider<Database> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IContractRepository get() {
    return provideContractRepository(module, apiProvider.get(), databaseProvider.get());
  }

  public static RepositoryModule_ProvideContractRepositoryFactory create(RepositoryModule module,
      Provider<IBoxApiRepository> apiProvider, Provider<Database> databaseProvider) {
    return new RepositoryModule_ProvideContractRepositoryFactory(module, apiProvider, databaseProvider);
  }

  public static IContractRepository provideContractRepository(RepositoryModule instance,
      IBoxApiRepository api, Database database) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideContractRepository(api, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
