package com.quavinia.nfc.transverse.util;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;
import com.quavinia.nfc.transverse.enums.IShortKeyGenericEnum;
import com.quavinia.nfc.transverse.enums.IStringKeyGenericEnum;

/**
 * Class to manage enum
 *
 */
public final class EnumUtil {

    /**
     * Cannot instantiate
     **/
    private EnumUtil() {
    }

    /**
     * Get enum with dbCode value passed in parameter
     *
     * @param dbCode the dbCode to find
     * @param enumType the enum class to use
     * @param <E> IDbCodeGenericEnum object type (which need to be an enum)
     * @return enum object if found, null otherwise
     */
    public static <E extends IDbCodeGenericEnum> E getEnumValueByDbCode(String dbCode, Class<E> enumType) {
        // getEnumConstants returns null for a non-enum class, and the loop would then throw
        // NullPointerException.
        E[] enums = enumType.getEnumConstants();

        for (E myEnum : enums) {
            // The first constant in declaration order wins, so duplicate db codes resolve to the
            // earliest. A null dbCode argument never matches.
            if (myEnum.getDbCode().equals(dbCode)) {
                return myEnum;
            }
        }

        return null;
    }

    /**
     * Get enum with key passed in parameter
     *
     * @param key the key to find
     * @param enumType the enum class to use
     * @param <E> IKeyGenericEnum object type (which need to be an enum)
     * @return enum object if found, null otherwise
     */
    public static <E extends IKeyGenericEnum> E getEnumValueByKey(int key, Class<E> enumType) {
        E[] enums = enumType.getEnumConstants();

        for (E myEnum : enums) {
            // Same first-match rule; no matching key returns null.
            if (myEnum.getKey() == key) {
                return myEnum;
            }
        }

        return null;
    }

    /**
     * Get enum with key passed in parameter
     *
     * @param key the key to find
     * @param enumType the enum class to use
     * @return enum object if found, null otherwise
     */
    public static IStringKeyGenericEnum getEnumValueByKeyString(String key, Class<? extends IStringKeyGenericEnum> enumType) {
        IStringKeyGenericEnum[] enums = enumType.getEnumConstants();

        for (IStringKeyGenericEnum myEnum : enums) {
            // Case-sensitive comparison; a null key never matches, so it returns null.
            if (myEnum.getKey().equals(key)) {
                return myEnum;
            }
        }

        return null;
    }

    /**
     * Get enum with key passed in parameter
     *
     * @param key the key to find
     * @param enumType the enum class to use
     * @param <E> IShortKeyGenericEnum object type (which need to be an enum)
     * @return enum object if found, null otherwise
     */
    public static <E extends IShortKeyGenericEnum> E getEnumValueByKey(short key, Class<E> enumType) {
        E[] enums = enumType.getEnumConstants();

        for (E myEnum : enums) {
            // Short overload; the short key is compared with the same first-match rule.
            if (myEnum.getKey() == key) {
                return myEnum;
            }
        }

        return null;
    }

    /**
     * Get enum with key passed in parameter
     *
     * @param key the key to find
     * @param enumType the enum class to use
     * @return enum object if found, null otherwise
     */
    public static IKeyGenericEnum getEnumValueByKey(Integer key, Class<? extends IKeyGenericEnum> enumType) {
        IKeyGenericEnum[] enums = enumType.getEnumConstants();

        for (IKeyGenericEnum myEnum : enums) {
            // Unboxes key for every constant, so a null Integer throws NullPointerException
            // instead of returning null.
            if (myEnum.getKey() == key.intValue()) {
                return myEnum;
            }
        }

        return null;
    }
}
