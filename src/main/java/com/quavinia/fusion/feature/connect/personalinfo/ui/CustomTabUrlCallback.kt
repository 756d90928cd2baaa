package com.quavinia.fusion.feature.connect.personalinfo.ui

import com.quavinia.fusion.common.util.Intents

/**
 * This receives the base URL from remote config. No activity is started when webCustomTabSafely
 * returns null.
 */
internal class CustomTabUrlCallback(private val fragment: PersonalInfoFragment) : Function1<String, Unit> {
    override fun invoke(url: String) {
        val context = fragment.context
        val contentView = fragment.contentViewGroup
        Intents.webCustomTabSafely(context, url, contentView)?.let {
            fragment.startActivity(it)
        }
    }
}
