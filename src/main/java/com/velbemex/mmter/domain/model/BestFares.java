package com.velbemex.mmter.domain.model;

import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;

import java.util.List;

import lombok.Builder;
import lombok.Value;

@Builder
@Value
public class BestFares {

    /**
     * Lombok keeps the is prefix, so the generated getter is isPersonalized().
     */
    private boolean isPersonalized;
    private TravelerEntity traveler;
    private List<BestFare> bestFareList;

}
