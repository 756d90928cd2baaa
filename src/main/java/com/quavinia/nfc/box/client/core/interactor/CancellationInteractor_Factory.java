package com.quavinia.nfc.box.client.core.interactor;

import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;
import com.quavinia.nfc.ticketing.services.config.ICancellationConfig;
import com.quavinia.nfc.ticketing.services.mobile.hsm.ICancellationServerProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CancellationInteractor instances. Every get() asks all four providers again, so
 * dependencies are shared between instances only if a provider caches its value.
 */
public final class CancellationInteractor_Factory implements Factory<CancellationInteractor> {
  private final Provider<ISmartCardManagerMobile> smartCardManagerProvider;

  private final Provider<ICancellationServerProxy> cancellationServerProxyProvider;

  private final Provider<ICancellationConfig> cancellationConfigProvider;

  private final Provider<NfcTicketingData> nfcticketingDataProvider;

  public CancellationInteractor_Factory(
      Provider<ISmartCardManagerMobile> smartCardManagerProvider,
      Provider<ICancellationServerProxy> cancellationServerProxyProvider,
      Provider<ICancellationConfig> cancellationConfigProvider,
      Provider<NfcTicketingData> nfcticketingDataProvider) {
    this.smartCardManagerProvider = smartCardManagerProvider;
    this.cancellationServerProxyProvider = cancellationServerProxyProvider;
    this.cancellationConfigProvider = cancellationConfigProvider;
    this.nfcticketingDataProvider = nfcticketingDataProvider;
  }

  public static CancellationInteractor_Factory create(
      Provider<ISmartCardManagerMobile> smartCardManagerProvider,
      Provider<ICancellationServerProxy> cancellationServerProxyProvider,
      Provider<ICancellationConfig> cancellationConfigProvider,
      Provider<NfcTicketingData> nfcticketingDataProvider) {
    return new CancellationInteractor_Factory(smartCardManagerProvider, cancellationServerProxyProvider, cancellationConfigProvider, nfcticketingDataProvider);
  }

  /**
   * Arguments go straight to the CancellationInteractor constructor in this order. All four types
   * differ, so a swapped argument fails to compile rather than miswiring at runtime.
   */
  public static CancellationInteractor newInstance(ISmartCardManagerMobile smartCardManager,
      ICancellationServerProxy cancellationServerProxy, ICancellationConfig cancellationConfig,
      NfcTicketingData nfcticketingData) {
    return new CancellationInteractor(smartCardManager, cancellationServerProxy, cancellationConfig, nfcticketingData);
  }

  @Override
  public CancellationInteractor get() {
    // Providers are resolved at call time, not at construction, so changes in what they supply are
    // picked up by the next get().
    return newInstance(smartCardManagerProvider.get(), cancellationServerProxyProvider.get(), cancellationConfigProvider.get(), nfcticketingDataProvider.get());
  }
}
