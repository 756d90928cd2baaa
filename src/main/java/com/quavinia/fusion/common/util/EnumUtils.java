package com.quavinia.fusion.common.util;

/**
 * Reads back enums stored by name().
 */
public final class EnumUtils {

    private EnumUtils() {
    }

    /**
     * The constant of enumClass named name, or null when name is null or names no constant.
     */
    public static <E extends Enum<E>> E getEnum(final Class<E> enumClass, final String name) {
        if (name == null) {
            return null;
        }
        try {
            return Enum.valueOf(enumClass, name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
