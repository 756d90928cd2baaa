package com.cysafen.sdk.ugap.melrodex.uicc.service

/**
 * What an NFC agent service instance status means for the SDK (MelrodexInstallationManager
 * .getInstanceStatus): usable, absent, being deployed, or failed.
 */
enum class instanceStatus {
    READY,
    EMPTY,
    IN_PROGRESS,
    ERROR
}
