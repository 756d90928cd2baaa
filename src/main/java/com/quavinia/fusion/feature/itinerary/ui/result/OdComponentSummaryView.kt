package com.quavinia.fusion.feature.itinerary.ui.result

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.quavinia.fusion.R
import java.util.Locale

/**
 * Presents origin, destination and the date-time of an itinerary result.
 *
 * Values can be set via XML attributes or programmatically during runtime.
 *
 * @see R.styleable.OdComponentSummaryView
 */
class OdComponentSummaryView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {
    init {
        // Inflation comes first because the setters below look up the inflated TextViews.
        inflate(context, R.layout.view_od_component_summary, this)
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.OdComponentSummaryView,
                defStyleAttr,
                0
            )
        // An attribute missing from XML yields null, which clears that field.
        setOrigin(typedArray.getString(R.styleable.OdComponentSummaryView_summaryOrigin))
        setDestination(typedArray.getString(R.styleable.OdComponentSummaryView_summaryDestination))
        setDate(typedArray.getString(R.styleable.OdComponentSummaryView_summaryDate))
    }

    fun setDate(date: String?) {
        // Only a lowercase first character is changed, title-cased in the default locale: "today"
        // becomes "Today". Null or empty input is passed through unchanged.
        val upperCaseDate =
            if (date.isNullOrEmpty()) {
                date
            } else {
                "${date[0].toString().takeIf { !it[0].isLowerCase() } ?: date[0].titlecase(Locale.getDefault())}${date.substring(1)}"
            }

        findViewById<TextView>(R.id.text_date).run {
            // The TextView is written only when the shown text differs, so setting the same value
            // again does no work.
            if (text != upperCaseDate) {
                text = upperCaseDate
            }
        }
    }

    fun setDestination(destination: String?) {
        findViewById<TextView>(R.id.text_destination).run {
            if (text != destination) {
                text = destination
            }
        }
    }

    fun setOrigin(origin: String?) {
        findViewById<TextView>(R.id.text_origin).run {
            if (text != origin) {
                text = origin
            }
        }
    }
}
