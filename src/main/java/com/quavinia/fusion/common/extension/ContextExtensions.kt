package com.quavinia.fusion.common.extension

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.quavinia.fusion.common.util.HtmlCompatUtils
import timber.log.Timber

/**
 * The HTML form is formatted and then parsed back, so markup inside formatArgs is parsed too.
 */
fun Context.getText(@StringRes resId: Int, vararg formatArgs: Any): Spanned =
    getText(resId)
        .let { SpannableStringBuilder(it) }
        .let { HtmlCompatUtils.toHtml(it) }
        .let { String.format(it, *formatArgs) }
        .let { HtmlCompatUtils.fromHtml(it) }

fun Context.intentAppNotificationsSettings(): Intent {
    val intent = Intent()
    // Below API 26 no action is set; only the extras are filled.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
    }
    intent.putExtra("app_package", packageName)
    intent.putExtra("app_uid", applicationInfo?.uid)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    return intent
}

fun Context.screenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        .getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Context.startActivitySafely(intent: Intent) {
    // Any exception, such as no matching activity, is logged and swallowed.
    try {
        startActivity(intent)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun Context.startActivityWithScaleUp(intent: Intent, originator: View?) {
    ContextCompat.startActivity(this, intent, originator.makeScaleUpOptions())
}

/**
 * A null context shows nothing and returns null.
 */
fun Context?.toast(message: String): Unit? =
    this?.let {
        Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
    }
