package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelayWrapperLambda() {

    /**
     * The delay runs under Dispatchers.IO and suspends without blocking a thread.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {

        DelayLambda().invoke()

    }
}
