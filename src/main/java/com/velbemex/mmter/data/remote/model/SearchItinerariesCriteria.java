package com.velbemex.mmter.data.remote.model;

import org.joda.time.DateTime;

import lombok.Builder;
import lombok.Value;

@Value
public class SearchItinerariesCriteria {
    private final String origin;
    private final String destination;
    private final DateTime departureDatetime;
    private final String realTimeTrain;
    private final String includeTypes;

    /**
     * Package-private, so code outside this package can only create instances through the builder.
     * Any builder field left unset stays null.
     */
    @Builder
    SearchItinerariesCriteria(final String origin, final String destination, final DateTime departureDatetime, final String realTimeTrain, final String includeTypes) {
        this.origin = origin;
        this.destination = destination;
        this.departureDatetime = departureDatetime;
        this.realTimeTrain = realTimeTrain;
        this.includeTypes = includeTypes;
    }
}
