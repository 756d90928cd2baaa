package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import kotlinx.coroutines.delay

class DelayLambda() {

    /**
     * 2_000L is in milliseconds, so this suspends for two seconds.
     */
    suspend operator fun invoke() = delay(2_000L)

}
