package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import com.quavinia.fusion.api.model.Location;

public class RoadmapWayOutViewModel {

    public final String wayOutLabel;

    /**
     * wayOut must not be null; its label is read once here, so later changes to wayOut don't show.
     */
    public RoadmapWayOutViewModel(final Location wayOut) {
        wayOutLabel = wayOut.label;
    }

}
