package com.quavinia.sdknfccommon.core.data.settings.model

/**
 * The NFC service registered on the SIM; [id] is the service id handed to the ticketing library.
 */
enum class LibBoxService(val id: Int, val isProduction: Boolean) {
    TER(10001, true),
    TER_TEST(10002, false)
}
