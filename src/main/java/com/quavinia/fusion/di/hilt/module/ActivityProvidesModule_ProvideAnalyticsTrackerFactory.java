package com.quavinia.fusion.di.hilt.module;

import com.quavinia.fusion.common.tracking.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared instance serves every create() call.
 */
@DaggerGenerated
public final class ActivityProvidesModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsTracker();
  }

  public static ActivityProvidesModule_ProvideAnalyticsTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTracker provideAnalyticsTracker() {
    // Throws NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(ActivityProvidesModule.INSTANCE.provideAnalyticsTracker());
  }

  /**
   * The instance is built on first use by class initialization.
   */
  private static final class InstanceHolder {
    private static final ActivityProvidesModule_ProvideAnalyticsTrackerFactory INSTANCE = new ActivityProvidesModule_ProvideAnalyticsTrackerFactory();
  }
}
