package com.quavinia.fusion.feature.itinerary.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects ItineraryDetailsActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(
  topLevelClass = ItineraryDetailsActivity.class
)
@GeneratedEntryPoint
public interface ItineraryDetailsActivity_GeneratedInjector {
  void injectItineraryDetailsActivity(ItineraryDetailsActivity itineraryDetailsActivity);
}
