package com.quavinia.fusion.feature.maas.tickets.ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.isOnGoing
import com.quavinia.fusion.common.extension.isPast
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.util.TimeUtils
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import org.threeten.bp.ZonedDateTime

class BindableTicketViewModel(private val ticketModel: TicketModel) : BindableViewModel<BindableTicketViewModel.Listener>,
        Comparable<BindableTicketViewModel> {
    interface Listener {
        fun onTorrolixShowButtonCardClicked(ticketModel: TicketModel)
        fun onTorrolixValidateCardClicked(ticketModel: TicketModel)
    }

    private var listener: Listener? = null

    override fun attachListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Tickets with no endDate sort before dated ones, dated tickets go by endDate, and two undated
     * tickets fall back to itemName.
     */
    override fun compareTo(other: BindableTicketViewModel): Int {
        val first = ticketModel.endDate
        val second = other.ticketModel.endDate
        return when {
            first != null -> if (second != null) first.compareTo(second) else 1
            second != null -> -1
            else -> ticketModel.itemName.compareTo(other.ticketModel.itemName)
        }
    }

    val title: String
        get() = ticketModel.itemName

    val description: String
        get() = ticketModel.city

    /**
     * Must match the checks in onCardClicked and validateButtonVisibility: validations remain and
     * the ticket is not past.
     */
    val isCardClickable: Boolean
        get() = ticketModel.remaningValidation > 0 && !isPast

    val imagePlaceholder: Int
        get() = R.drawable.default_torrolix_network_logo

    val imageUrl: String?
        get() = ticketModel.imageUrl

    /**
     * The label resource takes date then time as its format arguments. Each bold span covers the
     * first place its text appears in the result.
     */
    private fun buildHighlightedDateLabel(context: Context, @StringRes labelRes: Int, date: ZonedDateTime): CharSequence {
        val formattedDate = TimeUtils.formatDate(context, date)
        val formattedHour = TimeUtils.formatTime(context, date)
        val labelString = context.getString(labelRes, formattedDate, formattedHour)
        val spannable = SpannableString.valueOf(labelString)
        val startDate = spannable.indexOf(formattedDate.toString())
        val startTime = spannable.indexOf(formattedHour.toString())
        spannable.setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_Blue_Mid_Bold),
                startDate,
                startDate + formattedDate.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_Blue_Mid_Bold),
                startTime,
                startTime + formattedHour.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun getExpiredText(context: Context): CharSequence {
        val endDate = ticketModel.endDate
        return if (endDate != null)
            this.buildHighlightedDateLabel(context, R.string.maas_ticket_expired_label, endDate)
        else ""
    }

    private fun getOngoingText(context: Context): CharSequence {
        val startDate = ticketModel.startDate
        return if (startDate != null)
            this.buildHighlightedDateLabel(context, R.string.maas_ticket_ongoing_label, startDate)
        else ""
    }

    val isOnGoing: Boolean
        get() {
            return ticketModel.isOnGoing()
        }

    val isPast: Boolean
        get() {
            return ticketModel.isPast()
        }

    fun getSubtitle(context: Context): CharSequence {
        // Ongoing is checked before past, so a ticket that is both shows the ongoing text.
        return when {
            isOnGoing -> getOngoingText(context)
            isPast -> getExpiredText(context)
            else -> ticketModel.networkName
        }
    }

    fun getTicketStatusBackground(context: Context): Drawable? {
        // Any ticket that is not ongoing, including one not yet started, gets the expired
        // background.
        val backgroundRes = when {
            isOnGoing -> R.drawable.background_ticket_on_going
            else -> R.drawable.background_ticket_expired
        }
        return ContextCompat.getDrawable(context, backgroundRes)
    }

    fun getTicketStatusText(context: Context): SpannableString {
        val labelStatus = when {
            isOnGoing -> {
                val label = SpannableString(context.getString(R.string.torrolix_titre_in_progress))
                label.setSpan(
                        TextAppearanceSpan(context, R.style.TextAppearance_White),
                        0,
                        label.length,
                        SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
                )
                label
            }
            else -> {
                val label = SpannableString(context.getString(R.string.torrolix_titre_expired))
                label.setSpan(
                        TextAppearanceSpan(context, R.style.TextAppearance_Black_Bold),
                        0,
                        label.length,
                        SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
                )
                label
            }
        }
        return labelStatus
    }

    fun getTicketExpirationTime(context: Context): SpannableString {
        val endDate = ticketModel.endDate ?: return SpannableString("")
        val expiredTimeText = SpannableString(
            String.format(context.getString(R.string.torrolix_remaning_time), TimeUtils.formatRemainingTime(context, endDate))
        )
        // Bold starts after the prefix's length, so torrolix_remaning_time must begin with exactly
        // the torrolix_remaning_time_prefix text.
        expiredTimeText.setSpan(
            StyleSpan(Typeface.BOLD),
            context.getString(R.string.torrolix_remaning_time_prefix).length,
            expiredTimeText.length,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return expiredTimeText
    }

    fun getTicketExpirationTimeContentDescription(context: Context): String {
        val endDate = ticketModel.endDate ?: return ""
        return String.format(
            context.getString(R.string.torrolix_remaning_time),
            TimeUtils.formatRemainingTimeForAudibleUsage(context, endDate)
        )
    }

    /**
     * Does nothing when no validations remain, the ticket is past, or no listener is attached.
     */
    fun onCardClicked() {
        if (ticketModel.remaningValidation > 0 && !isPast)
            listener?.onTorrolixValidateCardClicked(ticketModel)
    }

    fun validateButtonVisibility(): Int {
        return if (ticketModel.remaningValidation > 0 && !isPast) View.VISIBLE else View.GONE
    }

    /**
     * Returns the elapsed share as a percentage. A ticket with no endDate counts as full (100).
     */
    fun onProgress(): Int {
        val endDate = ticketModel.endDate
        if (endDate == null)
            return 100
        // startDate must be set whenever endDate is, or requireNotNull throws. For example, with
        // 7200 s total and 1800 s remaining, this returns 100 - 25 = 75.
        val durationSec = TimeUtils.getDurationBetweenInSecond(requireNotNull(ticketModel.startDate), endDate).toFloat()
        val remaningSec = TimeUtils.getRemaningTimeInSecond(endDate).toFloat()
        return 100 - (remaningSec / durationSec * 100).toInt()
    }

    fun onShowButtonClicked() = listener?.onTorrolixShowButtonCardClicked(ticketModel)

    override fun getLayoutRes(): Int = R.layout.view_torrolix_ticket

    override fun getVariableId(): Int = 33
}
