package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Serializable

@Serializable
data class MobileCoordinates(
    val longitude: Double,
    val latitude: Double
){
    /**
     * Longitude comes first, e.g. longitude 2.35, latitude 48.85 gives "2.35 - 48.85".
     */
    override fun toString(): String {
        return "$longitude - $latitude"
    }
}
