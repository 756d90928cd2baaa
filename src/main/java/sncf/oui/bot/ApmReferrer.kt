package sncf.oui.bot

/**
 * Screens or sources that can open the bot; renaming a constant changes its name() string.
 */
enum class ApmReferrer {
    HOME_PAGE,
    TRAIN_SHEET,
    ITINERARY_SHEET,
    NEXT_DEPARTURE,
    NEXT_ARRIVAL,
    CARE;
}
