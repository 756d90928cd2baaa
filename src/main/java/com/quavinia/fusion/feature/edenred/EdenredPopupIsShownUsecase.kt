package com.quavinia.fusion.feature.edenred

import javax.inject.Inject

class EdenredPopupIsShownUsecase @Inject constructor(private val edenredPreferences: EdenredPreferences) {

    /**
     * Sets the flag only; nothing here ever resets it to false.
     */
    fun execute() {
        edenredPreferences.shownOnce = true
    }
}
