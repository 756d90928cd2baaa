package com.quavinia.fusion.feature.itinerary.ui.component.ticket

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.Passenger
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel
import com.quavinia.fusion.common.util.HtmlCompatUtils
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.common.util.TimeUtils
import com.quavinia.fusion.feature.order.business.TicketVoucherBusiness

/**
 * Shows one ticket cell for the step, or one cell per passenger with a voucher. Clicks are routed
 * by the string tag stored under tagKey.
 */
class TicketComponentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private var containerView: ViewGroup? = null
    private var viewModel: ItineraryContentsViewModel? = null
    private var step: ItineraryStep? = null
    private val voucherTagPrefix = "voucher_"
    private val stepTagPrefix = "step_"
    private val tagKey = R.id.tag_cell_key

    private fun bindCell() {
        val view = inflatedCell
        // inflatedCell returns this component, so the tag and click listener go on the container
        // when one was set, otherwise on this component.
        val tagContainer: View = containerView ?: view
        // A step without an id is tagged "step_-1", which still matches the step branch in
        // handleClick.
        tagContainer.setTag(tagKey, stepTagPrefix + (step?.id ?: "-1"))
        // The cell is clickable unless proof is available or the order date has passed.
        if ((viewModel == null || !viewModel!!.isTerProofAvailable) &&
                (viewModel == null || !viewModel!!.isTerOrderDatePassed)) {
            tagContainer.setOnClickListener(clickListener)
        }

        // Icon
        val icon = view.findViewById<ImageView>(R.id.tickets_target_icon)
        setIcon(icon)

        // title
        val title = view.findViewById<TextView>(R.id.tickets_target)
        setTicketPassenger(title)

        // subtitle
        val subtitle = view.findViewById<TextView>(R.id.tickets_location_or_type)
        setTicketLocationOrType(subtitle)

        // Valid to
        val tvValidity = view.findViewById<TextView>(R.id.tickets_validity)
        val ivSeparator = view.findViewById<View>(R.id.tickets_separator)
        updateValidity(ivSeparator, tvValidity)
    }

    private fun bindVoucher(passenger: Passenger) {
        val view = inflatedCell
        val tagContainer: View = containerView ?: view
        // handleClick strips the prefix to get this passenger id back.
        tagContainer.setTag(tagKey, voucherTagPrefix + passenger.id)
        tagContainer.setOnClickListener(clickListener)

        // Icon
        val icon = view.findViewById<ImageView>(R.id.tickets_target_icon)
        icon.setImageResource(R.drawable.ic_pdf_icon)

        // title
        val title = view.findViewById<TextView>(R.id.tickets_target)
        val firstname = passenger.firstname
        val spannableString = SpannableString(StringUtils.nameFormat(firstname))
        // Bold covers the whole formatted first name.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        title.text = spannableString

        // subtitle
        val subtitle = view.findViewById<TextView>(R.id.tickets_location_or_type)
        subtitle.setText(R.string.Common_Word_Voucher)
    }

    private fun bindPassengers(passengerIndex: Int?) {
        // Clears earlier cells first, because every bind appends a newly inflated cell.
        this.removeAllViews()
        if(viewModel == null) { return }
        if (viewModel!!.hasVoucher()) {
            // No passenger list means nothing is shown.
            val orderItineraryCardPassengers = viewModel!!.orderItineraryCardPassengers ?: return
            for (i in orderItineraryCardPassengers.indices) {
                val passenger = orderItineraryCardPassengers[i]
                // Null passengers and those without a voucher are skipped, but i still counts
                // them.
                if (passenger == null || !passenger.voucherUrl) {
                    continue
                }
                bindVoucher(passenger)
                // Binding stops at the requested passenger, so later passengers get no cell. If
                // that index points at a skipped passenger, every voucher is bound and nothing is
                // highlighted.
                if (passengerIndex != null && passengerIndex == i) {
                    setBackgroundResource(R.drawable.button_top_round_border_light_grey_selector)
                    return
                }
            }
        } else {
            bindCell()
        }
    }

    /**
     * Tracked on every setData call, not once per view.
     */
    private fun trackNfcPage() {
        if (viewModel?.isNfcTerOrderType == true) {
            AnalyticsTracker.trackPage(ScreenName.NFC_TER_DISPLAY_TICKET,
                    dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context))
        }
    }

    private fun setIcon(icon: ImageView) {
        val viewModel = viewModel ?: return

        // Maas and e-ticket orders keep the default icon. INVISIBLE hides it but keeps its space
        // in the layout.
        var iconID = R.drawable.ic_ticket_blue
        if (viewModel.isNfcTerOrderType) {
            iconID = R.drawable.ic_nfc_enabled
            icon.contentDescription = context.getString(R.string.Accessibility_Logo_Nfc)
        } else if (viewModel.isMaasOrder) {
            if (viewModel.isTerProofAvailable && viewModel.isTerOrderDatePassed) {
                icon.visibility = View.INVISIBLE
            }
            icon.contentDescription = context.getString(R.string.Accessibility_Paper)
        } else if (viewModel.isETicket(context)) {
            if (viewModel.isTerProofAvailable && viewModel.isTerOrderDatePassed) {
                icon.visibility = View.INVISIBLE
            }
            icon.contentDescription = context.getString(R.string.Accessibility_Download_eTicket)
        } else {
            iconID = R.drawable.ic_billet
            icon.contentDescription = context.getString(R.string.Accessibility_Paper)
        }
        icon.setImageResource(iconID)
    }

    /**
     * Each read inflates another copy of the cell into this view.
     */
    private val inflatedCell: View
        get() = inflate(context, R.layout.view_ticket_component, this)

    private fun updateValidity(separator: View, validity: TextView) {
        val viewModel = viewModel ?: return
        if (viewModel.isTerToolbarDisplayable) {
            separator.visibility = VISIBLE
            validity.visibility = VISIBLE
            val validityText: CharSequence = TimeUtils.formatDatesAsTerToolbarTitle(separator.context,
                    viewModel.mostCoherentDepartureDate, viewModel.mostCoherentArrivalDate)
            validity.text = validityText
        } else {
            separator.visibility = GONE
            validity.visibility = GONE
        }
    }

    private fun setTicketLocationOrType(subTitle: TextView) {
        val viewModel = viewModel ?: return
        val ticketsLocationOrType = viewModel.getTicketsLocationOrType(context, step)
        // An empty wording hides the subtitle. Any other wording is rendered as HTML.
        if (ticketsLocationOrType.isNotEmpty()) {
            subTitle.visibility = VISIBLE
            subTitle.text = HtmlCompatUtils.fromHtml(ticketsLocationOrType)
        } else {
            subTitle.visibility = GONE
        }
    }

    private fun setTicketPassenger(title: TextView) {
        title.text = viewModel?.getTicketsWording(context)
    }

    fun setContainerView(containerView: ViewGroup) {
        this.containerView = containerView
    }

    fun setData(viewModel: ItineraryContentsViewModel?, step: ItineraryStep?, passengerIndex: Int? = null) {
        this.viewModel = viewModel
        this.step = step
        bindPassengers(passengerIndex)
        trackNfcPage()
    }

    /**
     * One listener shared by every cell. It reads the tag of the clicked view.
     */
    private val clickListener = OnClickListener { v -> handleClick(this, v) }

    companion object {
        private fun handleClick(component: TicketComponentView, v: View?) {
            // An untagged view is ignored.
            when (val tag = v?.getTag(component.tagKey) as String?) {
                null -> return
                else -> when {
                    tag.startsWith(component.voucherTagPrefix) -> {
                        val passengerId = tag.substring(component.voucherTagPrefix.length)
                        val passenger = component.viewModel?.getPassengerById(passengerId) ?: return
                        // The PDF download needs an Activity; with any other context the click
                        // does nothing.
                        if (component.context !is Activity) {
                            return
                        }
                        val activity = component.context as Activity
                        TicketVoucherBusiness.downloadPdf(activity, passenger, component.viewModel?.mostCoherentDepartureDate)
                    }
                    tag.startsWith(component.stepTagPrefix) -> {
                        val viewModel = component.viewModel ?: return
                        // The first matching order type wins. If none match, the click does
                        // nothing.
                        if (viewModel.isNfcTerOrderType) {
                            viewModel.onPressNfcTerTicket()
                        } else if (viewModel.isTerOrder) {
                            viewModel.onPressTerTicket()
                        } else if (viewModel.isMaasOrder) {
                            viewModel.onPressMaasTicket()
                        } else if (viewModel.isOrderItineraryCard) {
                            // With no step id, the click is dropped.
                            viewModel.onPressOrderTicket(component.step?.id?: return)
                        }
                    }
                }
            }
        }
    }

}
