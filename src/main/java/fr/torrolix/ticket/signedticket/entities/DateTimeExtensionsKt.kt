package fr.torrolix.ticket.signedticket.entities

import android.annotation.SuppressLint
import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun getFrFrDateFormat(): DateFormat {
    // Fixed pattern, independent of the device locale.
    return SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)
}

fun Context.getLanguageTag(): String {
    return resources.configuration.locale.toLanguageTag()
}

/**
 * Only the exact tag counts; "fr" or "fr-CA" is false.
 */
fun Context.isFrance(): Boolean = getLanguageTag() == "fr-FR"
