package com.quavinia.fusion.common.util

import android.content.ActivityNotFoundException
import android.content.Context

object StoreUtil {
    private fun Context.getInstallerStore(): StorePackageType {
        // The installer name is null for sideloaded installs, and that maps to GOOGLE_PLAY.
        return getStorePackage(packageManager.getInstallerPackageName(packageName))
    }

    @JvmStatic
    fun redirectToStore(context: Context) {
        when (context.getInstallerStore()) {
            StorePackageType.GALAXY_STORE -> {
                // Tries the true variant first and falls back to false when no activity handles
                // it. A failure of the retry is not caught.
                try {
                    context.startActivity(Intents.galaxyStoreSNCF(true))
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(Intents.galaxyStoreSNCF(false))
                }
            }
            StorePackageType.APP_GALLERY -> {
                try {
                    context.startActivity(Intents.appGallerySNCF(context, true))
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(Intents.appGallerySNCF(context, false))
                }
            }
            else -> context.startActivity(Intents.playStoreSNCF())
        }
    }

    /**
     * Any unknown or null installer is treated as GOOGLE_PLAY.
     */
    fun getStorePackage(packageName: String?) = when (packageName) {
        StorePackageType.GALAXY_STORE.packageName -> StorePackageType.GALAXY_STORE
        StorePackageType.APP_GALLERY.packageName -> StorePackageType.APP_GALLERY
        else -> StorePackageType.GOOGLE_PLAY
    }
}
