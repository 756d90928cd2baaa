package com.quavinia.fusion.api.model;

/**
 * Type d'os
 */
public enum OsType {
    /**
     * valueOf() throws IllegalArgumentException for any name not listed here.
     */
    IOS,
    ANDROID,
    WINDOWS,
    WINDOWS_8
}
