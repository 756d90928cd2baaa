package com.velbemex.mmter.domain.model.enums;

/**
 * Available update status
 */
public enum UpdateStatus {
    /**
     * Constant names double as their string form through name() and valueOf.
     */
    UP_TO_DATE,
    RECOMMENDED,
    MANDATORY
}
