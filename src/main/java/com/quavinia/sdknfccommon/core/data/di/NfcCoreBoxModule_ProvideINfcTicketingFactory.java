package com.quavinia.sdknfccommon.core.data.di;

import android.app.Application;

import com.quavinia.nfc.box.client.nfclib.INfcTicketing;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies INfcTicketing by calling NfcCoreBoxModule. This factory caches nothing, so every get()
 * runs the module method again.
 */
public final class NfcCoreBoxModule_ProvideINfcTicketingFactory implements Factory<INfcTicketing> {
  private final NfcCoreBoxModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider;

  public NfcCoreBoxModule_ProvideINfcTicketingFactory(NfcCoreBoxModule module,
      Provider<Application> applicationProvider,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nfcSettingsRepositoryProvider = nfcSettingsRepositoryProvider;
  }

  @Override
  public INfcTicketing get() {
    // Arguments are evaluated left to right: the Application is resolved before the settings
    // repository, and both are resolved on every call.
    return provideINfcTicketing(module, applicationProvider.get(), nfcSettingsRepositoryProvider.get());
  }

  public static NfcCoreBoxModule_ProvideINfcTicketingFactory create(NfcCoreBoxModule module,
      Provider<Application> applicationProvider,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    return new NfcCoreBoxModule_ProvideINfcTicketingFactory(module, applicationProvider, nfcSettingsRepositoryProvider);
  }

  public static INfcTicketing provideINfcTicketing(NfcCoreBoxModule instance,
      Application application, NfcSettingsRepository nfcSettingsRepository) {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than handing null to callers.
    return Preconditions.checkNotNull(instance.provideINfcTicketing(application, nfcSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
