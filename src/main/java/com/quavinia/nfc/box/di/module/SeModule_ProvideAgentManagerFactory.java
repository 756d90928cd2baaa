package com.quavinia.nfc.box.di.module;

import com.quavinia.nfc.box.IAgentManager;
import com.quavinia.nfc.box.melrodex.plugin.cardinfomanager.interactor.ServicesInfoInteractor;
import com.quavinia.nfc.box.melrodex.plugin.interactor.EligibilityInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the IAgentManager from two interactors. Unlike the other SeModule factories, it does not
 * take an IMelrodex.
 */
public final class SeModule_ProvideAgentManagerFactory implements Factory<IAgentManager> {
  private final SeModule module;

  private final Provider<EligibilityInteractor> eligibilityInteractorProvider;

  private final Provider<ServicesInfoInteractor> servicesInfoInteractorProvider;

  public SeModule_ProvideAgentManagerFactory(SeModule module, Provider<EligibilityInteractor> eligibilityInteractorProvider, Provider<ServicesInfoInteractor> servicesInfoInteractorProvider) {
    this.module = module;
    this.eligibilityInteractorProvider = eligibilityInteractorProvider;
    this.servicesInfoInteractorProvider = servicesInfoInteractorProvider;
  }

  @Override
  public IAgentManager get() {
    // Each call fetches the eligibility interactor and then the services-info interactor, in
    // argument order, and nothing is cached here. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAgentManager(eligibilityInteractorProvider.get(), servicesInfoInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeModule_ProvideAgentManagerFactory create(SeModule module, Provider<EligibilityInteractor> eligibilityInteractorProvider, Provider<ServicesInfoInteractor> servicesInfoInteractorProvider) {
    return new SeModule_ProvideAgentManagerFactory(module, eligibilityInteractorProvider, servicesInfoInteractorProvider);
  }

  /** Proxies {@link SeModule#provideAgentManager(EligibilityInteractor, ServicesInfoInteractor)}. */
  public static IAgentManager provideAgentManager(SeModule instance, EligibilityInteractor eligibilityInteractor, ServicesInfoInteractor servicesInfoInteractor) {
    // Same null rule as get(), for callers that supply both interactors directly.
    return Preconditions.checkNotNull(instance.provideAgentManager(eligibilityInteractor, servicesInfoInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
