package com.quavinia.nfc.box.client.core.interactor;

import com.quavinia.nfc.box.client.core.data.repository.IContainerRepository;
import com.quavinia.nfc.box.client.core.data.repository.IMaterializationRepository;
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MaterializationInteractor instances. The field named repositoryProvider holds the
 * IMaterializationRepository, separate from the container repository provider.
 */
public final class MaterializationInteractor_Factory implements Factory<MaterializationInteractor> {
  private final Provider<ISmartCardManagerMobile> smartCardManagerProvider;

  private final Provider<IMaterializationRepository> repositoryProvider;

  private final Provider<IContainerRepository> containerRepositoryProvider;

  private final Provider<NfcTicketingData> nfcticketingDataProvider;

  public MaterializationInteractor_Factory(
      Provider<ISmartCardManagerMobile> smartCardManagerProvider,
      Provider<IMaterializationRepository> repositoryProvider,
      Provider<IContainerRepository> containerRepositoryProvider,
      Provider<NfcTicketingData> nfcticketingDataProvider) {
    this.smartCardManagerProvider = smartCardManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.containerRepositoryProvider = containerRepositoryProvider;
    this.nfcticketingDataProvider = nfcticketingDataProvider;
  }

  public static MaterializationInteractor_Factory create(
      Provider<ISmartCardManagerMobile> smartCardManagerProvider,
      Provider<IMaterializationRepository> repositoryProvider,
      Provider<IContainerRepository> containerRepositoryProvider,
      Provider<NfcTicketingData> nfcticketingDataProvider) {
    return new MaterializationInteractor_Factory(smartCardManagerProvider, repositoryProvider, containerRepositoryProvider, nfcticketingDataProvider);
  }

  /**
   * The order must follow the MaterializationInteractor constructor. The two repository parameters
   * have different types, so swapping them fails to compile.
   */
  public static MaterializationInteractor newInstance(ISmartCardManagerMobile smartCardManager,
      IMaterializationRepository repository, IContainerRepository containerRepository,
      NfcTicketingData nfcticketingData) {
    return new MaterializationInteractor(smartCardManager, repository, containerRepository, nfcticketingData);
  }

  @Override
  public MaterializationInteractor get() {
    // Each call asks all four providers again and returns a new interactor. Sharing happens only
    // if a provider caches its value.
    return newInstance(smartCardManagerProvider.get(), repositoryProvider.get(), containerRepositoryProvider.get(), nfcticketingDataProvider.get());
  }
}
