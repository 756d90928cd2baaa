package com.quavinia.fusion.feature.trafficinfo.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TrafficInfoActivity.class
)
@GeneratedEntryPoint
public interface TrafficInfoActivity_GeneratedInjector {
  /**
   * Called once from TrafficInfoBaseActivity.inject() to fill this activity's Hilt-injected
   * members.
   */
  void injectTrafficInfoActivity(TrafficInfoActivity trafficInfoActivity);
}
