package com.quavinia.fusion.feature.trafficinfo.ui.regional;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the fragment component. ComponentManagerFragment.inject casts the component
 * to this type to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = TrafficInfoRegionalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrafficInfoRegionalFragment_GeneratedInjector {
  void injectTrafficInfoRegionalFragment(TrafficInfoRegionalFragment trafficInfoRegionalFragment);
}
