package sncf.oui.bot.multiplatform.model

import fr.jalvinor.bot.connector.mobile.model.MobileCoordinates

data class UserLocation(val latitude: Double, val longitude: Double) {
    /**
     * Passes longitude before latitude, the reverse of this class's order; never returns null.
     */
    fun toMobileCoordinates(): MobileCoordinates? = MobileCoordinates(longitude, latitude)
}
