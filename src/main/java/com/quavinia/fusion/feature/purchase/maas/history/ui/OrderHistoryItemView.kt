package com.quavinia.fusion.feature.purchase.maas.history.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.addRipple
import com.quavinia.fusion.common.extension.getColor
import com.quavinia.fusion.common.extension.getLabel
import com.quavinia.fusion.common.extension.priceToShow
import com.quavinia.fusion.common.ui.GlideApp
import com.quavinia.fusion.common.util.TimeUtils
import com.quavinia.fusion.feature.purchase.maas.history.domain.MaasOrderHistoryStatus

import org.joda.time.DateTime
import org.openapitools.client.models.MaasOrderPrices

class OrderHistoryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    private val logoView: ImageView
    private val dateView: TextView
    private val statusView: TextView
    private val priceView: TextView
    private val offerManagerView: TextView

    init {
        // Inflating with this as root attaches the layout's children to the card, so the
        // findViewById calls below must run after it.
        FrameLayout.inflate(context, R.layout.view_order_history_item, this)
        addRipple()
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_large_plus)
        layoutParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_large_plus)
        layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_medium_plus)
        layoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_medium_plus)
        // These margins apply only while the parent keeps these params; adding the view with
        // explicit params replaces them.
        setLayoutParams(layoutParams)
        elevation = context.resources.getDimensionPixelSize(R.dimen.order_history_card_elevation).toFloat()
        logoView = findViewById(R.id.order_history_logo)
        dateView = findViewById(R.id.order_history_date)
        statusView = findViewById(R.id.order_history_status)
        priceView = findViewById(R.id.order_history_price)
        offerManagerView = findViewById(R.id.order_history_offer_manager)
    }

    fun setup(viewState: ViewState) {
        when (viewState) {
            is ViewState.QuotationViewState -> {
                // Passing null clears any logo left from an earlier setup call, so a quotation
                // without a logo shows none.
                when (val logo = viewState.offerManagerLogo) {
                    null -> logoView.setImageDrawable(null)
                    else -> logoView.setImageResource(logo)
                }
            }
            is ViewState.TorrolixViewState -> {
                // A null logo URL gets the default network logo directly. Otherwise Glide shows
                // that default while the image loads.
                viewState.offerManagerLogo?.let { logo ->
                    GlideApp.with(this)
                            .load(logo)
                            .placeholder(R.drawable.default_torrolix_network_logo)
                            .fallback(R.drawable.default_torrolix_network_logo)
                            .centerCrop()
                            .into(logoView)
                } ?: logoView.setImageResource(R.drawable.default_torrolix_network_logo)
            }
        }

        offerManagerView.text = viewState.offerManager
        dateView.text = TimeUtils.formatDateTime(context, viewState.date, R.string.order_history_date).capitalize()
        // Screen readers get their own date format, separate from the displayed text.
        dateView.contentDescription = TimeUtils.formatDateTime(context, viewState.date, R.string.content_description_date_time_format)
        // A null price sets null text, which clears any price from an earlier setup call.
        priceView.text = viewState.price?.priceToShow(context)
        statusView.text = viewState.status.getLabel(context)
        // getColor gives a resource id, resolved here without a theme.
        statusView.setTextColor(ResourcesCompat.getColor(context.resources, viewState.status.getColor(), null))
    }

    /**
     * Sealed, so the when in setup must cover every subtype; a new subtype needs its own logo
     * branch there.
     */
    sealed class ViewState(open val offerManager: String?, open val date: DateTime?, open val price: MaasOrderPrices?, open val status: MaasOrderHistoryStatus) {
        data class QuotationViewState(override val offerManager: String?, override val date: DateTime?, override val price: MaasOrderPrices?, override val status: MaasOrderHistoryStatus, val offerManagerLogo: Int?) : ViewState(offerManager, date, price, status)
        data class TorrolixViewState(override val offerManager: String?, override val date: DateTime?, override val price: MaasOrderPrices?, override val status: MaasOrderHistoryStatus, val offerManagerLogo: String?) : ViewState(offerManager, date, price, status)
    }
}
