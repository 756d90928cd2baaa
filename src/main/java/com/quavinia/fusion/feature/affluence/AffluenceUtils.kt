package com.quavinia.fusion.feature.affluence

/**
 * One flag for the whole process, shared by both popup buttons.
 */
object AffluenceUtils {

    /**
     * This is used to enable the feedback only once in the app session.
     * It is kept in memory only.
     */
    var feedbackSent: Boolean = false
}
