package com.quavinia.nfc.procedures.setting

import java.io.Serializable

/**
 * Class to define Service
 *
 * @property applicationVersion Version of the application
 * @property intercodeVersion Version of the intercode
 * @property name Name of the service
 * @constructor Create Service
 */
data class Service(
    val serviceCode: Int,
    val applicationVersion: String,
    val intercodeVersion: String,
    val networkId: String,
    val name: String?
) : Serializable
