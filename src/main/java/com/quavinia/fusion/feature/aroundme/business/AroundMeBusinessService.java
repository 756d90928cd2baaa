package com.quavinia.fusion.feature.aroundme.business;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Provides utility methods to process Around me data.
 */
public class AroundMeBusinessService {

	/**
	 * Find what Pois needs to be added to the map and what pois need to be removed.
	 * @param currentlyDisplayedMarkers list of markers currently on map
	 * @param newPois list of pois fetched from server
	 * @return Pair where first element contains pois to remove and second contains pois to add.
	 */
	@NonNull
	public Pair<Set<PoiMarker>, Set<PoiMarker>> getPoiDiff(final Collection<PoiMarker> currentlyDisplayedMarkers, final Collection<PoiMarker> newPois) {
		// Both sets rely on PoiMarker equality, so a marker present in both inputs stays on the
		// map untouched. For example, displayed {A, B} and new {B, C} give remove {A} and add {C}.
		Set<PoiMarker> stopsToRemove = new HashSet<>(currentlyDisplayedMarkers);
		stopsToRemove.removeAll(newPois);
		Set<PoiMarker> stopsToAdd = new HashSet<>(newPois);
		stopsToAdd.removeAll(currentlyDisplayedMarkers);
		return new Pair<>(stopsToRemove, stopsToAdd);
	}

}
