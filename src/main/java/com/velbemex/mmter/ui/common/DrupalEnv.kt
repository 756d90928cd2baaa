package com.velbemex.mmter.ui.common

/**
 * Reordering these constants changes their ordinals and compareTo results.
 */
enum class DrupalEnv {
    INTEGRATION1,
    INTEGRATION2,
    RECETTE1,
    RECETTE2,
    RECETTE3,
    PRODUCTION,
    /** This machine's stand-in catalogue server, at the address the system property `drupal.url` gives. */
    LOCAL
}
