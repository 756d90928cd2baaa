package com.velbemex.mmter.utils.di;

import com.quavinia.sdkcommon.core.analytics.StatSender;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackingHelper$ter_releaseFactory implements Factory<TrackingAnalyticsHelper> {
  private final AnalyticsModule module;

  private final Provider<StatSender> statSenderProvider;

  public AnalyticsModule_ProvideTrackingHelper$ter_releaseFactory(AnalyticsModule module,
      Provider<StatSender> statSenderProvider) {
    this.module = module;
    this.statSenderProvider = statSenderProvider;
  }

  @Override
  public TrackingAnalyticsHelper get() {
    // A new StatSender is requested and the module method runs again on every get(); this factory
    // caches nothing.
    return provideTrackingHelper$ter_release(module, statSenderProvider.get());
  }

  public static AnalyticsModule_ProvideTrackingHelper$ter_releaseFactory create(
      AnalyticsModule module, Provider<StatSender> statSenderProvider) {
    return new AnalyticsModule_ProvideTrackingHelper$ter_releaseFactory(module, statSenderProvider);
  }

  public static TrackingAnalyticsHelper provideTrackingHelper$ter_release(AnalyticsModule instance,
      StatSender statSender) {
    // If the module method returns null, this throws with the message shown, so callers never
    // receive null from this binding.
    return Preconditions.checkNotNull(instance.provideTrackingHelper$ter_release(statSender), "Cannot return null from a non-@Nullable @Provides method");
  }
}
