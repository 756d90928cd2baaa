package com.quavinia.fusion.feature.travels.tickets.catalog.offers

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R

class OfferBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_offer_banner, this)
    }

    fun setupView(model : OfferBannerResModel, priceFromVisible : Boolean, radius: Float, onButtonClick : () -> Unit) {
        // The colour is resolved once and used for both gradient stops, which gives a flat fill.
        val background = ContextCompat.getColor(context, model.bannerColor)

        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                background, background
            )
        )
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left. Only the
        // bottom corners are rounded, matching the radius passed in by the card.
        drawable.cornerRadii =
            floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        setBackground(drawable)

        findViewById<TextView>(R.id.offer_description).text = resources.getString(model.description)
        findViewById<Button>(R.id.offer_buy_button).apply {
            text = resources.getString(model.buttonText)
            setOnClickListener {
                dispatchButtonClick(onButtonClick = onButtonClick, it)
            }
        }

        findViewById<TextView>(R.id.offer_price_from).apply {
            // GONE rather than INVISIBLE, so the hidden label takes no space.
            visibility = if (priceFromVisible) View.VISIBLE else View.GONE
        }
    }

    private fun dispatchButtonClick(
        onButtonClick: () -> Unit,
        it: View?
    ) { onButtonClick() }
}
