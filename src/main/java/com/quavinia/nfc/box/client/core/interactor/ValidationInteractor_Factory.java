package com.quavinia.nfc.box.client.core.interactor;

import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;
import com.quavinia.nfc.ticketing.services.config.IValidationConfig;
import com.quavinia.nfc.ticketing.services.mobile.hsm.IValidationServerProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ValidationInteractor instances. The field named repositoryProvider holds an
 * IValidationServerProxy, not a data repository.
 */
public final class ValidationInteractor_Factory implements Factory<ValidationInteractor> {
  private final Provider<ISmartCardManagerMobile> smartCardManagerProvider;

  private final Provider<IValidationServerProxy> repositoryProvider;

  private final Provider<IValidationConfig> validationConfigProvider;

  private final Provider<NfcTicketingData> nfcticketingDataProvider;

  public ValidationInteractor_Factory(Provider<ISmartCardManagerMobile> smartCardManagerProvider,
      Provider<IValidationServerProxy> repositoryProvider,
      Provider<IValidationConfig> validationConfigProvider,
      Provider<NfcTicketingData> nfcticketingDataProvider) {
    this.smartCardManagerProvider = smartCardManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.validationConfigProvider = validationConfigProvider;
    this.nfcticketingDataProvider = nfcticketingDataProvider;
  }

  public static ValidationInteractor_Factory create(
      Provider<ISmartCardManagerMobile> smartCardManagerProvider,
      Provider<IValidationServerProxy> repositoryProvider,
      Provider<IValidationConfig> validationConfigProvider,
      Provider<NfcTicketingData> nfcticketingDataProvider) {
    return new ValidationInteractor_Factory(smartCardManagerProvider, repositoryProvider, validationConfigProvider, nfcticketingDataProvider);
  }

  /**
   * The order must follow the ValidationInteractor constructor: manager, server proxy, validation
   * config, ticketing data. All types differ, so a swap fails to compile.
   */
  public static ValidationInteractor newInstance(ISmartCardManagerMobile smartCardManager,
      IValidationServerProxy repository, IValidationConfig validationConfig,
      NfcTicketingData nfcticketingData) {
    return new ValidationInteractor(smartCardManager, repository, validationConfig, nfcticketingData);
  }

  @Override
  public ValidationInteractor get() {
    // Each call asks all four providers again and returns a new interactor.
    return newInstance(smartCardManagerProvider.get(), repositoryProvider.get(), validationConfigProvider.get(), nfcticketingDataProvider.get());
  }
}
