package com.quavinia.nfc.box.melrodex.plugin.interactor;

import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.IEligibilityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() reads both providers and builds a new EligibilityInteractor, so it sees whatever
 * NfcTicketingData the provider holds at that moment.
 */
public final class EligibilityInteractor_Factory implements Factory<EligibilityInteractor> {
  private final Provider<NfcTicketingData> nfcticketingDataProvider;

  private final Provider<IEligibilityManager> eligibilityManagerProvider;

  public EligibilityInteractor_Factory(Provider<NfcTicketingData> nfcticketingDataProvider,
      Provider<IEligibilityManager> eligibilityManagerProvider) {
    this.nfcticketingDataProvider = nfcticketingDataProvider;
    this.eligibilityManagerProvider = eligibilityManagerProvider;
  }

  @Override
  public EligibilityInteractor get() {
    return newInstance(nfcticketingDataProvider.get(), eligibilityManagerProvider.get());
  }

  public static EligibilityInteractor_Factory create(
      Provider<NfcTicketingData> nfcticketingDataProvider,
      Provider<IEligibilityManager> eligibilityManagerProvider) {
    return new EligibilityInteractor_Factory(nfcticketingDataProvider, eligibilityManagerProvider);
  }

  /**
   * Argument order follows the constructor: ticketing data first, eligibility manager second.
   */
  public static EligibilityInteractor newInstance(NfcTicketingData nfcticketingData,
      IEligibilityManager eligibilityManager) {
    return new EligibilityInteractor(nfcticketingData, eligibilityManager);
  }
}
