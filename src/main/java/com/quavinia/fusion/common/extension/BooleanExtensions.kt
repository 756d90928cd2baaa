package com.quavinia.fusion.common.extension

import android.view.View

/**
 * Null and false both give GONE, so the view takes no layout space.
 */
fun Boolean?.toVisibility(): Int =
    if (this == true) View.VISIBLE else View.GONE
