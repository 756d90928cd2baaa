package com.quavinia.sdknfccommon.core.data.di;

import android.app.Application;

import com.quavinia.sdknfccommon.core.data.NfcBoxConfig;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcSettingsRepository from the Application and NfcBoxConfig. The INfcTicketing factory
 * takes this repository as input, so changes here also affect how that client is built.
 */
public final class NfcCoreRepositoryModule_ProvideNfcSettingsRepositoryFactory implements Factory<NfcSettingsRepository> {
  private final NfcCoreRepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NfcBoxConfig> nfcBoxConfigProvider;

  public NfcCoreRepositoryModule_ProvideNfcSettingsRepositoryFactory(
      NfcCoreRepositoryModule module, Provider<Application> applicationProvider,
      Provider<NfcBoxConfig> nfcBoxConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nfcBoxConfigProvider = nfcBoxConfigProvider;
  }

  @Override
  public NfcSettingsRepository get() {
    // The Application is resolved before the config, and both are fetched on every call.
    return provideNfcSettingsRepository(module, applicationProvider.get(), nfcBoxConfigProvider.get());
  }

  public static NfcCoreRepositoryModule_ProvideNfcSettingsRepositoryFactory create(
      NfcCoreRepositoryModule module, Provider<Application> applicationProvider,
      Provider<NfcBoxConfig> nfcBoxConfigProvider) {
    return new NfcCoreRepositoryModule_ProvideNfcSettingsRepositoryFactory(module, applicationProvider, nfcBoxConfigProvider);
  }

  public static NfcSettingsRepository provideNfcSettingsRepository(NfcCoreRepositoryModule instance,
      Application application, NfcBoxConfig nfcBoxConfig) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideNfcSettingsRepository(application, nfcBoxConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
