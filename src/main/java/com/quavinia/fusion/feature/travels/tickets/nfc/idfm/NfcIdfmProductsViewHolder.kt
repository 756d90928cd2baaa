package com.quavinia.fusion.feature.travels.tickets.nfc.idfm

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.R
import com.quavinia.fusion.common.util.SpannableUtils
import com.quavinia.fusion.feature.travels.util.DateFormatUtils

import fr.velbemex.sdkidfm.NfcIdfm
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContract

import java.util.Locale

sealed class NfcIdfmProductsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class NfcIdfmProductViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : NfcIdfmProductsViewHolder(inflater.inflate(R.layout.tickets_item_nfc_idfm_active, parent, false)) {

        private val iconView: ImageView = itemView.findViewById(R.id.tickets_item_nfc_idfm_iv_icon)
        private val titleView: TextView = itemView.findViewById(R.id.tickets_item_nfc_idfm_tv_title)
        private val zonesView: TextView = itemView.findViewById(R.id.tickets_item_nfc_idfm_tv_zones)
        private val typeIconView: ImageView = itemView.findViewById(R.id.tickets_item_nfc_idfm_iv_type)
        private val validityView: TextView = itemView.findViewById(R.id.tickets_item_nfc_idfm_tv_validity)
        private val seeDetailsView: TextView = itemView.findViewById(R.id.tickets_item_nfc_idfm_tv_see_details)
        private val logoIconView: ImageView = itemView.findViewById(R.id.tickets_item_nfc_idfm_iv_icon)

        private fun notifyProductClicked(
            listener: NfcIdfmProductsAdapter.Listener,
            item: MaterializedContract,
            view: View
        ) = listener.onNfcIdfmProductClicked(item)

        /**
         * Holders are recycled, so every view that one contract changes is set again here,
         * including visibility.
         */
        fun bind(item: MaterializedContract, listener: NfcIdfmProductsAdapter.Listener) = with(item) {

            iconView.background = ContextCompat.getDrawable(itemView.context, NfcIdfm.getIdfmLogoResId())

            // Title
            val quantityDrawn: SpannableString? = item.availableQuantity?.let {
                // With availableQuantity 3, the text reads "3 <title> <plural word>". The number
                // and the title each get their own bold span over a black base style.
                val quantityText = itemView.context.resources.getQuantityString(R.plurals.Common_Word_Available, it)
                SpannableUtils.makeMultipleTextAppearanceSpannable(
                    itemView.context,
                    "$it ${title} $quantityText",
                    R.style.TextAppearance_Black_Mid,
                    Pair(it.toString(), R.style.TextAppearance_Blue_Mid_Bold),
                    Pair(title, R.style.TextAppearance_Black_Mid_Bold)
                )
            }
            // A null availableQuantity leaves only the title, bold across its full length.
            titleView.text = quantityDrawn ?: SpannableString(title).also {
                it.setSpan(
                    TextAppearanceSpan(itemView.context, R.style.TextAppearance_Black_Mid_Bold),
                    0,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // Zones
            zonesView.apply {
                // A null zonesLabel hides the row. Text left over from a previous contract stays
                // in the view but is not shown.
                visibility = validityInfo.zonesLabel?.let {
                    text = String.format(
                        Locale.getDefault(),
                        "%s %s",
                        itemView.context.resources.getString(R.string.tickets_idfm_list_detail_zones),
                        it
                    )
                    View.VISIBLE
                } ?: View.GONE
            }

            // Type & validity
            typeIconView.setImageResource(resources.icon)
            validityView.apply {
                // Hidden whenever the formatter returns null for the period.
                visibility = DateFormatUtils.toNfcIdfm(validityInfo.period.startDate, validityInfo.period.endDate)
                    ?.let {
                        text = it
                        View.VISIBLE
                    } ?: View.GONE
            }

            // See details link
            seeDetailsView.apply {
                // OR-ing the flag is idempotent, so rebinding never stacks underlines.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            // Listener
            itemView.setOnClickListener { view -> notifyProductClicked(listener, item, view) }

            logoIconView.background = ContextCompat.getDrawable(itemView.context, NfcIdfm.getIdfmLogoResId())
        }
    }

    class NfcIdfmDiscoverViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : NfcIdfmProductsViewHolder(inflater.inflate(R.layout.tickets_item_nfc_idfm_discover, parent, false)) {

        private val discoverButton: View = itemView.findViewById(R.id.consult_ticket_nfc_discover_button)

        private fun notifyDiscoverClicked(
            listener: NfcIdfmProductsAdapter.Listener,
            view: View
        ) = listener.onNfcIdfmDiscoverClicked(view)

        fun bind(listener: NfcIdfmProductsAdapter.Listener) {
            // The clicked view goes to the listener; the error and product callbacks drop it.
            discoverButton.setOnClickListener { view -> notifyDiscoverClicked(listener, view) }
        }
    }

    class NfcIdfmErrorViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : NfcIdfmProductsViewHolder(inflater.inflate(R.layout.tickets_item_nfc_idfm_error, parent, false)) {

        private val iconView: ImageView = itemView.findViewById(R.id.tickets_nfc_idfm_error_item_iv_transporter_icon)

        private fun notifyErrorClicked(
            listener: NfcIdfmProductsAdapter.Listener,
            view: View
        ) = listener.onNfcIdfmErrorClicked()

        fun bind(listener: NfcIdfmProductsAdapter.Listener) {
            itemView.setOnClickListener { view -> notifyErrorClicked(listener, view) }
            // Set on each bind, with the same logo resource the product row uses.
            iconView.setBackgroundResource(NfcIdfm.getIdfmLogoResId())
        }
    }
}
