package com.quavinia.fusion.feature.aroundme.bo;

import com.quavinia.fusion.feature.pollution.bo.PollutionBo;

import java.util.List;

import org.openapitools.client.models.Pollution;

/**
 * Map markers together with optional pollution data, which stays null when none is supplied.
 */
public class PoiData {
    /**
     * The raw pollution model is wrapped in a PollutionBo here.
     */
    public PoiData(List<PoiMarker> markers, Pollution pollution) {
        this.markers = markers;
        this.pollution = new PollutionBo(pollution);
    }

    public PoiData(List<PoiMarker> markers) {
        this.markers = markers;
        this.pollution = null;
    }

    public List<PoiMarker> markers;
    public PollutionBo pollution;
}
