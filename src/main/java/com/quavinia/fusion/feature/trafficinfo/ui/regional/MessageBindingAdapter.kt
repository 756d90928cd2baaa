package com.quavinia.fusion.feature.trafficinfo.ui.regional

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavinia.fusion.R
import com.quavinia.fusion.common.util.HtmlCompatUtils
import com.quavinia.fusion.common.util.TimeUtils
import org.threeten.bp.ZonedDateTime

/**
 * Builds the message displayed for a regional info
 *
 * @param publicationStartDate publication start date
 * @param publicationEndDate publication end date
 * @param titleRegionInfo title region
 * @param messageResId message format
 */
@BindingAdapter("publicationStartDate", "publicationEndDate", "titleRegionInfo", "messageResId")
fun bindMessage(
    textView: TextView,
    publicationStartDate: ZonedDateTime?,
    publicationEndDate: ZonedDateTime?,
    titleRegionInfo: String?,
    messageResId: Int?,
) {
    // build message
    val builder = StringBuilder()
    // Only the two known message formats add a date prefix; any other id, or null, leaves only the
    // title.
    if (messageResId != null) {
        when (messageResId) {
            R.string.Traffic_Info_Regional_Disruption_Date -> builder.append(TimeUtils.formatDatesForPeriod(
                textView.context,
                R.string.Traffic_Info_Regional_Disruption_Date,
                publicationStartDate,
                publicationEndDate,
            )).append(". ")

            // Only the start date is passed, so this format gives an open-ended period.
            R.string.Traffic_Info_Regional_Disruption_From_Date -> builder.append(TimeUtils.formatDatesFrom(
                textView.context,
                R.string.Traffic_Info_Regional_Disruption_From_Date,
                publicationStartDate,
            )).append(". ")
        }
    }
    // A null title with a date format gives the date text followed by ". ".
    if (titleRegionInfo != null) {
        builder.append(titleRegionInfo)
    }
    // The text is parsed as HTML and then turned back into a plain String, so markup in the title
    // is removed, not styled, and entities are decoded.
    textView.text = HtmlCompatUtils.fromHtml(builder.toString()).toString()
}
