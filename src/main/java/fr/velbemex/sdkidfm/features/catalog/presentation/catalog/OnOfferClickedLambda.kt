package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnOfferClickedLambda(
    val viewModel: CatalogViewModel,
    val position: Int,
    val tracker: CatalogTracker
) {

    /**
     * Runs the whole selection on Dispatchers.IO, so view actions are posted from a background
     * thread.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {

        OfferSelectionLambda(this@OnOfferClickedLambda).invoke()

    }

}
