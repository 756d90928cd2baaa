package com.quavinia.nfc.box.melrodex.plugin.containermanager

/**
 * Starts a container delete; progress and result arrive later through the listener.
 */
interface IcontainerUninstaller {
    fun requestDelete(params: ContainerInstallerParams, uinstallListener: UninstallListener)
}
