package com.quavinia.nfc.procedures.setting

import java.io.Serializable

/**
 * Holds the same provider and version fields as ContractKey but is not a SettingKey.
 */
data class CustomerProfile(
    val customerProfileId: Int,
    val providerId: String,
    val applicationVersion: String,
    val intercodeVersion: String,
    val networkId: String,
    val name: String
) : Serializable
