package sncf.oui.bot.extensions

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import sncf.oui.bot.R

/**
 * The package name is matched by substring, so variants containing these names map to the same
 * host. Other packages give UNKNOWN.
 */
internal fun Context.hostApp() =
    with(packageName) {
        when {
            contains("com.quavinia.fusion") || contains("sncf.oui.bot.androidbotdemo.apm") -> HostAppEnum.APM
            contains("com.velbemex.vsc.mobile.horaireetresa.android") || contains("sncf.oui.bot.androidbotdemo.oui") -> HostAppEnum.OUI
            else -> HostAppEnum.UNKNOWN
        }
    }

internal fun Context.launchWebView(url: String) =
    try {
        CustomTabsIntent.Builder()
            .setStartAnimations(this, R.anim.ouibot_slide_in_right, R.anim.ouibot_slide_out_left)
            .setExitAnimations(this, R.anim.ouibot_slide_in_left, R.anim.ouibot_slide_out_right)
            .setToolbarColor(ContextCompat.getColor(this, R.color.ouibotColorPrimary))
            .build()
            .launchUrl(this, Uri.parse(url))
    } catch (error: Exception) {
        // Any launch failure, such as having no browser, shows a short toast instead of throwing.
        Toast.makeText(this, getString(R.string.no_browsers_enabled_error), Toast.LENGTH_SHORT)
            .show()
    }
