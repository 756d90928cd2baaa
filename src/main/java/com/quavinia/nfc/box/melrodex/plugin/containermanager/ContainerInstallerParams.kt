package com.quavinia.nfc.box.melrodex.plugin.containermanager

/**
 * Identifies the NFC service instance. The aid is used for install only; delete ignores it.
 */
class ContainerInstallerParams(val serviceNfcId: Int, val packageName: String, val aid: String)
