package com.quavinia.fusion.api.model;

/**
 * Serialized by name in CustomerComplaintFiledPayload, so constant names must stay stable.
 */
public enum CustomerComplaintType {
    TER,
    TRANSILIEN,
    OTHER_GL
}
