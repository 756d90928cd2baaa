package com.quavinia.fusion.api.model;

/**
 * Only constant; LineStop writes it by name through Java serialization.
 */
public enum LineStopType {
    TRANSILIEN;
}
