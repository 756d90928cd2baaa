package fr.velbemex.sdkidfm.domains.sav.validation

import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception.NoConnectionException
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository
import javax.inject.Inject

class SavRefundUseCase @Inject constructor(
    private val refundRepository: RefundRepository,
    private val calypsoIdRepository: CalypsoIdRepository,
    private val nfcTagRepository: NfcTagRepository,
    private val exceptionHandler: ExceptionHandler,
) {
    /**
     * Returns the repository's result on success or a RefundResult.Error on a caught failure. The
     * declared type is Any, so callers must check the type.
     */
    suspend fun refundProduct(refundableProductEntity: RefundableProductEntity): Any {
        return try {
            // The calypso id lookup runs inside the try, so its exceptions map to errors too.
            refundRepository.refundProduct(
                refundableProductEntity,
                calypsoIdRepository.getCalypsoId(NfcSelectedFeature.Demat),
            )
        } catch (missingPermissionException: MissingReadPhonePermissionException) {
            // Permission and connection failures map to their own errors and are not passed to the
            // exception handler.
            RefundResult.Error(RefundResult.RefundResultError.MissingReadPhonePermission)
        } catch (missingConnectionException: NoConnectionException) {
            RefundResult.Error(RefundResult.RefundResultError.NoConnection)
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Only argument and state exceptions are reported. Any other exception type reaches
            // the caller.
            exceptionHandler.handleException(illegalArgumentException)
            RefundResult.Error(RefundResult.RefundResultError.Unknown)
        } catch (illegalStateException: IllegalStateException) {
            exceptionHandler.handleException(illegalStateException)
            RefundResult.Error(RefundResult.RefundResultError.Unknown)
        }
    }

    /**
     * This has no try, so any failure from the tag lookup or the repository reaches the caller
     * unmapped.
     */
    suspend fun startOperationRefund(
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
    ): StartOperationRefundResult = refundRepository.startOperationRefund(
        operationId = operationId,
        nfcSelectedFeature = nfcSelectedFeature,
        tag = nfcTagRepository.getLastDetectedTag(),
    )
}
