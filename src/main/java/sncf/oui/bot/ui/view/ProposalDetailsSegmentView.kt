package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.jalvinor.bot.connector.mobile.model.MobileProposalSegment
import java.util.Date
import sncf.oui.bot.R
import sncf.oui.bot.utils.formatDurationInMillis
import sncf.oui.bot.utils.formatTime
import sncf.oui.bot.utils.travelClassLabel

class ProposalDetailsSegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning this directly does not refresh the views; use setProposalSegment so the text is
     * rebound.
     */
    var segment: MobileProposalSegment? = null

    init {
        // The layout is inflated into this view, so the findViewById lookups below resolve against
        // its children.
        LayoutInflater.from(context).inflate(R.layout.ouibot_proposal_segment_details_view, this)
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, 0, 0)
        }

        // a11y
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    private fun bindSegmentDetails() {
        // With no segment set, the views keep whatever text they last showed.
        segment?.let { segment ->
            findViewById<TextView>(R.id.travel_duration).text = (segment.arrivalDate - segment.departureDate).formatDurationInMillis(context)
            findViewById<TextView>(R.id.train_details).text = StringBuilder().apply {
                append(segment.transporter)
                append(" ")
                append(segment.trainNumber)
                // The class label is appended only when non-blank, so no dangling " | " separator
                // appears after the train number.
                append(if (segment.travelClassLabel(context).isNullOrBlank()) "" else " | ${segment.travelClassLabel(context)}")
            }.toString()

            findViewById<TextView>(R.id.departure_station).text = segment.origin.label
            findViewById<TextView>(R.id.departure_time).text = Date(segment.departureDate).formatTime()
            findViewById<TextView>(R.id.arrival_station).text = segment.destination.label
            findViewById<TextView>(R.id.arrival_time).text = Date(segment.arrivalDate).formatTime()
        }
    }

    private fun applyBulletAndTextSizes(
        bulletPosition: TravelOutlineView.TravelOutlineBulletPosition,
        departureTextSize: Int,
        arrivalTextSize: Int
    ) {
        findViewById<TravelOutlineView>(R.id.travel_outline).setBulletPosition(bulletPosition)
        // getDimension already returns pixels, so the size is applied as PX to avoid scaling it a
        // second time.
        findViewById<TextView>(R.id.departure_time).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(departureTextSize))
        findViewById<TextView>(R.id.departure_station).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(departureTextSize))
        findViewById<TextView>(R.id.arrival_station).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(arrivalTextSize))
        findViewById<TextView>(R.id.arrival_time).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(arrivalTextSize))
    }

    /**
     * The first segment gets the top bullet and the standard size on its departure lines.
     */
    fun setFirstInMany() {
        applyBulletAndTextSizes(
            TravelOutlineView.TravelOutlineBulletPosition.TOP,
            R.dimen.ouibot_input_text_standard,
            R.dimen.ouibot_carousel_text_medium
        )
    }

    fun setLastInMany() {
        applyBulletAndTextSizes(
            TravelOutlineView.TravelOutlineBulletPosition.BOTTOM,
            R.dimen.ouibot_carousel_text_medium,
            R.dimen.ouibot_input_text_standard
        )
    }

    fun setMiddleInMany() {
        applyBulletAndTextSizes(
            TravelOutlineView.TravelOutlineBulletPosition.NONE,
            R.dimen.ouibot_carousel_text_medium,
            R.dimen.ouibot_carousel_text_medium
        )
    }

    fun setProposalSegment(segment: MobileProposalSegment) {
        this.segment = segment
        bindSegmentDetails()
    }

    fun setTgvMax(isTgvMax: Boolean) {
        findViewById<TravelOutlineView>(R.id.travel_outline).setColor(ContextCompat.getColor(
            context,
            if (isTgvMax) R.color.ouibotColorTGVMax else R.color.ouibotColorPrimary
        ))
    }
}
