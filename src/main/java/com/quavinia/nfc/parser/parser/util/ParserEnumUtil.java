package com.quavinia.nfc.parser.parser.util;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Enum utils.
 *
 */
public final class ParserEnumUtil {

    /**
     * Private constructor.
     */
    private ParserEnumUtil() {
    }

    /**
     *
     * @param pKey
     *            key to find
     * @param pClass
     *            {@link IKeyGenericEnum} implementation
     * @return {@link IKeyGenericEnum} implementation instance
     */
    public static IKeyGenericEnum getEnumValueByKey(final int pKey, final Class<? extends IKeyGenericEnum> pClass) {
        // pClass must be an enum type, since getEnumConstants returns null otherwise. The first
        // matching key wins, and null is returned when none match.
        for (final IKeyGenericEnum enumTmp : pClass.getEnumConstants()) {
            if (enumTmp.getKey() == pKey) {
                return enumTmp;
            }
        }

        return null;
    }
}
