package com.quavinia.sdknfccommon.installation

/**
 * Has no members; it only marks this package.
 */
internal class RootPackage
