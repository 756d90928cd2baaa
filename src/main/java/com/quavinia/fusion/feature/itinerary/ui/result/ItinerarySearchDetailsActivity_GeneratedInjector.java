package com.quavinia.fusion.feature.itinerary.ui.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ItinerarySearchDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ItinerarySearchDetailsActivity_GeneratedInjector {
  void injectItinerarySearchDetailsActivity(
      ItinerarySearchDetailsActivity itinerarySearchDetailsActivity);
}
