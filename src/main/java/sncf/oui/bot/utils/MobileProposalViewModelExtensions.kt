package sncf.oui.bot.utils

import android.content.Context
import android.widget.TextView
import fr.jalvinor.bot.connector.mobile.model.TransportType
import java.util.Date
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.MobileProposalViewModel

/**
 * Builds the HTML wait block between segment index and the next one; the last segment gets an
 * empty string. Dates are epoch millis, so an arrival at 10:00 and a next departure at 10:25 give
 * 1,500,000 ms, shown as the connection duration.
 */
fun MobileProposalViewModel.connection(
    context: Context,
    index: Int,
): String {
    val segments = segments.toList()
    return if (index < segments.size - 1) {
        val connectionDuration = segments[index + 1].departureDate - segments[index].arrivalDate
        "<br/><small><br/>${context.getString(
            R.string.ouibot_connection_duration,
            (connectionDuration).formatDurationInMillis(context),
        )}<br/></small><br/>"
    } else {
        ""
    }
}

/**
 * A null context yields an empty string rather than failing.
 */
fun MobileProposalViewModel.details(context: Context?): String {
    context ?: return ""
    val segmentDetails: MutableList<String> = ArrayList()
    for (segment in segments) {
        segmentDetails.add(
            """${segment.transporterIcon()} <b>${Date(segment.departureDate).formatTime()} - ${segment.origin.cityLabel}</b><br/><small>${segment.transporter} ${
                segment.travelClassLabel(context)
            } n°${segment.trainNumber}</small><br/>|<br/>${segment.transporterIcon()} <b>${
                Date(segment.arrivalDate).formatTime()
            } - ${segment.destination.cityLabel}</b>""",
        )
    }
    // With one segment there is no connection, so the single detail follows the intro directly.
    if (segmentDetails.size == 1) {
        return """${context.getText(R.string.ouibot_travel_details_intro)}<br>${segmentDetails[0]}"""
    } else {
        var details = context.getText(R.string.ouibot_travel_details_intro).toString() + "<br/>"
        // Each segment is followed by its connection to the next; connection returns "" for the
        // last index, so nothing trails it.
        for ((i, detail) in segmentDetails.withIndex()) {
            details += """$detail${connection(context, i)}"""
        }
        return details
    }
}

fun MobileProposalViewModel.isBusAndTrain(): Boolean {
    return (transportTypes.contains(TransportType.bus) || transportTypes.contains(TransportType.autocar)) && transportTypes.contains(
        TransportType.train,
    )
}

fun MobileProposalViewModel.showTransporters(textView: TextView) {
    // TGV Max is checked first, so it wins even when the trip also mixes bus and train.
    if (isTGVMax) {
        textView.setText(R.string.ouibot_tgvmax)
        textView.setCompoundDrawablesWithIntrinsicBounds(TransportType.train.icon(textView.context), null, null, null)
    } else if (isBusAndTrain()) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            TransportType.train.icon(textView.context),
            null,
            TransportType.bus.icon(textView.context),
            null,
        )
        textView.setText(R.string.ouibot_bus_plus_train)
    } else {
        // Relies on transportTypes holding at least one entry; an empty list throws here.
        textView.setCompoundDrawablesWithIntrinsicBounds(transportTypes[0].icon(textView.context), null, null, null)
        textView.setText(transportTypes[0].label)
    }
}

fun MobileProposalViewModel.travelClassLabel(context: Context): CharSequence? =
    when (travelClass) {
        "FIRST" -> context.resources.getText(R.string.ouibot_first_class)
        "SECOND" -> context.resources.getText(R.string.ouibot_second_class)
        else -> null
    }
