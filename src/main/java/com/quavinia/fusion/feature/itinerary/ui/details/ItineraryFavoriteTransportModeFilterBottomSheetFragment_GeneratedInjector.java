package com.quavinia.fusion.feature.itinerary.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in FragmentComponent. The Hilt base fragment casts its component to this type to
 * inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ItineraryFavoriteTransportModeFilterBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ItineraryFavoriteTransportModeFilterBottomSheetFragment_GeneratedInjector {
  void injectItineraryFavoriteTransportModeFilterBottomSheetFragment(
      ItineraryFavoriteTransportModeFilterBottomSheetFragment itineraryFavoriteTransportModeFilterBottomSheetFragment);
}
