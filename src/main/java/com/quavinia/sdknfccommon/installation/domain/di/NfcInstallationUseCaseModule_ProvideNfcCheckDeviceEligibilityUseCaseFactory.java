package com.quavinia.sdknfccommon.installation.domain.di;

import android.app.Application;

import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcCheckNfcEligibilityUseCase;
import com.quavinia.sdknfccommon.installation.domain.eligibility.NfcCheckDeviceEligibilityUseCase;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines the application, the NFC eligibility check, the installation repository and the agent
 * binding use case into the device eligibility use case. Each dependency keeps its own provider.
 */
public final class NfcInstallationUseCaseModule_ProvideNfcCheckDeviceEligibilityUseCaseFactory implements Factory<NfcCheckDeviceEligibilityUseCase> {
  private final NfcInstallationUseCaseModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NfcCheckNfcEligibilityUseCase> nfcCheckNfcEligibilityUseCaseProvider;

  private final Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider;

  private final Provider<NfcBindToAgentUseCase> nfcBindToAgentUseCaseProvider;

  /**
   * The four providers are stored unresolved, so building the factory creates none of the
   * dependencies.
   */
  public NfcInstallationUseCaseModule_ProvideNfcCheckDeviceEligibilityUseCaseFactory(
      NfcInstallationUseCaseModule module, Provider<Application> applicationProvider,
      Provider<NfcCheckNfcEligibilityUseCase> nfcCheckNfcEligibilityUseCaseProvider,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider,
      Provider<NfcBindToAgentUseCase> nfcBindToAgentUseCaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nfcCheckNfcEligibilityUseCaseProvider = nfcCheckNfcEligibilityUseCaseProvider;
    this.nfcInstallationRepositoryProvider = nfcInstallationRepositoryProvider;
    this.nfcBindToAgentUseCaseProvider = nfcBindToAgentUseCaseProvider;
  }

  @Override
  public NfcCheckDeviceEligibilityUseCase get() {
    // All four providers are resolved on every call, left to right as listed. If one throws, the
    // later ones are never resolved. Nothing is cached, so each call yields whatever the module
    // builds.
    return provideNfcCheckDeviceEligibilityUseCase(module, applicationProvider.get(), nfcCheckNfcEligibilityUseCaseProvider.get(), nfcInstallationRepositoryProvider.get(), nfcBindToAgentUseCaseProvider.get());
  }

  public static NfcInstallationUseCaseModule_ProvideNfcCheckDeviceEligibilityUseCaseFactory create(
      NfcInstallationUseCaseModule module, Provider<Application> applicationProvider,
      Provider<NfcCheckNfcEligibilityUseCase> nfcCheckNfcEligibilityUseCaseProvider,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider,
      Provider<NfcBindToAgentUseCase> nfcBindToAgentUseCaseProvider) {
    return new NfcInstallationUseCaseModule_ProvideNfcCheckDeviceEligibilityUseCaseFactory(module, applicationProvider, nfcCheckNfcEligibilityUseCaseProvider, nfcInstallationRepositoryProvider, nfcBindToAgentUseCaseProvider);
  }

  /**
   * Can be called without a factory instance when all four dependencies are already available. A
   * null use case from the module throws NullPointerException.
   */
  public static NfcCheckDeviceEligibilityUseCase provideNfcCheckDeviceEligibilityUseCase(
      NfcInstallationUseCaseModule instance, Application application,
      NfcCheckNfcEligibilityUseCase nfcCheckNfcEligibilityUseCase,
      NfcInstallationRepository nfcInstallationRepository,
      NfcBindToAgentUseCase nfcBindToAgentUseCase) {
    return Preconditions.checkNotNull(
        instance.provideNfcCheckDeviceEligibilityUseCase(application, nfcCheckNfcEligibilityUseCase, nfcInstallationRepository, nfcBindToAgentUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
