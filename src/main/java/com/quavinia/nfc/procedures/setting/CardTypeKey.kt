package com.quavinia.nfc.procedures.setting

data class CardTypeKey(
    val holderDataCommercialId: String,
    val holderDataCardStatus: String,
    val applicationVersion: String,
    val intercodeVersion: String,
    val networkId: String
): SettingKey {
    /**
     * Fields are joined by underscores in declaration order: A, B, 1, 2, N gives A_B_1_2_N.
     */
    override fun computeKeyAsString(): String {
        return "${holderDataCommercialId}_${holderDataCardStatus}_${applicationVersion}_${intercodeVersion}_${networkId}"
    }
}
