package com.quavinia.fusion.common.ui.component.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.setPadding

class TicketTerZoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewGroup.inflate(context, R.layout.view_ticket_component_ter_zone, this)
        // The padding goes on this layout itself, around the inflated content.
        setPadding(resources.getDimensionPixelSize(R.dimen.material_spacing_default))
    }

    private fun setup(viewState : ViewState) {
        // Both texts share one colour: grey once the ticket is outdated, dark grey otherwise.
        val textColor = ContextCompat.getColor(context, if (viewState.isOutDated) R.color.timer_grey_past_journey else R.color.ds_dark_grey)
        findViewById<TextView>(R.id.ter_zone_tv_name).apply {
            text = viewState.zoneTitle
            setTextColor(textColor)
        }
        findViewById<TextView>(R.id.ter_zone_tv_zone).apply {
            text = viewState.zoneName
            setTextColor(textColor)
        }
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // users of the same drawable. An outdated ticket tints the map with the grey text colour,
        // otherwise it is blue.
        findViewById<ImageView>(R.id.ter_zone_iv_map).drawable.mutate()
                .also { drawable ->
                    val color = if (viewState.isOutDated) textColor else ContextCompat.getColor(context, R.color.ds_blue)
                    DrawableCompat.setTint(drawable, color)
                }
    }

    data class ViewState(val zoneTitle: String, val zoneName:String, val isOutDated:Boolean)

    companion object {
        @JvmStatic
        @BindingAdapter("zoneTitle", "zoneName", "isOutDated")
        fun setupView(view: TicketTerZoneView, zoneTitle: String?, zoneName: String?, isOutDated: Boolean?) {
            // Data binding may pass nulls. Missing texts become empty and a missing flag means not
            // outdated.
            val state = ViewState(zoneTitle.orEmpty(), zoneName.orEmpty(), isOutDated ?: false)
            view.setup(state)
        }
    }
}
