package com.velbemex.mmter.domain.model;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

@Builder
@Value
public class DistributionOperation implements Serializable {

    private String id;
    /**
     * Traveler must be Serializable for this class to serialize.
     */
    private Traveler titulaire;

}
