package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import sncf.oui.bot.R
import sncf.oui.bot.utils.formatDurationInMillis

class ProposalDetailsConnectionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
	init {
		LayoutInflater.from(context).inflate(R.layout.ouibot_proposal_connection_detail_view, this)

		val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		layoutParams.setMargins(0, 0, 0, 0)
		setLayoutParams(layoutParams)
		// Lets accessibility services treat this view itself as important.
		importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
	}

	/**
	 * connectionTime is in milliseconds and is formatted into the duration label.
	 */
	fun setConnectionTime(connectionTime: Long) {
		val connectionDetailsLabel = context.getString(R.string.ouibot_more_details_connection_duration, connectionTime.formatDurationInMillis(context))
		findViewById<TextView>(R.id.connection_details).text = connectionDetailsLabel
	}

	/**
	 * TGV Max trips draw the outline in their own colour, others in the primary colour.
	 */
	fun setTgvMax(isTgvMax: Boolean) {
		val connectionColor = if (isTgvMax) {
			R.color.ouibotColorTGVMax
		} else {
			R.color.ouibotColorPrimary
		}
		findViewById<TravelOutlineView>(R.id.travel_outline).apply {
			setColor(ContextCompat.getColor(this@ProposalDetailsConnectionView.context, connectionColor))
		}
	}
}
