package com.quavinia.fusion.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object RedirectAppUtil {
    const val MA_GARE_SNCF_PACKAGENAME_PLAYSTORE = "com.quavinia.digitalfactory.AppliGares"
    const val MA_GARE_SNCF_WEB_SITE = "https://station-app.example/link"

    /**
     * Builds an intent opening the station app, or its Play store page when it is not installed.
     */
    @JvmStatic
    fun redirectToMaGareSncfApp(context: Context): Intent? {
        // The launch intent is null when the app is not installed. The method never returns null
        // despite its type.
        return (context.packageManager.getLaunchIntentForPackage(MA_GARE_SNCF_PACKAGENAME_PLAYSTORE)
            ?: Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=$MA_GARE_SNCF_PACKAGENAME_PLAYSTORE")
            ))
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
    }
}
