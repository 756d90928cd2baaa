package com.quavinia.nfc.procedures.setting

/**
 * Wrapper for simple right key.
 */
data class SimpleRightKey(
    val simpleRightId: Int,
    val applicationVersion: String,
    val intercodeVersion: String,
    val networkId: String
) : SettingKey {
    /**
     * Fields are joined with underscores, e.g. 12, "1", "2", "250" gives "12_1_2_250".
     */
    override fun computeKeyAsString(): String {
        return "${simpleRightId}_$applicationVersion" + "_${intercodeVersion}_$networkId"
    }
}
