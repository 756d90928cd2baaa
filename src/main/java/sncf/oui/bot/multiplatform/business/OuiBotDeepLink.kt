package sncf.oui.bot.multiplatform.business

/**
 * Two key sets for the same data: the *_KEY names and the shorter *_APM_KEY names used for APM
 * links.
 */
object OuiBotDeepLink {
    const val ACTION_PROPOSALS = "PROPOSALS"
    const val ACTION_BOOKING = "BOOKING"
    const val ACTION_AFTERSALE = "AFTERSALE"
    const val ACTION_ACCOUNT = "ACCOUNT"
    const val ORIGIN_KEY = "originCode"
    const val DESTINATION_KEY = "destinationCode"
    const val DEPARTURE_DATE_KEY = "departureDate"
    const val DIRECT_TRAVEL_KEY = "directTravel"
    const val TRAVELERS_KEY = "travelers"
    const val FALLBACK_URL_KEY = "fallback_url"
    const val RETURN_DATE_KEY = "returnDate"
    const val TRAVEL_CLASS_KEY = "travelClass"
    const val TRAIN_NUMBER_KEY = "trainNumber"
    const val PNR_KEY = "pnr"
    const val NAME_KEY = "name"
    const val VOYAGER_NUMBER = "nbpax"
    const val SHARE_APM_KEY = "share"
    const val ROUND_TRIP_APM_KEY = "roundtrip"
    const val DIRECT_TRAVEL_APM_KEY = "direct"
    const val TRAVEL_CLASS_APM_KEY = "class"
    const val ORIGIN_APM_KEY = "orig"
    const val DESTINATION_APM_KEY = "dest"
    const val DEPARTURE_DATE_APM_KEY = "departure"
    const val RETURN_DATE_APM_KEY = "return"
}
