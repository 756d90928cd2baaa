package com.quavinia.fusion.feature.itinerary.ui.result.vtc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.extension.show
import com.quavinia.fusion.common.util.DurationUtils
import com.quavinia.fusion.common.util.SpannableUtils
import com.quavinia.fusion.common.util.StringUtils
import org.openapitools.client.models.VTCAttributesCategory
import java.util.Locale

class ItineraryVtcResultItemView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    data class ViewState(
        val vtcAttributesCategory: VTCAttributesCategory?,
        @DrawableRes val typeImgRes: Int,
        val offerManager: String,
        @StringRes val partnerViaStr: Int? = null,
        @DrawableRes val logo: Int?,
        @StringRes val typeStrRes: Int,
        val price: Int?,
        val waitingTime: Int?,
        val passengerCapacity: Int?,
        @StringRes val fuelTypeStrRes: Int?,
        val showWaitingTime: Boolean
    )

    init {
        inflate(context, R.layout.view_vtc_result_list_item, this)

        /**
         * Fills the parent's width and wraps its height, even when added to a parent without
         * layout params.
         */
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.ds_rock_grey))
    }

    /**
     * Each optional field sets its visibility in both branches, so a view reused for another offer
     * doesn't keep the previous offer's visibility.
     */
    fun setup(viewState: ViewState) = with(viewState) {
        val waitingTimeTextView = findViewById<TextView>(R.id.vtc_result_waiting_time)
        val typeTextView = findViewById<TextView>(R.id.vtc_result_type_txt)
        val typeImageView = findViewById<ImageView>(R.id.vtc_result_type_img)
        val offerManagerTextView = findViewById<TextView>(R.id.vtc_result_offer_manager_txt)
        val priceTextView = findViewById<TextView>(R.id.vtc_result_price)
        val passengerCapacityTextView = findViewById<TextView>(R.id.vtc_result_passenger_capacity_txt)
        val fuelTypeTextView = findViewById<TextView>(R.id.vtc_result_electric)
        val vtcPartnerViaTextView = findViewById<TextView>(R.id.vtc_result_partner_via)

        // Hidden when the caller turns waiting time off or no estimate is available.
        waitingTimeTextView.visibility = when {
            !showWaitingTime || waitingTime == null -> View.GONE
            else -> {
                val waiting = DurationUtils.formatDurationWithMinutes(context, waitingTime.toLong())
                waitingTimeTextView.text = SpannableUtils.makeTextAppearanceSpannable(
                    context,
                    R.string.maas_vtc_search_result_estimate_time_title,
                    R.style.TextAppearance_LightGrey,
                    R.style.TextAppearance_Blue_Bold,
                    waiting
                )
                View.VISIBLE
            }
        }

        typeImageView.setImageResource(typeImgRes)
        // Passing 0 clears any start drawable left by an earlier setup call, so a reused row drops
        // its old logo.
        offerManagerTextView.setCompoundDrawablesWithIntrinsicBounds(logo ?: 0, 0, 0, 0)
        // When a logo is shown it stands in for the offer manager name, so the text is emptied to
        // avoid showing both.
        offerManagerTextView.text = if (logo != null) "" else offerManager
        // A category label from the API takes precedence over the local type string.
        typeTextView.text = vtcAttributesCategory?.label ?: context.getText(typeStrRes)

        priceTextView.visibility = when (price) {
            null -> {
                priceTextView.text = ""
                View.GONE
            }
            else -> {
                priceTextView.text = String.format(Locale.getDefault(),
                    context.getString(R.string.maas_search_price),
                    StringUtils.priceFormatting(context,price)
                )
                View.VISIBLE
            }
        }

        passengerCapacityTextView.visibility = when (passengerCapacity) {
            null -> View.GONE
            else -> {
                passengerCapacityTextView.text = passengerCapacity.toString()
                View.VISIBLE
            }
        }
        
        fuelTypeTextView.visibility = when (fuelTypeStrRes) {
            null -> View.GONE
            else -> {
                fuelTypeTextView.setText(fuelTypeStrRes)
                View.VISIBLE
            }
        }

        when(partnerViaStr){
            null -> vtcPartnerViaTextView.hide()
            else -> vtcPartnerViaTextView.let {
                it.show()
                it.text = context.resources.getString(partnerViaStr)
            }
        }


        // This must run after the texts above are set, because it reads them back from the views.
        // It uses offerManager even when only the logo is visible, so screen readers still
        // announce the name.
        contentDescription = "$offerManager\n" + "${if (partnerViaStr != null) "${vtcPartnerViaTextView.text}\n" else ""}" +
             typeTextView.text?.toString() + "\n" + context.getString(R.string.maas_vtc_taxi_price_suffix) +
                    priceTextView.text?.toString()
    }
}
