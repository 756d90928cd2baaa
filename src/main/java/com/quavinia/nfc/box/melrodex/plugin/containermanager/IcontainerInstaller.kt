package com.quavinia.nfc.box.melrodex.plugin.containermanager

/**
 * Starts a container install; progress and result arrive later through installListener.
 */
interface IcontainerInstaller {
    fun requestInstall(params: ContainerInstallerParams, installListener: InstallListener)
}
