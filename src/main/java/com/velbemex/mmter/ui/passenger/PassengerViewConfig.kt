package com.velbemex.mmter.ui.passenger

import java.io.Serializable
import org.joda.time.DateTime

/**
 * Flags for the passenger screen. When commercialCard is set, refreshing the view also fetches
 * regions.
 */
data class PassengerViewConfig(
    val descriptionMessage: Boolean,
    val summary: Boolean,
    val commercialCard: Boolean,
    val deleteAction: Boolean,
    val travelDateTime: DateTime?
) : Serializable
