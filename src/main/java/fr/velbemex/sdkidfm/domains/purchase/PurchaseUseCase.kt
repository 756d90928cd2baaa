package fr.velbemex.sdkidfm.domains.purchase

import fr.velbemex.sdkidfm.domains.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.NoConnectionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository

import javax.inject.Inject

/**
 * Reads the selected NFC feature, then the Calypso ID for that feature, then purchases with that
 * ID, so a failure at any step skips the later steps.
 */
class PurchaseUseCase @Inject constructor(
    private val purchaseOfferRepository: PurchaseOfferRepository,
    private val calypsoIdRepository: CalypsoIdRepository,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val exceptionHandler: ExceptionHandler,
) {
    suspend fun purchaseOffer(purchaseOffer: PurchaseOffer): PurchaseOfferResult = try {
        val nfcFeature = nfcSelectedFeatureRepository.getSelectedFeature()
        val calypsoId = calypsoIdRepository.getCalypsoId(nfcFeature)
        purchaseOfferRepository.purchase(purchaseOffer, calypsoId)
    } catch (e: MissingReadPhonePermissionException) {
        PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.MissingReadPhonePermission)
    } catch (e: NoConnectionException) {
        PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.NoConnection)
    } catch (e: IllegalArgumentException) {
        // Argument and state failures are reported and both return the IllegalArgument error. Any
        // other exception propagates to the caller.
        exceptionHandler.handleException(e)
        PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.IllegalArgument)
    } catch (e: IllegalStateException) {
        exceptionHandler.handleException(e)
        PurchaseOfferResult.Error(PurchaseOfferResult.PurchaseOfferResultError.IllegalArgument)
    }
}
