package com.quavinia.fusion.feature.itinerary.ui.roadmap;

/**
 * Implemented by roadmap blocs that expose the duration of their step.
 */
public interface DurationBloc {
    long getDurationInMillis();
}
