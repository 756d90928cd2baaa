package com.quavinia.fusion.feature.itinerary.ui.result.vtc

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.getLogo
import com.quavinia.fusion.common.extension.getTransportTypeImage
import com.quavinia.fusion.common.extension.getTransportTypeLabel
import com.quavinia.fusion.feature.purchase.maas.domain.isKarhoo
import org.openapitools.client.models.VTCAttributes
import org.openapitools.client.models.VTCSearchResponseElement

class ItineraryVtcDetailViewModel : ViewModel() {

    data class VtcDetailModel(
        @DrawableRes val typeImage: Int,
        @StringRes val typeTitle: Int,
        @StringRes val partnerVia: Int? = null,
        val typeTitleStr: String? = null,
        @DrawableRes val partnerLogo: Int?,
        val partnerText: String,
        val typeSubtitle: String?,
        val attributes: Map<Int, String>,
        @StringRes val conditions: Int
    )

    private val mutableDetail = MutableLiveData<VtcDetailModel>()
    val vtcDetailModel: LiveData<VtcDetailModel> = mutableDetail


    @StringRes
    private fun legalMentionsRes(vtcElement: VTCSearchResponseElement): Int {
        // Only the exact "UBER" offer manager gets its own legal text. Any other value, including
        // an unknown one, falls back to the generic mentions.
        return when(vtcElement.vtcOfferManager.offerManager) {
                "UBER" -> R.string.maas_vtc_uber_detail_legal_mentions
                else -> R.string.maas_vtc_detail_legal_mentions
        }
    }

    @StringRes
    private fun karhooLegalRes(vtcElement: VTCSearchResponseElement): Int? {
        return when {
            // Non-Karhoo partners yield null, so partnerVia stays unset for them.
            vtcElement.purchase.partner.isKarhoo() -> R.string.maas_vtc_legal_mentions_karhoo
            else -> null
        }
    }

    private fun buildAttributeMap(attributes: VTCAttributes, resources: Resources): Map<Int, String> {
        // Keys are label string ids and values are display text. mutableMapOf keeps insertion
        // order, so rows come out as passengers, luggage, child seat, electric, hybrid, taxi.
        val resultAttributes = mutableMapOf<Int, String>()
        // A null capacity skips the row entirely.
        attributes.passengerCapacity?.also {
            resultAttributes[R.string.maas_vtc_passengercapacity] =
                String.format(resources.getString(R.string.maas_vtc_passengercapacity_detail), attributes.passengerCapacity)
        }

        attributes.luggageCapacity?.also {
            resultAttributes[R.string.maas_vtc_luggagecapacity] = attributes.luggageCapacity.toString()
        }

        // The boolean flags add a "Yes" row only when true. Both false and null omit the row.
        attributes.childSeat?.also {
            if (it) {
                resultAttributes[R.string.maas_vtc_havechildseat] = resources.getString(R.string.Common_Yes)
            }
        }

        attributes.electric?.also {
            if (it) {
                resultAttributes[R.string.maas_vtc_green] = resources.getString(R.string.Common_Yes)
            }
        }

        attributes.hybrid?.also {
            if (it) {
                resultAttributes[R.string.maas_vtc_hybrid] = resources.getString(R.string.Common_Yes)
            }
        }

        attributes.taxi?.also {
            if (it) {
                resultAttributes[R.string.maas_vtc_taxi] = resources.getString(R.string.Common_Yes)
            }
        }

        return resultAttributes
    }

    /**
     * Replaces the whole model on each call. LiveData's value setter must run on the main thread.
     */
    fun onLoadView(vtcElement: VTCSearchResponseElement, resources: Resources) {
        mutableDetail.value =
            VtcDetailModel(
                typeImage = getTransportTypeImage(carAttributes = vtcElement.carAttributes),
                typeTitle = getTransportTypeLabel(carAttributes = vtcElement.carAttributes),
                partnerVia = karhooLegalRes(vtcElement),
                typeTitleStr = vtcElement.carAttributes.category?.label,
                partnerText = vtcElement.vtcOfferManager.offerManager,
                typeSubtitle = null,
                partnerLogo = getLogo(vtcOffer = vtcElement.vtcOfferManager),
                attributes = buildAttributeMap(vtcElement.carAttributes, resources),
                conditions = legalMentionsRes(vtcElement)
            )
    }
}
