package com.velbemex.mmter.utils.di;

import android.app.Application;

import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcEligibilityRepository;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository;
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcCheckDeviceCompatibilityUseCase by passing seven dependencies to the module's
 * provider method. It holds no instance itself, so whether get() calls share one result depends on
 * how the component wraps this factory.
 */
public final class UseCaseModule_ProvideNfcCheckDeviceCompatibilityUseCaseImpl$ter_releaseFactory implements Factory<NfcCheckDeviceCompatibilityUseCase> {
  private final UseCaseModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider;

  private final Provider<NfcBlacklistDevicesRepository> nfcBlacklistDevicesRepositoryProvider;

  private final Provider<NfcAgentRepository> nfcAgentRepositoryProvider;

  private final Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider;

  private final Provider<NfcCardRepository> nfcCardRepositoryProvider;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  /**
   * Providers are only stored here, not resolved, so building the factory creates no dependencies.
   * The argument order must stay aligned with create() and the static provide method.
   */
  public UseCaseModule_ProvideNfcCheckDeviceCompatibilityUseCaseImpl$ter_releaseFactory(
      UseCaseModule module, Provider<Application> applicationProvider,
      Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider,
      Provider<NfcBlacklistDevicesRepository> nfcBlacklistDevicesRepositoryProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nfcEligibilityRepositoryProvider = nfcEligibilityRepositoryProvider;
    this.nfcBlacklistDevicesRepositoryProvider = nfcBlacklistDevicesRepositoryProvider;
    this.nfcAgentRepositoryProvider = nfcAgentRepositoryProvider;
    this.nfcInstallationRepositoryProvider = nfcInstallationRepositoryProvider;
    this.nfcCardRepositoryProvider = nfcCardRepositoryProvider;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
  }

  @Override
  public NfcCheckDeviceCompatibilityUseCase get() {
    // Every call resolves all seven providers in field order. An exception from any of them ends
    // the call before the module method runs.
    return provideNfcCheckDeviceCompatibilityUseCaseImpl$ter_release(module, applicationProvider.get(), nfcEligibilityRepositoryProvider.get(), nfcBlacklistDevicesRepositoryProvider.get(), nfcAgentRepositoryProvider.get(), nfcInstallationRepositoryProvider.get(), nfcCardRepositoryProvider.get(), nfcGetAidUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideNfcCheckDeviceCompatibilityUseCaseImpl$ter_releaseFactory create(
      UseCaseModule module, Provider<Application> applicationProvider,
      Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider,
      Provider<NfcBlacklistDevicesRepository> nfcBlacklistDevicesRepositoryProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider) {
    return new UseCaseModule_ProvideNfcCheckDeviceCompatibilityUseCaseImpl$ter_releaseFactory(module, applicationProvider, nfcEligibilityRepositoryProvider, nfcBlacklistDevicesRepositoryProvider, nfcAgentRepositoryProvider, nfcInstallationRepositoryProvider, nfcCardRepositoryProvider, nfcGetAidUseCaseProvider);
  }

  /**
   * This static entry point lets a component call the module directly with resolved values,
   * skipping the providers.
   */
  public static NfcCheckDeviceCompatibilityUseCase provideNfcCheckDeviceCompatibilityUseCaseImpl$ter_release(
      UseCaseModule instance, Application application,
      NfcEligibilityRepository nfcEligibilityRepository,
      NfcBlacklistDevicesRepository nfcBlacklistDevicesRepository,
      NfcAgentRepository nfcAgentRepository,
      NfcInstallationRepository nfcInstallationRepository,
      NfcCardRepository nfcCardRepository, NfcGetAidUseCase nfcGetAidUseCase) {
    // If the module returns null, this throws NullPointerException with the message below, so null
    // never reaches injected code.
    return Preconditions.checkNotNull(instance.provideNfcCheckDeviceCompatibilityUseCaseImpl$ter_release(application, nfcEligibilityRepository, nfcBlacklistDevicesRepository, nfcAgentRepository, nfcInstallationRepository, nfcCardRepository, nfcGetAidUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
