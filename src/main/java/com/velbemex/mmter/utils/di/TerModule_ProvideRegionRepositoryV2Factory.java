package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.domain.DefaultCommercialCardsClient;
import com.velbemex.mmter.domain.v2.CommercialCardsRepositoryV2;
import com.velbemex.mmter.domain.v2.SearchCommercialCardsClientV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CommercialCardsRepositoryV2 from TerModule.provideRegionRepositoryV2. The method name
 * says Region, but the bound type is the commercial-cards repository.
 */
public final class TerModule_ProvideRegionRepositoryV2Factory implements Factory<CommercialCardsRepositoryV2> {
  private final TerModule module;

  private final Provider<DefaultCommercialCardsClient> localCardsClientProvider;

  private final Provider<SearchCommercialCardsClientV2> remoteCardsClientProvider;

  public TerModule_ProvideRegionRepositoryV2Factory(
      TerModule module,
      Provider<DefaultCommercialCardsClient> localCardsClientProvider,
      Provider<SearchCommercialCardsClientV2> remoteCardsClientProvider) {
    this.module = module;
    this.localCardsClientProvider = localCardsClientProvider;
    this.remoteCardsClientProvider = remoteCardsClientProvider;
  }

  @Override
  public CommercialCardsRepositoryV2 get() {
    // Java evaluates arguments left to right, so the local client is resolved before the remote
    // one. An exception from either stops the repository from being built.
    return provideRegionRepositoryV2(module, localCardsClientProvider.get(), remoteCardsClientProvider.get());
  }

  public static TerModule_ProvideRegionRepositoryV2Factory create(
      TerModule module,
      Provider<DefaultCommercialCardsClient> localCardsClientProvider,
      Provider<SearchCommercialCardsClientV2> remoteCardsClientProvider) {
    return new TerModule_ProvideRegionRepositoryV2Factory(module, localCardsClientProvider, remoteCardsClientProvider);
  }

  public static CommercialCardsRepositoryV2 provideRegionRepositoryV2(
      TerModule instance,
      DefaultCommercialCardsClient localCardsClient,
      SearchCommercialCardsClientV2 remoteCardsClient) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRegionRepositoryV2(localCardsClient, remoteCardsClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
