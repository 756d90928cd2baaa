package sncf.oui.bot.multiplatform.utils

import fr.jalvinor.bot.connector.mobile.model.MobileJourneyConfirmation
import fr.jalvinor.bot.connector.mobile.model.MobileProposalSegment
import fr.jalvinor.bot.connector.mobile.model.MobileTrainAvailableAlert
import fr.jalvinor.bot.connector.mobile.model.TransportType
import sncf.oui.bot.multiplatform.viewmodel.MobileProposalViewModel

/**
 * No connections reads "direct"; otherwise the count is spoken.
 */
fun MobileProposalViewModel.a11yDirect(): String {
    return if (connectionCount == 0) "direct" else
        "avec $connectionCount correspondances."
}

/**
 * Describes the wait between this segment's arrival and the next one's departure. The last segment
 * has no next one, so it gives "".
 */
fun MobileProposalViewModel.connection(index: Int): String {
    val list = segments.toList()
    return if (index < segments.size -1) {
        "Correspondance de ${a11yDescriptionForDuration(list[index+1].departureDate - list[index].arrivalDate)}"
    } else {
        ""
    }
}

fun MobileProposalViewModel.contentDescription(): String {
    return "${transporter()}$price €. ${travelClassContentDescription()}. Durée du trajet ${a11yDirect()} ${a11yDescriptionForDuration(duration)} Départ de ${origin.label} à ${a11yDescriptionForTime(departureDate)}. Arrivée à ${destination.label} à ${a11yDescriptionForTime(arrivalDate)}."
}

fun MobileProposalViewModel.detailsContentDescription(): String{
    val segmentsString = mutableListOf<String>()
    // Each segment text repeats the whole-trip duration and connection count, not those of the
    // segment.
    segments.forEach { segment: MobileProposalSegment ->
        segmentsString.add("Départ à ${a11yDescriptionForTime(segment.departureDate)} de ${segment.origin.cityLabel}.Arrivée à ${a11yDescriptionForTime(segment.arrivalDate)} à ${segment.destination.cityLabel}.à bord du ${segment.transporter} n°${segment.trainNumber}. ${passengerCount} Voyageur. Durée du trajet ${a11yDirect()} ${a11yDescriptionForDuration(duration)} \"")
    }

     var details: String = "Voici les détails du trajet : "

    // A single segment has no connection to describe, so only its text is used.
    if(segments.size == 1){
        details += segmentsString[0]
    }else{
        segmentsString.forEachIndexed { index, it ->
            details += it
            // Each segment is followed by the wait before the next one.
            details += connection(index)
        }
    }

    return details
}

fun MobileProposalViewModel.transporter(): String {
    // Order matters. TGV max wins over any transport type, and mixed bus and train must be tested
    // before bus alone.
    return when {
        isTGVMax -> "Billet TGV max."
        transportTypes.contains(TransportType.bus) && transportTypes.contains(TransportType.train) -> "Train + Busse."
        transportTypes.contains(TransportType.bus) -> "Trajet en Busse."
        else -> "Trajet en train."
    }
}

fun MobileProposalViewModel.travelClassContentDescription(): String {

    // Any class other than FIRST or SECOND gives an empty label.
    return when(travelClass) {
        "FIRST" ->"Première classe"
        "SECOND" ->"Seconde classe"
        else -> {""}
    }
}

fun MobileJourneyConfirmation.travelType() : String {
    return if (isOutward) {
        "Billet aller"
    } else {
        "Billet retour"
    }
}

fun MobileJourneyConfirmation.contentDescription(): String {
    return "${travelType()}.Départ de ${origin.label}, le ${a11yDescriptionForDate(departureDate)}, à ${a11yDescriptionForTime(departureDate)}. Arrivée à ${destination.label}.Voiture $carriage.Place $seat.Réference de dossier : ${pnrs.joinToString()}.Nom : $reservationName."
}

fun MobileTrainAvailableAlert.contentDescription(): String {
    return "Alerte pour le ${a11yDescriptionForDate(date)} $timeLabel" +
            "Départ de ${origin.label} Arrivée à ${destination.label} $typeLabel $canalLabel"
}
