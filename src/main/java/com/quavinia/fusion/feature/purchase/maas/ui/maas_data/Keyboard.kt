package com.quavinia.fusion.feature.purchase.maas.ui.maas_data

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

private fun Context.dpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
    )
}

internal fun Activity.getContentView(): View = findViewById(android.R.id.content)

internal fun Activity.isKeyboardVisible(): Boolean {
    val r = Rect()
    getContentView().getWindowVisibleDisplayFrame(r)
    val heightDiff = getContentView().height - r.height()
    // Counts the keyboard as shown when more than 50 dp of the content view is hidden; at density
    // 2 that is over 100 px.
    return heightDiff > dpToPx(50f).roundToInt()
}
