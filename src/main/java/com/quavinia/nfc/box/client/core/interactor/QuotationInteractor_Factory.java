package com.quavinia.nfc.box.client.core.interactor;

import com.quavinia.nfc.box.client.core.data.repository.IContainerRepository;
import com.quavinia.nfc.box.client.core.data.repository.IContractRepository;
import com.quavinia.nfc.box.client.core.data.repository.IQuotationRepository;
import com.quavinia.nfc.box.client.core.interactor.delegate.BrowsingDelegate;
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies QuotationInteractor instances using three separate repositories plus the browsing
 * delegate. Each get() creates a new interactor.
 */
public final class QuotationInteractor_Factory implements Factory<QuotationInteractor> {
  private final Provider<ISmartCardManagerMobile> smartCardManagerProvider;

  private final Provider<IContainerRepository> containerRepositoryProvider;

  private final Provider<IQuotationRepository> quotationRepositoryProvider;

  private final Provider<IContractRepository> contractRepositoryProvider;

  private final Provider<BrowsingDelegate> browsingDelegateProvider;

  public QuotationInteractor_Factory(Provider<ISmartCardManagerMobile> smartCardManagerProvider,
      Provider<IContainerRepository> containerRepositoryProvider,
      Provider<IQuotationRepository> quotationRepositoryProvider,
      Provider<IContractRepository> contractRepositoryProvider,
      Provider<BrowsingDelegate> browsingDelegateProvider) {
    this.smartCardManagerProvider = smartCardManagerProvider;
    this.containerRepositoryProvider = containerRepositoryProvider;
    this.quotationRepositoryProvider = quotationRepositoryProvider;
    this.contractRepositoryProvider = contractRepositoryProvider;
    this.browsingDelegateProvider = browsingDelegateProvider;
  }

  public static QuotationInteractor_Factory create(
      Provider<ISmartCardManagerMobile> smartCardManagerProvider,
      Provider<IContainerRepository> containerRepositoryProvider,
      Provider<IQuotationRepository> quotationRepositoryProvider,
      Provider<IContractRepository> contractRepositoryProvider,
      Provider<BrowsingDelegate> browsingDelegateProvider) {
    return new QuotationInteractor_Factory(smartCardManagerProvider, containerRepositoryProvider, quotationRepositoryProvider, contractRepositoryProvider, browsingDelegateProvider);
  }

  /**
   * The order must follow the QuotationInteractor constructor: manager, container, quotation,
   * contract, browsing delegate. The distinct types make a swapped argument a compile error.
   */
  public static QuotationInteractor newInstance(ISmartCardManagerMobile smartCardManager,
      IContainerRepository containerRepository, IQuotationRepository quotationRepository,
      IContractRepository contractRepository, BrowsingDelegate browsingDelegate) {
    return new QuotationInteractor(smartCardManager, containerRepository, quotationRepository, contractRepository, browsingDelegate);
  }

  @Override
  public QuotationInteractor get() {
    // Providers are called in argument order every time. A failure in one stops the build before
    // any later provider is called.
    return newInstance(smartCardManagerProvider.get(), containerRepositoryProvider.get(), quotationRepositoryProvider.get(), contractRepositoryProvider.get(), browsingDelegateProvider.get());
  }
}
