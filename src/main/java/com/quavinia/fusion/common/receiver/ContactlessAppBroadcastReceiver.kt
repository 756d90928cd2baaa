package com.quavinia.fusion.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

class ContactlessAppBroadcastReceiver : BroadcastReceiver() {
    companion object {
        const val ACTION_LOG_CONTACT_LESS_APP_VERSION_NAME = "com.quavinia.fusion.action.LOG_CONTACLESS_APP_VERSION_NAME"
        const val ACTION_LOG_CONTACT_LESS_APP_VERSION_NAME_KEY = "LOG_CONTACLESS_APP_VERSION_NAME_KEY"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only installs are handled. The data URI holds the installed package name, so a substring
        // match finds the contactless app.
        if (intent?.action == Intent.ACTION_PACKAGE_ADDED) {
            val data = intent.data?.toString()
            data?.let {
                if (it.contains("com.melrodex.nfcagent")) {
                    try {
                        val packageInfo = context?.packageManager?.getPackageInfo("com.melrodex.nfcagent", 0)
                        // With no package manager or no package info, nothing is broadcast.
                        packageInfo ?: return

                        // Version name plus long version code, e.g. "2.1" and 210 give "2.1 -
                        // 210".
                        val contactLessAppVersion = "${packageInfo.versionName} - ${PackageInfoCompat.getLongVersionCode(packageInfo)}"

                        context?.sendBroadcast(Intent(ACTION_LOG_CONTACT_LESS_APP_VERSION_NAME)
                                .putExtra(ACTION_LOG_CONTACT_LESS_APP_VERSION_NAME_KEY, contactLessAppVersion))
                    } catch (nameNotFoundException: PackageManager.NameNotFoundException) {}
                }
            }
        }
    }
}
