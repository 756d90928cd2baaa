package com.quavinia.nfc.procedures.setting

/**
 * Class to define ProviderKey
 *
 * @property applicationVersion Version of the application
 * @property intercodeVersion Version of the intercode
 * @constructor Create ProviderKey
 */
data class ProviderKey(
    val providerId: String,
    val applicationVersion: String,
    val intercodeVersion: String,
    val networkId: String
) : SettingKey {
    /**
     * Joins all four fields with underscores in this fixed order, e.g. "P1_2_5_7" from P1, 2, 5,
     * 7.
     */
    override fun computeKeyAsString(): String {
        return "${providerId}_${applicationVersion}_${intercodeVersion}_$networkId"
    }
}
