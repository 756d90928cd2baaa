package com.quavinia.nfc.parser.parser.util;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Enum utils.
 *
 */
public final class EnumUtils {

    /**
     * Private constructor.
     */
    private EnumUtils() {
    }

    /**
     *
     * @param counterStructure
     *            CounterStructure instance
     * @param pClass
     *            {@link com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum} implementation
     * @param <E>
     *            {@link com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum} implementation
     * @return {@link com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum} implementation instance
     */
    public static <E extends ICounterStructureEnum> ICounterStructureEnum
            getCounterStructureEnumByValue(final CounterStructure counterStructure, final Class<E> pClass) {

        // pClass must be an enum type, because getEnumConstants returns null otherwise.
        // counterStructure must not be null.
        for (final ICounterStructureEnum counterStructureEnum : pClass.getEnumConstants()) {
            // The exact class is matched by ==, so a subclass of a constant's clazz does not
            // match.
            if (counterStructureEnum.getClazz() == counterStructure.getClass()) {
                return counterStructureEnum;
            }
        }

        // Null when no constant matches. If several constants match, the first in declaration
        // order wins.
        return null;
    }

    /**
     *
     * @param pKey
     *            key to find
     * @param pClass
     *            {@link com.quavinia.nfc.transverse.enums.IKeyGenericEnum} implementation
     * @param <E>
     *            {@link com.quavinia.nfc.transverse.enums.IKeyGenericEnum} implementation
     * @return {@link com.quavinia.nfc.transverse.enums.IKeyGenericEnum} implementation instance
     */
    public static <E extends IKeyGenericEnum> E getEnumValueByKey(final int pKey, final Class<E> pClass) {

        // If keys repeat, the first constant in declaration order wins. Null is returned when no
        // key matches.
        for (final E enumTmp : pClass.getEnumConstants()) {
            if (enumTmp.getKey() == pKey) {
                return enumTmp;
            }

        }

        return null;
    }
}
