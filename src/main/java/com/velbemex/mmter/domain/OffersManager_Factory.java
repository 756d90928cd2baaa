package com.velbemex.mmter.domain;

import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.velbemex.mmter.data.local.SharedPreferencesOwnerRepository;
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OffersManager. All seven dependencies are resolved only when get() runs.
 */
public final class OffersManager_Factory implements Factory<OffersManager> {
  private final Provider<TravelerRepositoryV2> travelerRepositoryProvider;

  private final Provider<OffersClient> offersClientV2Provider;

  private final Provider<NfcAgentRepository> nfcAgentRepositoryProvider;

  private final Provider<SharedPreferencesOwnerRepository>
      sharedPreferencesOwnerRepositoryProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider;

  /**
   * Stores providers only. Nothing is resolved until get().
   */
  public OffersManager_Factory(
      Provider<TravelerRepositoryV2> travelerRepositoryProvider,
      Provider<OffersClient> offersClientV2Provider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider,
      Provider<SharedPreferencesOwnerRepository> sharedPreferencesOwnerRepositoryProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider) {
    this.travelerRepositoryProvider = travelerRepositoryProvider;
    this.offersClientV2Provider = offersClientV2Provider;
    this.nfcAgentRepositoryProvider = nfcAgentRepositoryProvider;
    this.sharedPreferencesOwnerRepositoryProvider = sharedPreferencesOwnerRepositoryProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.retrieveDtoContainersUseCaseProvider = retrieveDtoContainersUseCaseProvider;
  }

  /**
   * Argument order follows the OffersManager constructor: traveler repository first, then the
   * offers client. Swapping any of them would mismatch types or bindings.
   */
  @Override
  public OffersManager get() {
    return new OffersManager(
        travelerRepositoryProvider.get(),
        offersClientV2Provider.get(),
        nfcAgentRepositoryProvider.get(),
        sharedPreferencesOwnerRepositoryProvider.get(),
        basketManagerProvider.get(),
        sessionManagerProvider.get(),
        retrieveDtoContainersUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static OffersManager_Factory create(
      Provider<TravelerRepositoryV2> travelerRepositoryProvider,
      Provider<OffersClient> offersClientV2Provider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider,
      Provider<SharedPreferencesOwnerRepository> sharedPreferencesOwnerRepositoryProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RetrieveDtoContainersUseCase> retrieveDtoContainersUseCaseProvider) {
    return new OffersManager_Factory(
        travelerRepositoryProvider,
        offersClientV2Provider,
        nfcAgentRepositoryProvider,
        sharedPreferencesOwnerRepositoryProvider,
        basketManagerProvider,
        sessionManagerProvider,
        retrieveDtoContainersUseCaseProvider);
  }

  /**
   * Builds from ready instances. The order must stay aligned with the OffersManager constructor.
   */
  public static OffersManager newInstance(
      TravelerRepositoryV2 travelerRepository,
      OffersClient offersClientV2,
      NfcAgentRepository nfcAgentRepository,
      SharedPreferencesOwnerRepository sharedPreferencesOwnerRepository,
      BasketManager basketManager,
      SessionManager sessionManager,
      RetrieveDtoContainersUseCase retrieveDtoContainersUseCase) {
    return new OffersManager(
        travelerRepository,
        offersClientV2,
        nfcAgentRepository,
        sharedPreferencesOwnerRepository,
        basketManager,
        sessionManager,
        retrieveDtoContainersUseCase);
  }
}
