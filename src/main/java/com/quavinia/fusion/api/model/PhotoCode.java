package com.quavinia.fusion.api.model;

public enum PhotoCode {
    /**
     * valueOf() rejects any name not declared here with IllegalArgumentException.
     */
    SUCCESS,

    ALREADY_SUBSCRIBED,

    ERROR_NSD_MAIL;

}
