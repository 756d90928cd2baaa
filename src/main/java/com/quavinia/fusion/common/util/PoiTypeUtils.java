/*
 * Translates around-me filter categories into API point-of-interest types, and removes the types
 * of filters marked not searchable. One filter can map to several API types, so removal works on
 * each filter's whole mapped group.
 */
package com.quavinia.fusion.common.util;

import androidx.annotation.NonNull;

import com.quavinia.fusion.feature.aroundme.business.PoiBusinessService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.openapitools.client.models.PoiType;

public class PoiTypeUtils {
    /**
     * Throws so the class is never instantiated, even through reflection.
     */
    private PoiTypeUtils() {
        throw new IllegalStateException("use static methods direclty");
    }

    @NonNull
    public static List<PoiType> fromFilterablePoi(final PoiBusinessService.FilterablePoi filterablePoi) {
        List<PoiType> mapped;
        switch (filterablePoi) {
            case AGENCY:
                mapped = Collections.singletonList(PoiType.AGENCY);
                break;
            case BIKE:
                mapped = Arrays.asList(PoiType.BICYCLESTATION, PoiType.FREEFLOATING);
                break;
            case BUS:
                mapped = Collections.singletonList(PoiType.BUSSTATION);
                break;
            case METRO:
                mapped = Collections.singletonList(PoiType.METROSTATION);
                break;
            case OTHER:
                mapped = Arrays.asList(PoiType.COACHSTATION, PoiType.OTHER);
                break;
            case STATION:
                mapped = Collections.singletonList(PoiType.TRAINSTATION);
                break;
            case TRAM:
                mapped = Collections.singletonList(PoiType.TRAMSTATION);
                break;
            case SCOOTER:
                mapped = Collections.singletonList(PoiType.SCOOTER);
                break;
            default:
                mapped = Collections.emptyList();
        }
        return mapped;
    }

    /**
     * Changes the given list in place, so it must be modifiable. For every non-searchable filter,
     * all occurrences of its mapped types are removed. A null or empty list is left alone.
     */
    public static void removeNotSearchable(List<PoiType> poiTypes) {
        if (poiTypes == null || poiTypes.isEmpty()) {
            return;
        }
        for (PoiBusinessService.FilterablePoi value : PoiBusinessService.FilterablePoi.values()) {
            if (!value.searchable) {
                poiTypes.removeAll(fromFilterablePoi(value));
            }
        }
    }
}
