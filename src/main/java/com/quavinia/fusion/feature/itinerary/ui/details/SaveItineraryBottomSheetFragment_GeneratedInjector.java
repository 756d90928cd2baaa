package com.quavinia.fusion.feature.itinerary.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; the base fragment's inject() casts to this interface.
 */
@OriginatingElement(
    topLevelClass = SaveItineraryBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SaveItineraryBottomSheetFragment_GeneratedInjector {
  void injectSaveItineraryBottomSheetFragment(SaveItineraryBottomSheetFragment saveItineraryBottomSheetFragment);
}
