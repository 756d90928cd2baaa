package sncf.oui.bot.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import fr.jalvinor.bot.connector.mobile.model.MobileProposal
import fr.jalvinor.bot.connector.mobile.model.MobileProposalSegment
import fr.jalvinor.bot.connector.mobile.model.TransportType
import sncf.oui.bot.R

/**
 * The wait is the next segment's departure minus this one's arrival, in milliseconds. The last
 * segment returns an empty string.
 */
fun MobileProposal.connection(context: Context, index: Int): String {
    val segmentsList = this.segments.toList()
    return if(index < segments.size - 1) {
        val res = (segmentsList[index + 1].departureDate - segmentsList[index].arrivalDate).formatDurationInMillis(context)
        "<br/><small>" +
            "<br/>" +  context.getString(R.string.ouibot_connection_duration, res) +
            "<br/></small><br/>"
    } else {
        ""
    }
}

fun MobileProposal.isBusAndTrain(): Boolean {
    return (this.transportTypes.contains(TransportType.bus) || this.transportTypes.contains(TransportType.autocar)) &&
            this.transportTypes.contains(TransportType.train)
}

fun MobileProposal.showTransporters(textView: TextView) {
    // A null isTGVMax counts as false.
    if(this.isTGVMax == true) {
        textView.setText(R.string.ouibot_tgvmax)
        textView.setCompoundDrawablesWithIntrinsicBounds(TransportType.train.icon(textView.context), null, null, null)
    } else if(this.isBusAndTrain()) {
        // The train icon is placed at the start and the bus icon at the end.
        textView.setCompoundDrawablesWithIntrinsicBounds(TransportType.train.icon(textView.context), null, TransportType.bus.icon(textView.context), null)
        textView.setText(R.string.ouibot_bus_plus_train)
    } else {
        // The first transport type decides the label, so the list must not be empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(this.transportTypes[0].icon(textView.context), null, null, null)
        textView.setText(this.transportTypes[0].label)
    }
}

fun TransportType.icon(context: Context): Drawable? {
    val icon = AppCompatResources.getDrawable(
        context,
        when (this) {
            TransportType.bus, TransportType.autocar -> {
                R.drawable.ic_ouibot_bus
            }
            else -> {
                R.drawable.ic_ouibot_train
            }
        }
    )
    // Wrapped so the tint applies on every API level. Null when the resource cannot be loaded.
    val wrappedIcon = if (icon != null) {
        DrawableCompat.wrap(icon)
    } else {
        null
    }
    wrappedIcon?.setTint(Color.WHITE)
    return wrappedIcon
}

/**
 * An unknown class gives null here, while the segment version gives an empty string.
 */
fun MobileProposal.travelClassLabel(context: Context): CharSequence? {
    return when(this.travelClass) {
        "FIRST" -> {
            context.resources.getText(R.string.ouibot_first_class)
        }
        "SECOND" -> {
            context.resources.getText(R.string.ouibot_second_class)
        }
        else -> {
            null
        }
    }
}

fun MobileProposalSegment.travelClassLabel(context: Context): CharSequence? {
    return when(this.travelClass) {
        "FIRST" -> {
            context.resources.getText(R.string.ouibot_first_class)
        }
        "SECOND" -> {
            context.resources.getText(R.string.ouibot_second_class)
        }
        else -> {
            ""
        }
    }
}

fun MobileProposalSegment.transporterIcon() = "\u25CF"
