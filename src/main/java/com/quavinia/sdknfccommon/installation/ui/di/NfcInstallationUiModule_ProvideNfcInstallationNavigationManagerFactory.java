package com.quavinia.sdknfccommon.installation.ui.di;

import android.app.Application;

import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcInstallationNavigationManager from the Application, the AID use case and the agent
 * store environment setting use case, calling the module on every get().
 */
public final class NfcInstallationUiModule_ProvideNfcInstallationNavigationManagerFactory implements Factory<NfcInstallationNavigationManager> {
  private final NfcInstallationUiModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  private final Provider<NfcGetSettingNfcAgentStoreEnvUseCase> nfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  public NfcInstallationUiModule_ProvideNfcInstallationNavigationManagerFactory(
      NfcInstallationUiModule module, Provider<Application> applicationProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> nfcGetSettingNfcAgentStoreEnvUseCaseProvider) {
    this.module = module;
    // Only the providers are stored; none of the three dependencies is created until get() is
    // called.
    this.applicationProvider = applicationProvider;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
    this.nfcGetSettingNfcAgentStoreEnvUseCaseProvider = nfcGetSettingNfcAgentStoreEnvUseCaseProvider;
  }

  @Override
  public NfcInstallationNavigationManager get() {
    // All three dependencies are fetched from their providers at call time and passed in the order
    // the module method declares: application, AID use case, store environment use case.
    return provideNfcInstallationNavigationManager(module, applicationProvider.get(), nfcGetAidUseCaseProvider.get(), nfcGetSettingNfcAgentStoreEnvUseCaseProvider.get());
  }

  public static NfcInstallationUiModule_ProvideNfcInstallationNavigationManagerFactory create(
      NfcInstallationUiModule module, Provider<Application> applicationProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcGetSettingNfcAgentStoreEnvUseCase> nfcGetSettingNfcAgentStoreEnvUseCaseProvider) {
    return new NfcInstallationUiModule_ProvideNfcInstallationNavigationManagerFactory(module, applicationProvider, nfcGetAidUseCaseProvider, nfcGetSettingNfcAgentStoreEnvUseCaseProvider);
  }

  public static NfcInstallationNavigationManager provideNfcInstallationNavigationManager(
      NfcInstallationUiModule instance, Application application,
      NfcGetAidUseCase nfcGetAidUseCase,
      NfcGetSettingNfcAgentStoreEnvUseCase nfcGetSettingNfcAgentStoreEnvUseCase) {
    // A null from the module method results in a NullPointerException with this message, never a
    // null manager.
    return Preconditions.checkNotNull(instance.provideNfcInstallationNavigationManager(application, nfcGetAidUseCase, nfcGetSettingNfcAgentStoreEnvUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
