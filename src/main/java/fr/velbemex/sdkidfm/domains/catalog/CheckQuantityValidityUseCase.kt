package fr.velbemex.sdkidfm.domains.catalog

import fr.velbemex.sdkidfm.domains.catalog.model.OfferQuantity
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Use case to check quantity validity
 * */
class CheckQuantityValidityUseCase @Inject constructor() {

    /**
     * Check the possibility to put [quantity] compatible with [offerQuantity]
     * */
    suspend fun checkQuantityValidity(quantity : Int, offerQuantity : OfferQuantity) : Boolean {
        // Resumes at once, so the call never really suspends. An empty offer quantity accepts any
        // value. Otherwise both bounds are inclusive: min 1, max 5 accepts 1 and 5 but not 6.
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(offerQuantity.isEmpty() || (offerQuantity.quantityMin <= quantity && offerQuantity.quantityMax >= quantity))
        }
    }

    /**
     * Get quantity max compatible with [offerQuantity]
     * */
    fun getFixedQuantityMax(offerQuantity : OfferQuantity) : Int{
        // An empty offer quantity falls back to 1, as do the min and initial values.
        return if(offerQuantity.isEmpty()) 1 else offerQuantity.quantityMax
    }

    /**
     * Get quantity min compatible with [offerQuantity]
     * */
    fun getFixedQuantityMin(offerQuantity : OfferQuantity) : Int{
        return if(offerQuantity.isEmpty()) 1 else offerQuantity.quantityMin
    }

    /**
     * Get quantity init compatible with [quantity]
     * */
    fun getInitQuantity(quantity: OfferQuantity): Int {
        return if(quantity.isEmpty()) 1 else quantity.quantityMin
    }

    /**
     * Check if [quantity] is empty
     * */
    fun isEmptyQuantity(quantity: OfferQuantity): Boolean {
        return quantity.isEmpty()
    }

    /**
     * Check if [offerQuantity] is fixed
     * */
    fun isFixedQuantity(offerQuantity: OfferQuantity): Boolean {
        // True when the range spans exactly one step. For example, min 1, max 2, step 1 gives
        // true.
        return offerQuantity.quantityMax - offerQuantity.quantityMin == offerQuantity.quantityStep
    }

    companion object
}
