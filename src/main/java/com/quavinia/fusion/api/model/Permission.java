package com.quavinia.fusion.api.model;

public enum Permission {

    /**
     * PermissionsResponse serializes lists of these, storing each constant by name.
     */
    SUBSCRIBE,

    UNSUBSCRIBE,

    UPDATE_INVALIDATED_PHOTO,

    UPDATE_PHOTO,

    RESUBSCRIBE_WITH_UPDATE,


    RESUBSCRIBE_WITHOUT_UPDATE
}
