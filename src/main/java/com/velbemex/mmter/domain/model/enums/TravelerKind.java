package com.velbemex.mmter.domain.model.enums;

/**
 * Plain int constants instead of an enum: MAIN is 0 and COMPANION is 1.
 */
public class TravelerKind {
    public static final int MAIN = 0;
    public static final int COMPANION = 1;
}
