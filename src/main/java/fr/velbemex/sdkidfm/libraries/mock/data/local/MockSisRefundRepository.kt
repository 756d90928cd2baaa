package fr.velbemex.sdkidfm.libraries.mock.data.local

import android.nfc.Tag
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import javax.inject.Inject

class MockSisRefundRepository @Inject constructor(
    private val settingsRepository: SettingsRepository
) : RefundRepository {

    override suspend fun refundProduct(
        refundableProductEntity: RefundableProductEntity,
        calypsoId: String
    ): RefundResult {
        // Returns the configured refund outcome. With no settings or no chosen result, it is a
        // success with id "mockId".
        return settingsRepository.nfcSettings()?.refundResult?.value
            ?: MockRefundResult.SUCCESS.value
    }

    override suspend fun startOperationRefund(
        operationId: String,
        nfcSelectedFeature: NfcSelectedFeature,
        tag: Tag?
    ): StartOperationRefundResult {
        // This is null when settings, startOperationRefund or its success field is absent.
        val type = settingsRepository.nfcSettings()?.startOperationRefund?.success

        // This when has only a Success branch and a null branch. Any missing setting along the
        // chain therefore gives an Unknown failure, and any new type value needs its own branch
        // here.
        return when (type) {
            StartOperationRefundMockedResponse.StartOperationRefundType.Success ->
                StartOperationRefundResult.Success
            null ->
                StartOperationRefundResult.Failure(StartOperationRefundError.Unknown())
        }
    }

    /**
     * These are the refund outcomes that settings can pick, each wrapping a ready-made
     * RefundResult.
     */
    enum class MockRefundResult(val value: RefundResult) {
        SUCCESS(RefundResult.Success("mockId")),
        NO_CONNECTION(RefundResult.Error(RefundResult.RefundResultError.NoConnection)),
        UNKNOWN(RefundResult.Error(RefundResult.RefundResultError.Unknown))
    }
}
