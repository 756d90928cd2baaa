package com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.LoyaltyCardStatus
import com.quavinia.fusion.api.model.LogEvent
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.log.repository.WsLogRepository
import com.quavinia.fusion.common.ui.GlideApp
import com.quavinia.fusion.common.util.DematUtils
import com.quavinia.fusion.common.util.ResourceUtils
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuAdapter
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.LoyaltyModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder.LoyaltyViewHolder
import com.quavinia.fusion.feature.fid.sharedpreference.ConnectFidPrefs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoyaltyViewRenderer(context: Context, type: Int) :
    ViewRenderer<LoyaltyModel, LoyaltyViewHolder>(context, type) {

    override fun createViewHolder(parent: ViewGroup?): LoyaltyViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_burger_menu_loyalty, parent, false
        )
        return LoyaltyViewHolder(view)
    }

    override fun bindView(model: LoyaltyModel, holder: LoyaltyViewHolder, onItemClickListener: BurgerMenuAdapter.OnItemClickListener) {
        // Recycled holders may still have this row GONE from an earlier hide, so it is made
        // visible before choosing a state.
        holder.loyaltyFidView.visibility = View.VISIBLE
        when {
            // An activated Oscar card takes precedence over hasFid, so fidCardName is shown
            // through the Oscar branch in that case.
            model.isOscarActivated -> bindOscarCard(holder, model, holder, onItemClickListener)
            model.hasFid ->
                bindFidView(holder, context?.getString(R.string.burger_menu_sncf_connect_fid), R.color.ds_darker_blue,
                    model.fidCardName, R.color.ds_blue, false, 50, R.drawable.burger_menu_loyalty_fid_on, onItemClickListener = onItemClickListener)
            else -> {
                hideLoyaltyViews(holder)
            }
        }

        // With dematState set, the cards row shows the "no data" text and cannot be clicked.
        if (model.dematState) {
            holder.cardImage.setImageResource(R.drawable.burger_menu_loyalty_cards_off)
            holder.cardsSubtitleView.text = context?.getText(R.string.burger_menu_sncf_connect_no_data)
            holder.loyaltyCardsView.isClickable = false
        } else {
            holder.cardImage.setImageResource(R.drawable.burger_menu_loyalty_cards_on)
            // Exactly one card shows its own label, or the name DematUtils derives from its type
            // code if the label is empty. Any other count, such as 3, is formatted into the
            // available-cards string.
            holder.cardsSubtitleView.text = if (model.dematCards?.size == 1) {
                    val typeLabel = model.dematCards.first().typeLabel
                    if (typeLabel.isEmpty())
                        context?.let { DematUtils.getCardName(it, model.dematCards.first().typeCodeEnum()) }
                    else
                        typeLabel
                } else
                    context?.getString(R.string.burger_menu_sncf_connect_available_cards, model.dematCards?.size)
            holder.loyaltyCardsView.isClickable = true
            // Opening the cards screen is reported as item 55.
            holder.loyaltyCardsView.safeClickListener {
                onItemClickListener.onItemClick(55)
            }
        }
    }

    /**
     * Draws the loyalty row. The subtitle decides the title layout, typeFid is the id reported on
     * click, and drawableStart of 0 hides the info icon.
     */
    private fun bindFidView(
        viewHolder: LoyaltyViewHolder,
        title: String?,
        @ColorRes titleColor: Int = R.color.ds_darker_blue,
        subTitle: String? = null,
        @ColorRes subTitleColor: Int = R.color.ds_blue,
        isBadgeVisible: Boolean = false,
        typeFid: Int = -1,
        @DrawableRes drawable: Int = 0,
        @DrawableRes drawableStart: Int = 0,
        onItemClickListener: BurgerMenuAdapter.OnItemClickListener? = null
    ) {
        viewHolder.fidTitleView.let {
            it.text = title
            it.setTextColor(it.context.resources.getColor(titleColor))
            (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only a null subtitle gives the compact title layout. An empty subtitle still
                // gets the centered layout even though the subtitle view is hidden.
                if (subTitle == null) {
                    it.gravity = Gravity.START
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.context.resources.getDimension(R.dimen.textSize_small))
                    setMargins(0, ResourceUtils.dpToPx(5), ResourceUtils.dpToPx(8), 0)
                } else {
                    it.gravity = Gravity.CENTER
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.context.resources.getDimension(R.dimen.textSize_base))
                    setMargins(0, ResourceUtils.dpToPx(10), 0, 0)
                }
                // The params are set back on the view so the new margins take effect.
                it.layoutParams = this
            }
        }

        viewHolder.fidSubtitleView.let {
            // Null and empty subtitles are both hidden.
            if (subTitle.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
            it.text = subTitle
            it.setTextColor(it.context.resources.getColor(subTitleColor))
        }

        viewHolder.fidEligibilityView.visibility = if (isBadgeVisible) View.VISIBLE else View.GONE

        viewHolder.loyaltyFidImageInfo.visibility = if (drawableStart != 0) View.VISIBLE else View.GONE
        GlideApp.with(viewHolder.loyaltyFidImage.context)
            .load(drawable)
            .into(viewHolder.loyaltyFidImage)
        if (drawableStart != 0) {
            viewHolder.loyaltyFidImageInfo.setImageResource(drawableStart)
        }

        // Without a listener the row is made unclickable, as in the IN_PROGRESS state.
        onItemClickListener?.let {
            viewHolder.loyaltyFidView.safeClickListener { onItemClickListener.onItemClick(typeFid) }
        } ?: run {
            viewHolder.loyaltyFidView.isClickable = false
        }
    }

    private fun hideLoyaltyViews(holder: LoyaltyViewHolder) {
        holder.loyaltyFidView.visibility = View.GONE
        holder.dematEligibilityView.visibility = View.GONE
    }

    private fun bindOscarCard(
        viewHolder: LoyaltyViewHolder,
        model: LoyaltyModel,
        holder: LoyaltyViewHolder,
        onItemClickListener: BurgerMenuAdapter.OnItemClickListener
    ) {
        // The unknown type is logged on GlobalScope, so binding does not wait for the call. The
        // rows are hidden right away, and every rebind logs again.
        if (model.isOscarCardTypeUnknown) {
            // Report the unrecognized card type, then hide the loyalty views
            GlobalScope.launch {
                WsLogRepository().logCustomEvent(LogEvent().apply {
                    partner = "ERROR CardType Oscar"
                    serviceName = "/customer or /RCU"
                    status = "KO"
                    message = "Unknown Card Found : code received is = ${model.statusCode}" +
                            " for status = ${model.oscarStatus}"
                    errorFlag = true
                })
            }
            hideLoyaltyViews(holder)
        } else {
            // AVAILABLE reports 51 with the activation prompt, and CREATED reports 53. IN_PROGRESS
            // shows a pending title with no click, and NOT_AVAILABLE hides the rows.
            when (model.oscarStatus) {
                LoyaltyCardStatus.AVAILABLE -> {
                    bindFidView(viewHolder,
                        context?.getString(R.string.burger_menu_sncf_connect_oscar_fidelity), R.color.ds_darker_blue,
                        context?.getString(R.string.oscar_card_activate), R.color.ds_blue, false, 51,
                        R.drawable.burger_menu_loyalty_fid_off, onItemClickListener = onItemClickListener)
                }
                LoyaltyCardStatus.CREATED -> {
                    bindFidView(viewHolder,
                        context?.getString(R.string.burger_menu_sncf_connect_oscar_fidelity), R.color.ds_darker_blue,
                        model.fidCardName, R.color.ds_ripple_grey, context?.let { ConnectFidPrefs(it).shouldShowBadge() }
                            ?: false, 53, model.fidCardDrawable, onItemClickListener = onItemClickListener)
                }
                LoyaltyCardStatus.IN_PROGRESS -> {
                    // With no subtitle, the compact title-only layout is used, and the clock icon
                    // is shown as drawableStart.
                    bindFidView(viewHolder,
                        context?.getString(R.string.oscar_card_pending), R.color.ds_ripple_grey, drawable = model.fidCardDrawable,
                        subTitleColor = R.color.ds_blue, drawableStart = R.drawable.ic_clock_oscar)
                }
                LoyaltyCardStatus.NOT_AVAILABLE -> {
                    hideLoyaltyViews(holder)
                }
            }
        }
    }
}
