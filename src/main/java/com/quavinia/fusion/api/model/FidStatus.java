package com.quavinia.fusion.api.model;

/**
 * Parcelled by name through writeSerializable. Renaming a constant breaks older parcels.
 */
public enum FidStatus {
    VO,
    VG,
    VP,
    VL,
    VT
}
