package fr.velbemex.sdkidfm.datas.sav.validation

import android.app.Application
import android.nfc.Tag
import com.cysafen.sdk.ugap.IServiceEntryPoint
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.exception.RetrofitMissingReadPhonePermissionException
import fr.velbemex.sdkidfm.datas.sav.R
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.StartOperationRefundCall
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.ContractInvalidationMapper
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.StartOperationRefundMapper
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import java.io.IOException
import javax.inject.Inject

/**
 * Invalidates a contract through the SIS API, then runs the refund operation through UGAP.
 */
class RefundRepositoryImpl @Inject constructor(
    private val application: Application,
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val startOperationRefundCall: StartOperationRefundCall,
    private val contractInvalidationMapper: ContractInvalidationMapper,
    private val startOperationRefundMapper: StartOperationRefundMapper,
    private val sisApiProvider: SisApiProvider,
    private val ugapParametersMapper: UgapParametersMapper,
    private val exceptionHandler: ExceptionHandler
) : RefundRepository {

    override suspend fun refundProduct(
        refundableProductEntity: RefundableProductEntity,
        calypsoId: String
    ): RefundResult {
        return try {
            val invalidatePath = application.getString(R.string.sdkidfm_sis_path_after_sale)
            val aftersaleContractInvalidation =
                contractInvalidationMapper.transform(refundableProductEntity, calypsoId)
            val response =
                sisApiProvider.api()
                    .invalidateContract(invalidatePath, aftersaleContractInvalidation)

            // Any response without a body or without an operationId, whatever its status, is
            // reported as Unknown rather than as success.
            response
                .body()
                ?.operationId
                ?.let { RefundResult.Success(it) }
                ?: run { RefundResult.Error(RefundResult.RefundResultError.Unknown) }
        } catch (ex: RetrofitMissingReadPhonePermissionException) {
            RefundResult.Error(RefundResult.RefundResultError.MissingReadPhonePermission)
        } catch (ex: IOException) {
            exceptionHandler.handleException(ex)
            RefundResult.Error(RefundResult.RefundResultError.NoConnection)
        }
    }

    override suspend fun startOperationRefund(
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag?
    ): StartOperationRefundResult {
        // If there is no UGAP entry point, the refund operation is never started and the result is
        // Unknown.
        val ugapServiceEntryPoint =
            ugapEntryPointProvider.getInstance()
                ?: return StartOperationRefundResult.Failure(StartOperationRefundError.Unknown())

        // A null result from the mapper is also reported as Unknown, so callers never get null.
        return executeStartOperationRefund(
            ugapServiceEntryPoint,
            operationId,
            nfcSelectedFeature,
            tag
        )
            ?: StartOperationRefundResult.Failure(StartOperationRefundError.Unknown())
    }

    /**
     * Builds the UGAP refund parameters from the operation id, then runs the call and maps its
     * result. Returns null when the mapper does.
     */
    private suspend fun executeStartOperationRefund(
        ugapServiceEntryPoint: IServiceEntryPoint,
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag?
    ): StartOperationRefundResult? {
        val ugapParameters = ugapParametersMapper.toRefundOperationParameters(
            nfcSelectedFeature = nfcSelectedFeature,
            operationId = operationId,
            nfcTag = tag
        )
        val startOperationRefundResult = startOperationRefundCall.execute(
            iServiceEntryPoint = ugapServiceEntryPoint,
            operationParameters = ugapParameters
        )
        return startOperationRefundMapper.toStartOperationRefundResult(
            startOperationRefundResponse = startOperationRefundResult
        )
    }
}
