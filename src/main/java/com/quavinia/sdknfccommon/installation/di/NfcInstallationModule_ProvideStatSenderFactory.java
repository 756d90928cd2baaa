package com.quavinia.sdknfccommon.installation.di;

import android.app.Application;

import com.quavinia.sdkcommon.core.analytics.StatSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * On every get(), the application is fetched from its provider and handed to the module. No
 * StatSender is cached at this level.
 */
public final class NfcInstallationModule_ProvideStatSenderFactory implements Factory<StatSender> {
  private final NfcInstallationModule module;

  private final Provider<Application> applicationProvider;

  public NfcInstallationModule_ProvideStatSenderFactory(NfcInstallationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StatSender get() {
    return provideStatSender(module, applicationProvider.get());
  }

  public static NfcInstallationModule_ProvideStatSenderFactory create(
      NfcInstallationModule module, Provider<Application> applicationProvider) {
    return new NfcInstallationModule_ProvideStatSenderFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so no null StatSender reaches
   * dependents.
   */
  public static StatSender provideStatSender(NfcInstallationModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideStatSender(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
