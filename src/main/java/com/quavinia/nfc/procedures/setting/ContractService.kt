package com.quavinia.nfc.procedures.setting

import com.quavinia.nfc.transverse.enums.setting.coding.CodingPlaceEnum
import java.io.Serializable

/**
 * Equality covers all four fields; serializing needs every field type to be Serializable.
 */
data class ContractService(
    val serviceCode: Int,
    val placeId: String,
    val codingId: CodingPlaceEnum,
    val name:String,
) : Serializable
