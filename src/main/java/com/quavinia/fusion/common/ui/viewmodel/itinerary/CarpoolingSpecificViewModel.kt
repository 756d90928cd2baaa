package com.quavinia.fusion.common.ui.viewmodel.itinerary

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BaseObservable
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.partnerAnalyticsLabel
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.util.SpannableUtils
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.batch.BatchUtils
import org.openapitools.client.models.CarpoolingResult
import org.openapitools.client.models.PartnerType
import java.util.Locale

class CarpoolingSpecificViewModel @JvmOverloads constructor(
        private val carpoolingResult: CarpoolingResult,
        private val isInTransportList: Boolean = true
) : BaseObservable(), BindableViewModel<CarpoolingSpecificViewModel.Listener> {

    /**
     * Defaults to UNKNOWN when there is no partner, which gives the generic drawable and an "app
     * not installed" state.
     */
    private val partnerType = carpoolingResult.partner?.type ?: PartnerType.UNKNOWN

    private lateinit var eventListener : Listener

    interface Listener {
        fun onCarpoolingSpecificPartnerClicked(partnerUrl : String, partnerAnalyticsLabel: String?)
    }

    // Data binding variable id of the view model in the layout
    override fun getVariableId() = 3

    override fun getLayoutRes() = R.layout.view_carpooling_specific_item

    /**
     * The listener must be non-null; the unchecked cast throws on null.
     */
    override fun attachListener(listener: Listener?) {
        eventListener = listener as Listener
    }

    /**
     * Redirection is tracked before the listener opens the partner link.
     */
    fun onCarpoolingSpecificPartnerClicked() {
        BatchUtils.trackMaasRedirection(carpoolingResult)
        eventListener.onCarpoolingSpecificPartnerClicked(
                carpoolingResult.redirectLink.android,
                carpoolingResult.partnerAnalyticsLabel)

    }

    /**
     * Empty when the partner or its name is missing.
     */
    fun setBrandContentDescription() =
            carpoolingResult.partner?.partner?.lowercase(Locale.getDefault()) ?: ""

    /**
     * toLowerCase() without a locale needs the lint suppression. The label reads "Open" or
     * "Download" plus the name, e.g. "KAROS" becomes "Karos". Empty when there is no partner.
     */
    @SuppressLint("DefaultLocale")
    fun setOpenOrDlPartnerApp(context: Context) = carpoolingResult.partner?.let { carpoolingOffer ->
        SpannableStringBuilder().apply {
            append(context.getString(if ((context.isPartnerAppInstalled(partnerType)))
                R.string.Common_Open
            else
                R.string.Common_Word_Download) + " ")

            append(carpoolingOffer.partner?.lowercase(Locale.getDefault())?.capitalize())
        }.toString()
    } ?: ""

    /**
     * Only these two partners are checked by package name; every other type counts as not
     * installed.
     */
    private fun Context.isPartnerAppInstalled(carpoolingPartner: PartnerType) = when (carpoolingPartner) {
        PartnerType.BLABLALINES -> DeviceUtils.isApplicationInstalled(this, "com.blablalines")
        PartnerType.KAROS -> DeviceUtils.isApplicationInstalled(this, "fr.karos.karos.app")
        else -> false
    }

    fun setPartnerBrandDrawable(context: Context) = AppCompatResources.getDrawable(
            context,
            when (partnerType) {
                PartnerType.BLABLALINES -> R.drawable.ic_blablacardaily
                PartnerType.KAROS -> R.drawable.ic_carpooling_karos
                else -> R.drawable.ic_carpooling
            }
    )

    /**
     * The "*" points to the price mentions.
     * The span is lost by toString(). Empty when no full price is present.
     */
    fun setPrice(context: Context): CharSequence = carpoolingResult.prices?.real?.fullPrice?.let {
            SpannableUtils.makeTextAppearanceSpannable(
                    context,
                    StringUtils.priceFormatting(context, it) + "*",
                    R.style.TextAppearance_CardView_Large_Title
            ).toString()
        } ?: ""


    /**
     * Inside the transport list the generic title is always used. Elsewhere the offer count picks
     * the plural form and is also its format argument.
     */
    fun setTitle(context: Context) : CharSequence {
        return if (isInTransportList) {
            SpannableUtils.makeTextAppearanceSpannable(
                    context,
                    context.getString(R.string.itinerary_result_maas_carshare_title),
                    R.style.TextAppearance_CardView_Mid_Title
            )
        }
        else {
            val titleFromCount = carpoolingResult.offerCount?.let {
                // The count appears twice: once to choose the plural form and once to fill the
                // placeholder.
                context.resources.getQuantityString(R.plurals.itinerary_result_maas_carshare_result, it, it)
            }

            SpannableUtils.makeTextAppearanceSpannable(
                    context,
                    titleFromCount ?: context.getString(R.string.itinerary_result_maas_carshare_title),
                    R.style.TextAppearance_CardView_Description
            )
        }
    }
}
