package com.quavinia.sdknfccommon.installation.domain.installation

interface NfcInstallationRepository {
    val isDeviceIncompatible: Boolean
    /**
     * A call with no argument marks the device incompatible; pass false to store it as compatible.
     */
    fun saveDeviceIncompatible(isDeviceIncompatible: Boolean = true)
    fun rejectInstallation()
    fun getRejectInstallationCount(): Int
    fun abandonInstallation()
    fun getAbandonInstallationCount(): Int
}
