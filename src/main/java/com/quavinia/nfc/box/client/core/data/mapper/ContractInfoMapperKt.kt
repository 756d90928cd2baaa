@file:JvmName("ContractInfoMapperKt")

package com.quavinia.nfc.box.client.core.data.mapper

// sizes constants
const val CONTRACT_TARIFF_LENGTH : Int = 4
/**
 * Widths, in hex characters, of the padded ContractKey fields.
 */
const val CONTRACT_APPLICATION_VERSION_NUMBER_LENGTH : Int = 3
const val CONTRACT_INTERCODE_VERSION_NUMBER_LENGTH : Int = 3
const val CONTRACT_PROVIDER_LENGTH : Int = 4
const val CONTRACT_NORM_LENGTH : Int = 6
