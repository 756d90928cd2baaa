package com.quavinia.sdknfccommon.core.data.settings

/**
 * The secure element the simulated service lives on.
 */
enum class ServiceType {
    SIM,
    ESE
}
