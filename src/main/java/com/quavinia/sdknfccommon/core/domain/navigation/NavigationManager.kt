package com.quavinia.sdknfccommon.core.domain.navigation

/**
 * Shared navigation entry of the NFC core screens; the component provides one per scope.
 * No screen calls a member of it yet.
 */
class NavigationManager
