package com.quavinia.sdknfccommon.core.data.di;

import android.app.Application;

import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcBlacklistDevicesRepository. It needs only the Application, so it does not depend on
 * the NFC client or the adapter. Each get() calls the module again.
 */
public final class NfcCoreRepositoryModule_ProvideNfcBlacklistDevicesRepositoryFactory implements Factory<NfcBlacklistDevicesRepository> {
  private final NfcCoreRepositoryModule module;

  private final Provider<Application> applicationProvider;

  public NfcCoreRepositoryModule_ProvideNfcBlacklistDevicesRepositoryFactory(
      NfcCoreRepositoryModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcBlacklistDevicesRepository get() {
    // The Application is fetched from its provider on every call rather than stored in this
    // factory.
    return provideNfcBlacklistDevicesRepository(module, applicationProvider.get());
  }

  public static NfcCoreRepositoryModule_ProvideNfcBlacklistDevicesRepositoryFactory create(
      NfcCoreRepositoryModule module, Provider<Application> applicationProvider) {
    return new NfcCoreRepositoryModule_ProvideNfcBlacklistDevicesRepositoryFactory(module, applicationProvider);
  }

  public static NfcBlacklistDevicesRepository provideNfcBlacklistDevicesRepository(
      NfcCoreRepositoryModule instance, Application application) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideNfcBlacklistDevicesRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
