package com.quavinia.nfc.box.client.core.interactor;

import com.quavinia.nfc.box.client.core.data.repository.IContainerRepository;
import com.quavinia.nfc.box.client.core.data.repository.IContractRepository;
import com.quavinia.nfc.box.client.core.interactor.delegate.AcceptanceDelegate;
import com.quavinia.nfc.box.client.core.interactor.delegate.BrowsingDelegate;
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ContentInteractor instances. Each get() creates a new interactor and asks all five
 * providers again, so delegates and repositories are shared only when their providers cache.
 */
public final class ContentInteractor_Factory implements Factory<ContentInteractor> {
  private final Provider<ISmartCardManagerMobile> smartCardManagerProvider;

  private final Provider<IContainerRepository> containerRepositoryProvider;

  private final Provider<IContractRepository> contractRepositoryProvider;

  private final Provider<BrowsingDelegate> browsingDelegateProvider;

  private final Provider<AcceptanceDelegate> acceptanceDelegateProvider;

  public ContentInteractor_Factory(Provider<ISmartCardManagerMobile> smartCardManagerProvider,
      Provider<IContainerRepository> containerRepositoryProvider,
      Provider<IContractRepository> contractRepositoryProvider,
      Provider<BrowsingDelegate> browsingDelegateProvider,
      Provider<AcceptanceDelegate> acceptanceDelegateProvider) {
    this.smartCardManagerProvider = smartCardManagerProvider;
    this.containerRepositoryProvider = containerRepositoryProvider;
    this.contractRepositoryProvider = contractRepositoryProvider;
    this.browsingDelegateProvider = browsingDelegateProvider;
    this.acceptanceDelegateProvider = acceptanceDelegateProvider;
  }

  public static ContentInteractor_Factory create(
      Provider<ISmartCardManagerMobile> smartCardManagerProvider,
      Provider<IContainerRepository> containerRepositoryProvider,
      Provider<IContractRepository> contractRepositoryProvider,
      Provider<BrowsingDelegate> browsingDelegateProvider,
      Provider<AcceptanceDelegate> acceptanceDelegateProvider) {
    return new ContentInteractor_Factory(smartCardManagerProvider, containerRepositoryProvider, contractRepositoryProvider, browsingDelegateProvider, acceptanceDelegateProvider);
  }

  /**
   * The order must follow the ContentInteractor constructor: manager, container repository,
   * contract repository, browsing delegate, acceptance delegate. The types are all distinct, so a
   * swap fails to compile.
   */
  public static ContentInteractor newInstance(ISmartCardManagerMobile smartCardManager,
      IContainerRepository containerRepository, IContractRepository contractRepository,
      BrowsingDelegate browsingDelegate, AcceptanceDelegate acceptanceDelegate) {
    return new ContentInteractor(smartCardManager, containerRepository, contractRepository, browsingDelegate, acceptanceDelegate);
  }

  @Override
  public ContentInteractor get() {
    // Providers are resolved in argument order. A provider that throws stops the build before any
    // later provider is called.
    return newInstance(smartCardManagerProvider.get(), containerRepositoryProvider.get(), contractRepositoryProvider.get(), browsingDelegateProvider.get(), acceptanceDelegateProvider.get());
  }
}
