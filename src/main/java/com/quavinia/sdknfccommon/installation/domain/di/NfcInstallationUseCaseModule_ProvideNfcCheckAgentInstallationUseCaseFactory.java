package com.quavinia.sdknfccommon.installation.domain.di;

import android.app.Application;

import com.quavinia.sdknfccommon.installation.domain.agent.NfcCheckAgentInstallationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the agent installation check from the application, which is fetched from its provider on
 * every get(). No use case instance is cached here.
 */
public final class NfcInstallationUseCaseModule_ProvideNfcCheckAgentInstallationUseCaseFactory implements Factory<NfcCheckAgentInstallationUseCase> {
  private final NfcInstallationUseCaseModule module;

  private final Provider<Application> applicationProvider;

  public NfcInstallationUseCaseModule_ProvideNfcCheckAgentInstallationUseCaseFactory(
      NfcInstallationUseCaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcCheckAgentInstallationUseCase get() {
    return provideNfcCheckAgentInstallationUseCase(module, applicationProvider.get());
  }

  public static NfcInstallationUseCaseModule_ProvideNfcCheckAgentInstallationUseCaseFactory create(
      NfcInstallationUseCaseModule module, Provider<Application> applicationProvider) {
    return new NfcInstallationUseCaseModule_ProvideNfcCheckAgentInstallationUseCaseFactory(module, applicationProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message below, not
   * returning null.
   */
  public static NfcCheckAgentInstallationUseCase provideNfcCheckAgentInstallationUseCase(
      NfcInstallationUseCaseModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideNfcCheckAgentInstallationUseCase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
