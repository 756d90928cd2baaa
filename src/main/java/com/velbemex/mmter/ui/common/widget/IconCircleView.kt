package com.velbemex.mmter.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.velbemex.mmter.R

class IconCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_icon_circle, this)
        // Calls the private overload that takes a Context, not the public one that takes an icon
        // id.
        setupView(context)
    }

    /**
     * The oval background and centring are applied once, at construction.
     */
    private fun setupView(context: Context) {
        background = AppCompatResources.getDrawable(context, R.drawable.ter_shape_oval)
        gravity = Gravity.CENTER
    }

    fun setupView(@DrawableRes iconId: Int) {
        // Only changes the icon; the circle background set at construction stays.
        findViewById<ImageView>(R.id.iv_refund_header_icon).setImageResource(iconId)
    }
}
