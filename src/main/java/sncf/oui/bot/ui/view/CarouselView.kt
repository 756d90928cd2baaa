package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import sncf.oui.bot.R

abstract class CarouselView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        val width = resources.getDimensionPixelSize(R.dimen.ouibot_proposal_width)

        elevation =  resources.getDimension(R.dimen.ouibot_default_elevation)

        // Every subclass gets a fixed width and full parent height; a parent that adds the view
        // with its own params replaces these.
        val params = ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT).apply { setMargins(0,0,0,resources.getDimensionPixelSize(R.dimen.ouibot_default_elevation_margin)) }

        layoutParams = params

    }
}
