package com.velbemex.mmter.data.v2.commercialcard;

import com.velbemex.mmter.domain.DefaultCommercialCardsClient;
import com.velbemex.mmter.domain.v2.SearchCommercialCardsClientV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new repository and reads both providers again. The local cards client is
 * passed first, which matches the constructor's parameter order.
 */
public final class CombinedCommercialCardsRepositoryV2_Factory implements Factory<CombinedCommercialCardsRepositoryV2> {
  private final Provider<DefaultCommercialCardsClient> localCardsClientProvider;

  private final Provider<SearchCommercialCardsClientV2> remoteCardsClientProvider;

  public CombinedCommercialCardsRepositoryV2_Factory(
      Provider<DefaultCommercialCardsClient> localCardsClientProvider,
      Provider<SearchCommercialCardsClientV2> remoteCardsClientProvider) {
    this.localCardsClientProvider = localCardsClientProvider;
    this.remoteCardsClientProvider = remoteCardsClientProvider;
  }

  @Override
  public CombinedCommercialCardsRepositoryV2 get() {
    return newInstance(localCardsClientProvider.get(), remoteCardsClientProvider.get());
  }

  public static CombinedCommercialCardsRepositoryV2_Factory create(
      Provider<DefaultCommercialCardsClient> localCardsClientProvider,
      Provider<SearchCommercialCardsClientV2> remoteCardsClientProvider) {
    return new CombinedCommercialCardsRepositoryV2_Factory(localCardsClientProvider, remoteCardsClientProvider);
  }

  /**
   * The two parameters have distinct types, so passing them in the wrong order does not compile.
   */
  public static CombinedCommercialCardsRepositoryV2 newInstance(
      DefaultCommercialCardsClient defaultCommercialCardsClient,
      SearchCommercialCardsClientV2 searchCommercialsClientMpdV2) {
    return new CombinedCommercialCardsRepositoryV2(defaultCommercialCardsClient, searchCommercialsClientMpdV2);
  }
}
