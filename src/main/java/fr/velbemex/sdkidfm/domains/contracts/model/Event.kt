package fr.velbemex.sdkidfm.domains.contracts.model

import java.io.Serializable

/**
 * Date and time are kept as separate, unparsed strings that nothing here validates.
 */
data class Event(
    val eventDetails: EventDetails,
    val eventDate: String,
    val eventTime: String
) : Serializable
