package com.quavinia.nfc.procedures.setting

import java.io.Serializable

/**
 * Class to define MultimodalArea
 *
 * @property multimodalAreaId multimodalAreaId
 * @property networkId networkId
 * @property zones Set of zones
 * @property name name
 * @constructor Create MultimodalArea
 */
data class MultimodalArea(
    val multimodalAreaId: String,
    val networkId: String,
    val zones: Set<Zone>,
    val name: String
) : Serializable
