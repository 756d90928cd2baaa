package com.quavinia.fusion.api.model;

/**
 * Status of a stop. THEORIC is the default on TrainStop. Constants are serialized by name.
 */
public enum TrainStopStatus {
    MAJ,
    ADD,
    SUP,
    THEORIC
}
