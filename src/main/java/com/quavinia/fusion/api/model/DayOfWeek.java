package com.quavinia.fusion.api.model;

/**
 * Monday comes first, so MONDAY has ordinal 0 and SUNDAY 6.
 */
public enum DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
