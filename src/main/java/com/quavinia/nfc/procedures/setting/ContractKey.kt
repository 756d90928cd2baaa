package com.quavinia.nfc.procedures.setting

data class ContractKey(
    val contractTariff: String,
    val providerId: String,
    val applicationVersion: String,
    val intercodeVersion: String,
    val networkId: String,
): SettingKey {
    /**
     * Same underscore layout as CardTypeKey: tariff first, network last, e.g. T_P_1_2_N.
     */
    override fun computeKeyAsString(): String {
        return "${contractTariff}_${providerId}_${applicationVersion}_${intercodeVersion}_${networkId}"
    }
}
