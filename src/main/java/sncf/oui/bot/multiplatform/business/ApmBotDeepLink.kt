package sncf.oui.bot.multiplatform.business

const val ACTION_ITINERARY = "ITINERARY"
const val ACTION_NEXT_DEPARTURE = "NEXT_DEPARTURE"
const val ACTION_TRAIN_NUMBER = "TRAIN_NUMBER"
const val ACTION_AROUND_STATION = "AROUND_STATION"
/**
 * The value differs from the constant name, so compare against the value.
 */
const val ACTION_AROUND_ME = "AROUND_POSITION"
