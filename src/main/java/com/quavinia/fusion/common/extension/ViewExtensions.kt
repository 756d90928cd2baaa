package com.quavinia.fusion.common.extension

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import com.quavinia.fusion.common.listener.DebounceClickListener

fun View.addRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    // On a CardView the ripple is set as the foreground, so the card's own background is kept
    // rather than replaced.
    if (this is CardView) {
        (this as FrameLayout).foreground = ResourcesCompat.getDrawable(context.resources, outValue.resourceId, context.theme)
    } else {
        setBackgroundResource(outValue.resourceId)
    }
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View?.makeScaleUpOptions() : Bundle? {
    return this?.let {
        val x = it.x.toInt()
        val y = it.y.toInt()
        // Returns null for a null view. The animation starts at the view's position within its
        // parent and uses its last measured size.
        return ActivityOptionsCompat.makeScaleUpAnimation(it, x, y, it.measuredWidth, it.measuredHeight).toBundle() ?: Bundle()
    }
}

fun View.safeClickListener(onClick: (View) -> Unit) {
    setOnClickListener(DebounceClickListener(onSafeCLick = { onClick(it) }))
}

/**
 * The order here is vertical, then horizontal. The platform call below takes left, top, right,
 * bottom.
 */
fun View.setPadding(verticalPadding: Int, horizontalPadding: Int) {
    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
}

fun View.setPadding(padding: Int) {
    setPadding(padding, padding, padding, padding)
}
