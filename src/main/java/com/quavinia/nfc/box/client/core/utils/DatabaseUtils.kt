package com.quavinia.nfc.box.client.core.utils

import org.apache.commons.lang3.StringUtils

/**
 * Zero-pads numbers to the fixed widths used by database cache keys: 4 digits for provider, 6 for
 * tariff.
 */
object DatabaseUtils {

    private val CACHE_KEY_LEFT_PAD = "0"
    private val CACHE_KEY_CONTRACT_TARIFF_LENGTH = 6
    private val CACHE_KEY_CONTRACT_PROVIDER_LENGTH = 4

    fun formatCacheKeyForContractProvider(value: Int): String {
        return formatCacheKeyValue(value, CACHE_KEY_CONTRACT_PROVIDER_LENGTH)
    }

    fun formatCacheKeyForContractTariff(value: Int): String {
        return formatCacheKeyValue(value, CACHE_KEY_CONTRACT_TARIFF_LENGTH)
    }


    /**
     * Method that formats cache key value in order to match the Database format.
     *
     * @param value  the int value.
     * @param digits the number of digits to return.
     * @return the formatted key value.
     */
    fun formatCacheKeyValue(value: Int, digits: Int): String {
        // leftPad only pads and never truncates. For example, tariff 42 gives "000042", provider
        // 1234567 is returned unchanged, and provider -5 gives "00-5".
        return StringUtils.leftPad(value.toString(), digits, CACHE_KEY_LEFT_PAD)
    }


    /**
     * Method that left pads a string value with 0 to match the database format.
     *
     * @param leftPadSize the size to pad to
     * @param value       string value
     * @return formatted string
     */
    fun formatStringValueToMatchDatabase(leftPadSize: Int, value: String): String {
        // The result is the same as formatCacheKeyValue(value, leftPadSize) with the String
        // overload.
        return StringUtils.leftPad(value, leftPadSize, "0")
    }

    fun formatCacheKeyValue(value: String, digits: Int): String {
        return StringUtils.leftPad(value, digits, CACHE_KEY_LEFT_PAD)
    }

}
