package com.quavinia.fusion.api.model;

/**
 * Serialized by constant name in TrTrainBoard, so renaming a constant matters but reordering does
 * not.
 */
public enum TrTrainBoardLine {
    A, B, C, D, E, H, K, J, L, N, P, R, U, T4, T11
}
