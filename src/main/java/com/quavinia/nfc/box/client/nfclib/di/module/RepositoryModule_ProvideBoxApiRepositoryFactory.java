package com.quavinia.nfc.box.client.nfclib.di.module;

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository;
import com.quavinia.nfc.box.client.nfclib.rest.api.IBoxNfcMobileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideBoxApiRepositoryFactory implements Factory<IBoxApiRepository> {
  private final RepositoryModule module;

  private final Provider<IBoxNfcMobileApi> apiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideBoxApiRepositoryFactory(RepositoryModule module,
      Provider<IBoxNfcMobileApi> apiProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IBoxApiRepository get() {
    // The API interface was created from this same Retrofit in RestModule. Both share one client
    // with the same cookies, timeouts and authentication.
    return provideBoxApiRepository(module, apiProvider.get(), retrofitProvider.get());
  }

  public static RepositoryModule_ProvideBoxApiRepositoryFactory create(RepositoryModule module,
      Provider<IBoxNfcMobileApi> apiProvider, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideBoxApiRepositoryFactory(module, apiProvider, retrofitProvider);
  }

  public static IBoxApiRepository provideBoxApiRepository(RepositoryModule instance,
      IBoxNfcMobileApi api, Retrofit retrofit) {
    // A null repository from the module throws NullPointerException when the binding is resolved.
    return Preconditions.checkNotNull(instance.provideBoxApiRepository(api, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
