package fr.torrolix.mticketsdk.utils

import android.content.Context
import android.view.View

fun View.appliesGone(){
    visibility = View.GONE
}

fun View.appliesInvisible(){
    visibility = View.INVISIBLE
}

fun View.appliesVisible(){
    visibility = View.VISIBLE
}

fun Context.hasSoftNavigationBar(): Boolean {
    // An id of 0 means the platform resource is absent, which is treated as no bar.
    val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
    return if (id > 0) resources.getBoolean(id) else false
}

fun Context.getSoftNavigationBarHeight(): Int {
    val hasNavBar = hasSoftNavigationBar()

    // Without a soft navigation bar the height is 0, even if the dimension exists.
    if (hasNavBar.not()) {
        return 0
    } else {
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")

        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}

fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")

    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
