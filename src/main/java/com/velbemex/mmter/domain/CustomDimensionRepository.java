package com.velbemex.mmter.domain;

/**
 * Holds one departure region value. clear() resets it.
 */
public interface CustomDimensionRepository {
    void saveDepartureRegion(String departureRegion);
    String findDepartureRegion();
    void clear();
}
