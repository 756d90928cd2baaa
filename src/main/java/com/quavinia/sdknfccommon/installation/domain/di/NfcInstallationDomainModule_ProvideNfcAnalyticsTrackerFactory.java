package com.quavinia.sdknfccommon.installation.domain.di;

import com.quavinia.sdkcommon.core.analytics.StatSender;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The tracker depends on a StatSender, which is fetched from its provider on every get(). Whether
 * trackers share one sender depends on how that provider is scoped.
 */
public final class NfcInstallationDomainModule_ProvideNfcAnalyticsTrackerFactory implements Factory<NfcAnalyticsTracker> {
  private final NfcInstallationDomainModule module;

  private final Provider<StatSender> statSenderProvider;

  public NfcInstallationDomainModule_ProvideNfcAnalyticsTrackerFactory(
      NfcInstallationDomainModule module, Provider<StatSender> statSenderProvider) {
    this.module = module;
    this.statSenderProvider = statSenderProvider;
  }

  @Override
  public NfcAnalyticsTracker get() {
    return provideNfcAnalyticsTracker(module, statSenderProvider.get());
  }

  public static NfcInstallationDomainModule_ProvideNfcAnalyticsTrackerFactory create(
      NfcInstallationDomainModule module, Provider<StatSender> statSenderProvider) {
    return new NfcInstallationDomainModule_ProvideNfcAnalyticsTrackerFactory(module, statSenderProvider);
  }

  /**
   * A null tracker from the module turns into a NullPointerException here, so callers need no null
   * check.
   */
  public static NfcAnalyticsTracker provideNfcAnalyticsTracker(NfcInstallationDomainModule instance,
      StatSender statSender) {
    return Preconditions.checkNotNull(
        instance.provideNfcAnalyticsTracker(statSender), "Cannot return null from a non-@Nullable @Provides method");
  }
}
