package com.quavinia.fusion.api.model;

/**
 * Values held in UserDataPayload.crmSegments, which is parcelled by Java serialization of the
 * whole list.
 */
public enum UserCRMSegment {
    TER,
    TRANSILIEN,
    VOYAGE
}
