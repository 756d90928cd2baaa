package fr.torrolix.ticket.utils

import java.text.DateFormat
import java.util.Date

/** Formats the date, or gives an empty string when there is none. */
fun DateFormat.safeFormat(date: Date?): String = date?.let { format(it) } ?: ""
