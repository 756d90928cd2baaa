package com.quavinia.sdknfccommon.core

/**
 * Has no members; only its type and package are usable.
 */
class RootPackage
