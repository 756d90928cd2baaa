package fr.torrolix.ticket.signedticket.entities

import com.google.gson.Gson
import com.google.gson.JsonElement
import timber.log.Timber

/**
 * Json builder class for JWT token.
 */
object EValidationBuilder {

    /**
     * Convert JWT JsonElement to ETicket
     */
    fun parseTicketJson(jsonElement: JsonElement?): ETicket? {
        if (jsonElement == null) return null
        var eTicket: ETicket? = null
        // Parse failures are logged and returned as null rather than thrown.
        try {
            eTicket = Gson().fromJson(jsonElement, ETicket::class.java)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return eTicket
    }

    /**
     * Convert JWT JsonElement to EValidation
     */
    fun parseValidationJson(jsonElement: JsonElement?): EValidation? {
        if (jsonElement == null) return null
        var eValidation: EValidation? = null
        try {
            // Same contract as parseTicketJson, with validation fields read from the same payload.
            eValidation = Gson().fromJson(jsonElement, EValidation::class.java)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return eValidation
    }
}
